/*
 * Keeps typed references to the 31 child views of the activity_product_detail layout, plus its
 * ConstraintLayout root, so a screen can reach them without its own lookups. Either inflate
 * overload builds the view tree from that layout and passes it to bind. bind searches for each
 * child by id in a fixed order, throws at the first absent one, and calls the constructor only
 * when every child is present. Nothing here sets text, listeners or visibility: the binding is a
 * read-only set of references tied to one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;
import com.youth.banner.Banner;

/**
 * All fields are final and public, so callers read the views directly; a new instance is needed
 * for each inflated tree.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvBtn;

  /**
   * Several fields, this one among them, are ShapeTextView rather than TextView. The field, the
   * constructor parameter and the local variable in bind must all use the same class, or the
   * constructor call in bind will not compile.
   */
  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final ShapeTextView tvDetail;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final ShapeTextView tvFrom;

  @NonNull
  public final TextView tvPriceNew;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final ShapeTextView tvProductFrom;

  @NonNull
  public final ShapeTextView tvProductGuarantee;

  @NonNull
  public final TextView tvProductNumber;

  @NonNull
  public final ShapeTextView tvProductService;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ShapeTextView tvShare;

  @NonNull
  public final ShapeTextView tvShareMoney;

  @NonNull
  public final TextView tvSoldNum;

  @NonNull
  public final View viewCollect;

  /**
   * Parameter order must match the argument order of the call in bind. Many neighbouring
   * parameters share a type, so swapping two TextView arguments would still compile but wire each
   * field to the other's view.
   */
  public ActivityProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBtn, @NonNull ImageView ivCollect, @NonNull ConstraintLayout layout,
      @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull RecyclerView rv,
      @NonNull TitleBar title, @NonNull TextView tvBt, @NonNull TextView tvBtn,
      @NonNull ShapeTextView tvBuy, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvCopy, @NonNull TextView tvCoupon, @NonNull ShapeTextView tvDetail,
      @NonNull TextView tvFavor, @NonNull ShapeTextView tvFrom, @NonNull TextView tvPriceNew,
      @NonNull TextView tvPriceOld, @NonNull TextView tvProduct, @NonNull ShapeTextView tvProductFrom,
      @NonNull ShapeTextView tvProductGuarantee, @NonNull TextView tvProductNumber,
      @NonNull ShapeTextView tvProductService, @NonNull TextView tvSave,
      @NonNull ShapeTextView tvShare, @NonNull ShapeTextView tvShareMoney,
      @NonNull TextView tvSoldNum, @NonNull View viewCollect) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBtn = ivBtn;
    this.ivCollect = ivCollect;
    this.layout = layout;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.rv = rv;
    this.title = title;
    this.tvBt = tvBt;
    this.tvBtn = tvBtn;
    this.tvBuy = tvBuy;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCopy = tvCopy;
    this.tvCoupon = tvCoupon;
    this.tvDetail = tvDetail;
    this.tvFavor = tvFavor;
    this.tvFrom = tvFrom;
    this.tvPriceNew = tvPriceNew;
    this.tvPriceOld = tvPriceOld;
    this.tvProduct = tvProduct;
    this.tvProductFrom = tvProductFrom;
    this.tvProductGuarantee = tvProductGuarantee;
    this.tvProductNumber = tvProductNumber;
    this.tvProductService = tvProductService;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvShareMoney = tvShareMoney;
    this.tvSoldNum = tvSoldNum;
    this.viewCollect = viewCollect;
  }

  /**
   * Returns the same object bind received as rootView, typed as ConstraintLayout instead of plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; without a parent, the root's
    // layout_width and layout_height attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is what bind must receive; the parent still supplies the layout parameter
    // type.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // Attachment happens here by hand and only on request; a null parent combined with
    // attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that is already inflated. Lookups search the root and its descendants, and a
   * view found under a listed id but of another class fails with ClassCastException where it is
   * assigned.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if banner and iv_btn are found but iv_collect is not, the break leaves id equal
      // to R.id.iv_collect, and the other 28 lookups are skipped.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      // The id named layout is looked up like any other child and must resolve to a
      // ConstraintLayout.
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = rootView.findViewById(id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      ShapeTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      ShapeTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = rootView.findViewById(id);
      if (tvFavor == null) {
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
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_from;
      ShapeTextView tvProductFrom = rootView.findViewById(id);
      if (tvProductFrom == null) {
        break missingId;
      }

      id = R.id.tv_product_guarantee;
      ShapeTextView tvProductGuarantee = rootView.findViewById(id);
      if (tvProductGuarantee == null) {
        break missingId;
      }

      id = R.id.tv_product_number;
      TextView tvProductNumber = rootView.findViewById(id);
      if (tvProductNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_service;
      ShapeTextView tvProductService = rootView.findViewById(id);
      if (tvProductService == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ShapeTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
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

      // Last of the 31 lookups; getting past this check means every child was found.
      id = R.id.view_collect;
      View viewCollect = rootView.findViewById(id);
      if (viewCollect == null) {
        break missingId;
      }

      // The checks above do not cover the root's own class, so a root that is not a
      // ConstraintLayout throws ClassCastException here even when every child exists.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, banner, ivBtn, ivCollect,
          layout, line, line1, line2, rv, title, tvBt, tvBtn, tvBuy, tvCollect, tvComment, tvCopy,
          tvCoupon, tvDetail, tvFavor, tvFrom, tvPriceNew, tvPriceOld, tvProduct, tvProductFrom,
          tvProductGuarantee, tvProductNumber, tvProductService, tvSave, tvShare, tvShareMoney,
          tvSoldNum, viewCollect);
    }
    // Converts the id left by the failed check into its resource name in package:type/entry form;
    // an id these resources do not know throws Resources.NotFoundException before the message is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception, so no caller ever receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
