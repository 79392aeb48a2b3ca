/*
 * Wraps the item_my_partner layout: a ConstraintLayout root holding a CircleImageView, a nested
 * ConstraintLayout, a plain View, seven TextViews and a ShapeTextView. inflate creates the tree
 * from the layout and hands it to bind. bind resolves the eleven children by id in a fixed order,
 * each assigned to a typed local. If one is missing, it stops and throws a NullPointerException
 * naming it, so a binding is never built with a null field.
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
import com.zalterel.shop.view.CircleImageView;
import com.zalterel.shop.view.ShapeTextView;

public final class ItemMyPartnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Typed as plain View, so the lookup for id line accepts a view of any class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores the views; the presence checks happen in bind before this is called.
   */
  public ItemMyPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ConstraintLayout layoutBottom, @NonNull View line,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvOrderNum, @NonNull TextView tvPhone,
      @NonNull ShapeTextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.layoutBottom = layoutBottom;
    this.line = line;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvPhone = tvPhone;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a true attachToParent is handled by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPartnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven lookups follow; the first one that returns null breaks out of the block and skips the
    // rest.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // layoutBottom is a ConstraintLayout nested under the root; the search reaches it because
      // findViewById covers descendants.
      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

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

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      // The generic findViewById casts to the declared type, so a view with id tv_tag that is not
      // a ShapeTextView throws ClassCastException here.
      ShapeTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must still be a ConstraintLayout
      // for this cast to work.
      return new ItemMyPartnerBinding((ConstraintLayout) rootView, ivHeader, layoutBottom, line,
          tv1, tv2, tvMoney, tvName, tvOrderNum, tvPhone, tvTag, tvTime);
    }
    // For example, a missing tv_phone leaves id set to R.id.tv_phone, and the message shows that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
