/*
 * Binds R.layout.item_vip_product to ten typed child-view fields plus its CardView root. The
 * inflate overloads create the tree and delegate to bind. bind resolves each id in the order the
 * fields are declared and builds the instance only when all of them are found. A missing id ends
 * with a NullPointerException carrying that id's resource name, so callers never get a partly
 * filled binding.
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
import com.zalterel.shop.view.ShapeTextView;

/**
 * An class use to access the layout item_vip_product.
 *
 * Fields details:
 *   - {@link CardView} - root
 *   - {@link ImageView} with id iv_product - ivProduct
 *   - {@link ImageView} with id iv_vip - ivVip
 *   - {@link TextView} with id tv_coupon - tvCoupon
 *   - {@link TextView} with id tv_from - tvFrom
 *   - {@link TextView} with id tv_price_new - tvPriceNew
 *   - {@link TextView} with id tv_price_old - tvPriceOld
 *   - {@link TextView} with id tv_price_vip - tvPriceVip
 *   - {@link TextView} with id tv_product - tvProduct
 *   - {@link com.zalterel.shop.view.ShapeTextView} with id tv_share_money - tvShareMoney
 *   - {@link TextView} with id tv_sold_num - tvSoldNum
 */
public final class ItemVipProductBinding implements ViewBinding {

	@NonNull
	public final CardView root;

	@NonNull
	public final ImageView ivProduct;

	@NonNull
	public final ImageView ivVip;

	@NonNull
	public final TextView tvCoupon;

	@NonNull
	public final TextView tvFrom;

	@NonNull
	public final TextView tvPriceNew;

	@NonNull
	public final TextView tvPriceOld;

	@NonNull
	public final TextView tvPriceVip;

	@NonNull
	public final TextView tvProduct;

	@NonNull
	public final ShapeTextView tvShareMoney;

	@NonNull
	public final TextView tvSoldNum;

	/**
	 * Takes the views as already resolved and does not check them, so any caller other than bind
	 * must keep the non-null contract that bind enforces.
	 */
	public ItemVipProductBinding(
		@NonNull CardView root,
		@NonNull ImageView ivProduct,
		@NonNull ImageView ivVip,
		@NonNull TextView tvCoupon,
		@NonNull TextView tvFrom,
		@NonNull TextView tvPriceNew,
		@NonNull TextView tvPriceOld,
		@NonNull TextView tvPriceVip,
		@NonNull TextView tvProduct,
		@NonNull ShapeTextView tvShareMoney,
		@NonNull TextView tvSoldNum) {
		this.root = root;
		this.ivProduct = ivProduct;
		this.ivVip = ivVip;
		this.tvCoupon = tvCoupon;
		this.tvFrom = tvFrom;
		this.tvPriceNew = tvPriceNew;
		this.tvPriceOld = tvPriceOld;
		this.tvPriceVip = tvPriceVip;
		this.tvProduct = tvProduct;
		this.tvShareMoney = tvShareMoney;
		this.tvSoldNum = tvSoldNum;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return root;
	}

	@NonNull
	public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as inflating with a null parent and no attach; the root's parent-dependent layout
		// attributes then go unapplied.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
		boolean attachToParent) {
		// The third argument is always false so that bind gets the inflated root and not the
		// parent. The parent, when given, only shapes the root's layout params, and a true
		// attachToParent needs a non-null parent for addView.
		View root = inflater.inflate(R.layout.item_vip_product, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemVipProductBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup records its id first, so a break jumps out with the id that failed. Ten
		// checks run from iv_product to tv_sold_num, and the first absent one is reported: if only
		// tv_coupon is absent, the error names tv_coupon and the later ids are not checked.
		missingId: {
			id = R.id.iv_product;
			ImageView ivProduct = rootView.findViewById(id);
			if (ivProduct == null) {
				break missingId;
			}

			id = R.id.iv_vip;
			ImageView ivVip = rootView.findViewById(id);
			if (ivVip == null) {
				break missingId;
			}

			id = R.id.tv_coupon;
			TextView tvCoupon = rootView.findViewById(id);
			if (tvCoupon == null) {
				break missingId;
			}

			id = R.id.tv_from;
			TextView tvFrom = rootView.findViewById(id);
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

			id = R.id.tv_price_vip;
			TextView tvPriceVip = rootView.findViewById(id);
			if (tvPriceVip == null) {
				break missingId;
			}

			id = R.id.tv_product;
			TextView tvProduct = rootView.findViewById(id);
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

			// Casting the root to CardView throws ClassCastException when the layout root is of
			// another type.
			return new ItemVipProductBinding((CardView) rootView, ivProduct, ivVip, tvCoupon,
				tvFrom, tvPriceNew, tvPriceOld, tvPriceVip, tvProduct, tvShareMoney, tvSoldNum);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
