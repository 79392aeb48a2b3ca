/*
 * Binds the item_accumulate_order layout, holding an ImageView, a plain divider View and six
 * TextViews with the ConstraintLayout root in final fields. inflate builds the tree, attaching it
 * only on request, and passes it to bind. bind resolves the eight ids in a fixed order and returns
 * the binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalterel.shop.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemAccumulateOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Typed as plain View, so any view class under the id line1 satisfies the binding.
   */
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

  public ItemAccumulateOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProduct,
      @NonNull View line1, @NonNull TextView tvEarns, @NonNull TextView tvProduct,
      @NonNull TextView tvShareMoney, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalMoney) {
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
  public static ItemAccumulateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccumulateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and addView below attaches the
    // root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_accumulate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccumulateOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups follow this sequence, so with several ids missing the error names only the
      // earliest in it.
      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.line1;
      // findViewById on a plain View accepts whatever view holds line1, so this lookup fails only
      // if the id is absent.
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

      // All eight views exist by now; the given root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ItemAccumulateOrderBinding((ConstraintLayout) rootView, ivProduct, line1,
          tvEarns, tvProduct, tvShareMoney, tvTime, tvTitle, tvTotalMoney);
    }
    // If iv_product, line1, tv_earns and tv_product are found but tv_share_money is not, id holds
    // R.id.tv_share_money and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
