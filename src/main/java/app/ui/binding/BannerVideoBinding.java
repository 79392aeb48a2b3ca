/*
 * Binds the banner_video layout, whose FrameLayout root holds a single StandardGSYVideoPlayer,
 * into a typed holder. inflate builds the tree and passes it to bind, which fails with a
 * NullPointerException naming player if that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zalterel.shop.R;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer player;

  public BannerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull StandardGSYVideoPlayer player) {
    this.rootView = rootView;
    this.player = player;
  }

  /**
   * Returns FrameLayout rather than View as a covariant override of ViewBinding.getRoot, so
   * callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.player;
      StandardGSYVideoPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a layout whose root is another type passes the player
      // lookup and then fails on this cast.
      return new BannerVideoBinding((FrameLayout) rootView, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
