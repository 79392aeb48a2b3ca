/*
 * Gives typed access to an item layout with two ImageViews (product and rank) and three TextViews
 * (earn, price, product) under a ConstraintLayout root. Both inflate overloads go through bind,
 * which resolves five ids in a fixed order and returns a populated instance only when all five are
 * found. The fields are final, so a binding stays tied to one view tree.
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

public final class ItemRecommendHotBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  /**
   * Keeps the passed views as they are; no lookup or null check runs here.
   */
  public ItemRecommendHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull ImageView rankImage, @NonNull TextView tvEarn,
      @NonNull TextView tvPrice, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.rankImage = rankImage;
    this.tvEarn = tvEarn;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the inflated view; attaching is done separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendHotBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_product;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView rankImage = rootView.findViewById(id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = rootView.findViewById(id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is some other ViewGroup, even though all five
      // lookups passed.
      return new ItemRecommendHotBinding((ConstraintLayout) rootView, productImage, rankImage,
          tvEarn, tvPrice, tvProduct);
    }
    // Example: with iv_rank and tv_earn both missing, the lookup breaks at iv_rank, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
