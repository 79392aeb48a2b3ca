/*
 * Binds the item_toast layout, whose root is itself a TextView with no children looked up. bind
 * checks the view for null and exposes it twice, as root and as textView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class ItemToastBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView textView;

  public ItemToastBinding(@NonNull TextView root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the TextView root.
    View root = inflater.inflate(R.layout.item_toast, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToastBinding bind(@NonNull View rootView) {
    // No ID lookup happens here, so a null root is the only missing-view case reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view; this cast throws ClassCastException if the layout root is
    // not a TextView.
    TextView textView = (TextView) rootView;

    // root and textView end up as the same object, so changing one changes what the other shows.
    return new ItemToastBinding((TextView) rootView, textView);
  }
}
