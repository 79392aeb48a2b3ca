package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;

/**
 * Holds the views of the activity_login layout; every field is required and non-null once bind
 * returns.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final LinearLayout protocolLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final ShapeTextView tvWx;

    public ActivityLoginBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ShapeTextView shapeTextView) {
        this.rootView = constraintLayout;
        this.ivBg = imageView;
        this.protocolLayout = linearLayout;
        this.tvPrivacy = textView;
        this.tvProtocol = textView2;
        this.tvWx = shapeTextView;
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        String str = "Missing required view with ID: ";
        // id of the view currently looked up, reported if it is missing
        int i = R.id.iv_bg;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_bg);
        if (imageView != null) {
            i = R.id.protocol_layout;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.protocol_layout);
            if (linearLayout != null) {
                i = R.id.tv_privacy;
                TextView textView = (TextView) view.findViewById(R.id.tv_privacy);
                if (textView != null) {
                    i = R.id.tv_protocol;
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_protocol);
                    if (textView2 != null) {
                        i = R.id.tv_wx;
                        ShapeTextView shapeTextView = (ShapeTextView) view.findViewById(R.id.tv_wx);
                        if (shapeTextView != null) {
                            // The root cast assumes activity_login's root is a ConstraintLayout; a
                            // different root type throws ClassCastException.
                            return new ActivityLoginBinding((ConstraintLayout) view, imageView, linearLayout, textView, textView2, shapeTextView);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message uses the id recorded in i, for example
        // the protocol layout if the background image was found but it was not.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps inflation from attaching; the parent still decides the layout params
        // of the inflated root.
        View inflate = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true fails here with NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
