/*
 * Binds the item_main_hot layout, a ConstraintLayout with two images and two text views, to typed
 * fields. inflate creates the tree and passes its root to bind. bind resolves the four child IDs
 * in order and throws naming the first one it cannot find, so every field of a returned binding is
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;

public final class ItemMainHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final ShapeTextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments follow the lookup order in bind: iv_product, iv_tag, tv_time, tv_title.
   */
  public ItemMainHotBinding(@NonNull ConstraintLayout root, @NonNull ImageView productImage,
      @NonNull ImageView tagImage, @NonNull ShapeTextView timeText, @NonNull TextView titleText) {
    this.root = root;
    this.productImage = productImage;
    this.tagImage = tagImage;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item's own root is returned; a non-null parent only
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.item_main_hot, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // The first missing ID ends the block; if iv_tag and tv_title are both absent, only iv_tag is
    // reported.
    missingId: {
      id = R.id.iv_product;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView tagImage = rootView.findViewById(id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The view with id tv_time must be a ShapeTextView, because the result is assigned to that
      // type.
      ShapeTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the item root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemMainHotBinding((ConstraintLayout) rootView, productImage, tagImage, timeText,
          titleText);
    }
    // id holds the failing ID at this point, which getResourceName turns into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
