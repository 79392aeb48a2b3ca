/*
 * Binds the item_history_order layout into eleven fields: the ConstraintLayout root, an ImageView,
 * two plain Views with IDs line1 and line2, and seven TextViews. The inflate overloads produce a
 * view tree and pass it to bind, which resolves the ten children one at a time in field order. The
 * first lookup that returns null ends the chain, and the exception names that ID.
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

public final class ItemHistoryOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrder;

  /**
   * Typed only as View, so any view class may carry line1 in the layout, and callers get no
   * widget-specific methods through it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvShareMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the field order; when this is called directly, swapping two TextView
   * arguments compiles but binds the wrong views.
   */
  public ItemHistoryOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOrder,
      @NonNull View line1, @NonNull View line2, @NonNull TextView tvOrder,
      @NonNull TextView tvProduct, @NonNull TextView tvRealPrice, @NonNull TextView tvSavePrice,
      @NonNull TextView tvShareMoney, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivOrder = ivOrder;
    this.line1 = line1;
    this.line2 = line2;
    this.tvOrder = tvOrder;
    this.tvProduct = tvProduct;
    this.tvRealPrice = tvRealPrice;
    this.tvSavePrice = tvSavePrice;
    this.tvShareMoney = tvShareMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a parent the inflater cannot build layout params, so the root's layout_width and
    // layout_height would be dropped; passing parent with attachToRoot false keeps them without
    // attaching.
    View root = inflater.inflate(R.layout.item_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrderBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The lookups run in field order. If tv_status is absent, the eight earlier lookups succeed,
    // id becomes R.id.tv_status, the break skips tv_time and the constructor, and the message
    // names tv_status.
    missingId: {
      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_save_price;
      TextView tvSavePrice = rootView.findViewById(id);
      if (tvSavePrice == null) {
        break missingId;
      }

      id = R.id.tv_share_money;
      TextView tvShareMoney = rootView.findViewById(id);
      if (tvShareMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All ten children are non-null here; the cast to ConstraintLayout still throws if the
      // layout's root has another type.
      return new ItemHistoryOrderBinding((ConstraintLayout) rootView, ivOrder, line1, line2, tvOrder,
          tvProduct, tvRealPrice, tvSavePrice, tvShareMoney, tvStatus, tvTime);
    }
    // Only the first missing ID is reported, so a layout missing several views shows one name per
    // failed bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
