// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (a video player view, not served here): shows the
// thumbnail view it is given and a back button; it plays nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final FrameLayout thumb;
    private final ImageView backButton;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
    }

    /**
     * Returns true without keeping the URL, cache flag or title, unlike GSYVideoPlayer, whose
     * setUp stores them for playback and shows the title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return true;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
