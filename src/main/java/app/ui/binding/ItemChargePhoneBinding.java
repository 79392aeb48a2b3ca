/*
 * Binds the item_charge_phone layout: a root ConstraintLayout with four TextViews under ids tv1,
 * tv2, tv_price and tv_price_normal. inflate produces the tree and passes it to bind. bind checks
 * the four ids in that order and returns a binding only when all are found. A missing id stops the
 * checks and raises a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class ItemChargePhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNormal;

  /**
   * Stores the four text views as given, with no checks of its own.
   */
  public ItemChargePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvPrice, @NonNull TextView tvPriceNormal) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPrice = tvPrice;
    this.tvPriceNormal = tvPriceNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charge_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in declaration order; for example, with both tv2 and tv_price missing, only tv2
    // is reported.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The field tvPriceNormal maps to id tv_price_normal; renaming the id in the layout means
      // changing this lookup too.
      id = R.id.tv_price_normal;
      TextView tvPriceNormal = rootView.findViewById(id);
      if (tvPriceNormal == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type fails with ClassCastException.
      return new ItemChargePhoneBinding((ConstraintLayout) rootView, tv1, tv2, tvPrice,
          tvPriceNormal);
    }
    // id holds the failed lookup's value, which becomes a package:type/name string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
