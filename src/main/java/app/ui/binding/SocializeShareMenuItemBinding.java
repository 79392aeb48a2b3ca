/*
 * Binds a share-menu item layout whose LinearLayout root holds a SocializeImageView from the Umeng
 * share library and a TextView. bind resolves both by id and throws on the first missing one; the
 * inflate overloads only produce the tree it works on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.umeng.socialize.shareboard.SocializeImageView;
import com.zalterel.shop.R;

public final class SocializeShareMenuItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SocializeImageView shareImage;

  @NonNull
  public final TextView shareText;

  public SocializeShareMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull SocializeImageView shareImage, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.shareImage = shareImage;
    this.shareText = shareText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.socialize_share_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocializeShareMenuItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.socialize_image_view;
      // The lookup result is cast to SocializeImageView, so a different view type under this id
      // throws ClassCastException.
      SocializeImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.socialize_text_view;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SocializeShareMenuItemBinding((LinearLayout) rootView, shareImage, shareText);
    }
    // Example: a tree with socialize_image_view but no socialize_text_view reports the text view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
