/*
 * Binds the settlement-record layout, exposing eight child views: a nested ConstraintLayout, a
 * plain View, a RecyclerView, a title bar and four TextViews. bind does all lookups once, in the
 * order the fields are declared, and either returns a fully populated instance or throws on the
 * first absent id. The inflate overloads add no logic beyond producing the tree that bind
 * receives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.TitleBar;

public final class ActivitySettlementRecordBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvNewMoney;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Stores the views as public final fields; no checks run here, so only a call through bind
   * ensures they are non-null.
   */
  public ActivitySettlementRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View lineView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull TextView tvOne,
      @NonNull TextView tvTwo, @NonNull TextView tvNewMoney, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvNewMoney = tvNewMoney;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what gets bound; with attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_settlement_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementRecordBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout;
      // findViewById searches the root and its descendants, so this returns the first view in that
      // tree carrying the layout id, and a match that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_new_money;
      TextView tvNewMoney = rootView.findViewById(id);
      if (tvNewMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root even though every child lookup already
      // succeeded.
      return new ActivitySettlementRecordBinding((ConstraintLayout) rootView, contentLayout,
          lineView, recyclerView, titleBar, tvOne, tvTwo, tvNewMoney, tvTotalMoney);
    }
    // id still holds the step that broke, so with tv_new_money and tv_total_money both absent the
    // message names only tv_new_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
