/*
 * Gives typed references to the ConstraintLayout root of the item_shopping_rush layout and eleven
 * of its children, some typed ShapeTextView or EllipsizeTextView rather than plain TextView. Both
 * inflate overloads end in bind, so an instance from either one has all fields set. bind looks the
 * views up once, in a fixed order. The first one it cannot find stops the whole binding with an
 * exception, so no field is left null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.EllipsizeTextView;
import com.zalterel.shop.view.ShapeTextView;

public final class ItemShoppingRushBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Filled from R.id.pb, not from an id that repeats the field name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final ShapeTextView tvFrom;

  @NonNull
  public final TextView tvPriceNew;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final EllipsizeTextView tvProduct;

  @NonNull
  public final ShapeTextView tvShareMoney;

  @NonNull
  public final TextView tvSoldNum;

  @NonNull
  public final TextView tvSoldPercent;

  /**
   * Stores the views as given without checking them, so only bind ties each field to its layout
   * id.
   */
  public ItemShoppingRushBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProduct,
      @NonNull ProgressBar progressBar, @NonNull ShapeTextView tvBuy, @NonNull TextView tvCoupon,
      @NonNull ShapeTextView tvFrom, @NonNull TextView tvPriceNew, @NonNull TextView tvPriceOld,
      @NonNull EllipsizeTextView tvProduct, @NonNull ShapeTextView tvShareMoney,
      @NonNull TextView tvSoldNum, @NonNull TextView tvSoldPercent) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.progressBar = progressBar;
    this.tvBuy = tvBuy;
    this.tvCoupon = tvCoupon;
    this.tvFrom = tvFrom;
    this.tvPriceNew = tvPriceNew;
    this.tvPriceOld = tvPriceOld;
    this.tvProduct = tvProduct;
    this.tvShareMoney = tvShareMoney;
    this.tvSoldNum = tvSoldNum;
    this.tvSoldPercent = tvSoldPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingRushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingRushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_rush, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingRushBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.iv_product;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view with this id but of another class therefore throws ClassCastException rather
      // than failing the null check.
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      ShapeTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_from;
      ShapeTextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_price_new;
      TextView tvPriceNew = rootView.findViewById(id);
      if (tvPriceNew == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = rootView.findViewById(id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_product;
      EllipsizeTextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_share_money;
      ShapeTextView tvShareMoney = rootView.findViewById(id);
      if (tvShareMoney == null) {
        break missingId;
      }

      id = R.id.tv_sold_num;
      TextView tvSoldNum = rootView.findViewById(id);
      if (tvSoldNum == null) {
        break missingId;
      }

      id = R.id.tv_sold_percent;
      TextView tvSoldPercent = rootView.findViewById(id);
      if (tvSoldPercent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Otherwise ClassCastException
      // follows, even when all eleven lookups succeed.
      return new ItemShoppingRushBinding((ConstraintLayout) rootView, ivProduct, progressBar,
          tvBuy, tvCoupon, tvFrom, tvPriceNew, tvPriceOld, tvProduct, tvShareMoney, tvSoldNum,
          tvSoldPercent);
    }
    // Example: if the first six views are present and tv_price_old is absent, id holds
    // R.id.tv_price_old. getResourceName turns it into the readable name added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
