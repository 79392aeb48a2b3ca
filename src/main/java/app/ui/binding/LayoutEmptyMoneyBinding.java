package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalterel.shop.R;

import f.b.h0;
import f.b.i0;
import f.c0.c;

/**
 * Holds the single image view of layout_empty_money, with the ConstraintLayout root returned by
 * a().
 */
public final class LayoutEmptyMoneyBinding implements c {
  @h0
  public final ConstraintLayout rootView;

  @h0
  public final ImageView ivEmpty;

  public LayoutEmptyMoneyBinding(@h0 ConstraintLayout rootView, @h0 ImageView ivEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @h0
  public ConstraintLayout a() {
    return rootView;
  }

  @h0
  public static LayoutEmptyMoneyBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h0
  public static LayoutEmptyMoneyBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; adding to it is left to the flag below.
    View root = inflater.inflate(R.layout.layout_empty_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h0
  public static LayoutEmptyMoneyBinding bind(@h0 View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new LayoutEmptyMoneyBinding((ConstraintLayout) rootView, ivEmpty);
    }
    // The failing id is turned into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
