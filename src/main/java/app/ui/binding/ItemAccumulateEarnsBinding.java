/*
 * Holds the six child views of the item_accumulate_earns layout together with its ConstraintLayout
 * root. The inflate overloads create the tree and defer to bind, which looks each child up by id
 * in a fixed order and builds the binding only when all six are present.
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

public final class ItemAccumulateEarnsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Four of the six child arguments are TextViews, so their order here must match the call in
   * bind, or fields get wired to the wrong views without any compile error.
   */
  public ItemAccumulateEarnsBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull TextView tvOrderNum, @NonNull TextView tvProduct, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.line1 = line1;
    this.tvOrderNum = tvOrderNum;
    this.tvProduct = tvProduct;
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
  public static ItemAccumulateEarnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccumulateEarnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when requested, so the returned root is always the
    // layout's own root view, never the parent.
    View root = inflater.inflate(R.layout.item_accumulate_earns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccumulateEarnsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: with line1 and tv_order_num present but tv_product absent, id ends as
      // R.id.tv_product, and the lookups for tv_time, tv_title and tv_total_money never run.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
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

      return new ItemAccumulateEarnsBinding((ConstraintLayout) rootView, line1, tvOrderNum,
          tvProduct, tvTime, tvTitle, tvTotalMoney);
    }
    // Reports the absent child by its resource name; bind has no path that returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
