/*
 * Holds typed references to the item_main_rob layout's ConstraintLayout root and its four
 * children, one ImageView and three TextViews. Callers either inflate the layout with one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated view straight to
 * bind. bind either returns a complete binding or throws, so a caller never receives a binding
 * with an absent view.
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

public final class MainRobItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRob;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturn;

  /**
   * The constructor stores its arguments without checking them, because the NonNull marks are only
   * hints; the checks for absent views happen in bind alone.
   */
  public MainRobItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRob,
      @NonNull TextView tvDiscount, @NonNull TextView tvPrice, @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.ivRob = ivRob;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here while the flag stays false lets the inflater build the root's
    // LayoutParams from the parent without adding it; adding it is left to the check below.
    View root = inflater.inflate(R.layout.item_main_rob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRobItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_rob;
      ImageView ivRob = rootView.findViewById(id);
      // Lookups run in field order and stop at the first miss, so if tv_price and tv_return are
      // both absent, only tv_price is named.
      if (ivRob == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      return new MainRobItemBinding((ConstraintLayout) rootView, ivRob, tvDiscount, tvPrice,
          tvReturn);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_discount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
