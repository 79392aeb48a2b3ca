/*
 * Binds the item_subsidy_product layout, a CardView root with nine child views, to typed fields.
 * inflate creates the tree and hands it to bind. bind resolves the nine IDs one after another and
 * either builds the binding or throws naming the first missing ID. Two children use near-identical
 * IDs, tv_price_new_ and tv_price_new, which are distinct resources held in separate fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.EllipsizeTextView;
import com.zalterel.shop.view.ShapeTextView;

public final class ItemSubsidyProductBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final ShapeTextView fromTag;

  /**
   * Bound to the id tv_price_new_, a different resource from the one behind priceNew.
   */
  @NonNull
  public final TextView priceNewExtra;

  @NonNull
  public final TextView priceNew;

  @NonNull
  public final TextView priceOld;

  /**
   * Typed as EllipsizeTextView, so the view found under tv_product must be of that class.
   */
  @NonNull
  public final EllipsizeTextView productName;

  @NonNull
  public final ShapeTextView shareMoney;

  @NonNull
  public final TextView soldNum;

  /**
   * Arguments follow the lookup order in bind, from iv_product through tv_sold_num.
   */
  public ItemSubsidyProductBinding(@NonNull CardView root, @NonNull ImageView productImage,
      @NonNull TextView coupon, @NonNull ShapeTextView fromTag, @NonNull TextView priceNewExtra,
      @NonNull TextView priceNew, @NonNull TextView priceOld, @NonNull EllipsizeTextView productName,
      @NonNull ShapeTextView shareMoney, @NonNull TextView soldNum) {
    this.root = root;
    this.productImage = productImage;
    this.coupon = coupon;
    this.fromTag = fromTag;
    this.priceNewExtra = priceNewExtra;
    this.priceNew = priceNew;
    this.priceOld = priceOld;
    this.productName = productName;
    this.shareMoney = shareMoney;
    this.soldNum = soldNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemSubsidyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsidyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root itself comes back; attaching is optional and done
    // below.
    View root = inflater.inflate(R.layout.item_subsidy_product, parent, false);
    // If attachToParent is true, parent has to be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsidyProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Each failure breaks to the throw, so the first missing ID in this order is the one named;
    // with tv_coupon and tv_sold_num both absent, tv_coupon is reported.
    missingId: {
      id = R.id.iv_product;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.tv_from;
      ShapeTextView fromTag = rootView.findViewById(id);
      if (fromTag == null) {
        break missingId;
      }

      // tv_price_new_ is looked up before tv_price_new, so if both are missing the message names
      // tv_price_new_.
      id = R.id.tv_price_new_;
      TextView priceNewExtra = rootView.findViewById(id);
      if (priceNewExtra == null) {
        break missingId;
      }

      id = R.id.tv_price_new;
      TextView priceNew = rootView.findViewById(id);
      if (priceNew == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView priceOld = rootView.findViewById(id);
      if (priceOld == null) {
        break missingId;
      }

      id = R.id.tv_product;
      EllipsizeTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_share_money;
      ShapeTextView shareMoney = rootView.findViewById(id);
      if (shareMoney == null) {
        break missingId;
      }

      id = R.id.tv_sold_num;
      TextView soldNum = rootView.findViewById(id);
      if (soldNum == null) {
        break missingId;
      }

      // Requires the item root to be a CardView, or the cast throws ClassCastException.
      return new ItemSubsidyProductBinding((CardView) rootView, productImage, coupon, fromTag,
          priceNewExtra, priceNew, priceOld, productName, shareMoney, soldNum);
    }
    // id holds the failing ID, so getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
