/*
 * Holds the nine views of the forecast earnings item: a ConstraintLayout root, a product image, a
 * divider view and six text views. Inflation goes through the three-argument inflate, which hands
 * the tree to bind. bind looks up each child by id in a fixed order and builds the holder only
 * when all eight are found. The fields are final and set once in the constructor, so a holder
 * always points at the views of the one tree it was bound to.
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

public final class ForecastEarnsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvEarns;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvShareMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Stores the given views without any checks; bind is the path that first verifies each view
   * exists.
   */
  public ForecastEarnsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProduct,
      @NonNull View line1, @NonNull TextView tvEarns, @NonNull TextView tvProduct, @NonNull TextView tvShareMoney,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.line1 = line1;
    this.tvEarns = tvEarns;
    this.tvProduct = tvProduct;
    this.tvShareMoney = tvShareMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastEarnsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastEarnsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters for the root. The manual
    // addView that follows runs only when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_forecast_earns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastEarnsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Lookups run in field order and stop at the first missing view, so id ends up holding that
    // view's id. For example, if tv_earns is absent, iv_product and line1 are found, the break
    // happens with id set to R.id.tv_earns, and the later five views are never looked up.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_earns;
      TextView tvEarns = rootView.findViewById(id);
      if (tvEarns == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_share_money;
      TextView tvShareMoney = rootView.findViewById(id);
      if (tvShareMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      return new ForecastEarnsItemBinding((ConstraintLayout) rootView, ivProduct, line1, tvEarns,
          tvProduct, tvShareMoney, tvTime, tvTitle, tvTotalMoney);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // exception message names the missing view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
