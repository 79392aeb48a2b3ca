/*
 * Gives typed references to the ConstraintLayout root of the activity_withdrawal_money layout and
 * twenty-two of its children. They are four EditText inputs, two nested ConstraintLayouts, four
 * plain Views, a TitleBar, a VerifyView and a mix of TextView and ShapeTextView. The inflate
 * overloads inflate the layout and pass the root to bind, where each field is matched to its id.
 * Lookups run once, in the order written. The first absent id aborts the binding with an
 * exception, so an instance from bind never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;
import com.zalterel.shop.view.VerifyView;

public final class WithdrawalMoneyBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etZfb;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeTextView tvAll;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final ShapeTextView tvCommit;

  /**
   * Typed VerifyView even though its id is tv_get_code; bind casts the found view to that class.
   */
  @NonNull
  public final VerifyView tvGetCode;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final ShapeTextView tvModify;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Takes twenty-three parameters with many repeated types: seven TextView, four View, three
   * ShapeTextView and three ConstraintLayout. Arguments placed out of order can therefore still
   * compile but bind views to the wrong fields.
   */
  public WithdrawalMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etMoney, @NonNull EditText etName, @NonNull EditText etZfb,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutPhone,
      @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull TitleBar title, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull ShapeTextView tvAll, @NonNull TextView tvCardNumber,
      @NonNull ShapeTextView tvCommit, @NonNull VerifyView tvGetCode,
      @NonNull TextView tvIntroduce, @NonNull ShapeTextView tvModify, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMoney = etMoney;
    this.etName = etName;
    this.etZfb = etZfb;
    this.layoutCard = layoutCard;
    this.layoutPhone = layoutPhone;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.title = title;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvAll = tvAll;
    this.tvCardNumber = tvCardNumber;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvIntroduce = tvIntroduce;
    this.tvModify = tvModify;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout_ attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the LayoutParams fit its type; attaching is done by the addView
    // below. That call throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_withdrawal_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalMoneyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.et_code;
      // findViewById searches the root and all its descendants. A view with this id that is not an
      // EditText fails the cast with ClassCastException before the null check is reached.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_zfb;
      EditText etZfb = rootView.findViewById(id);
      if (etZfb == null) {
        break missingId;
      }

      id = R.id.layout_card;
      ConstraintLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      ConstraintLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      // The lookups for line through line3 are typed as plain View, so any view class with these
      // ids passes the cast. Each view must still exist, or binding stops.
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

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      ShapeTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      VerifyView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      ShapeTextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. A root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new WithdrawalMoneyBinding((ConstraintLayout) rootView, etCode, etMoney, etName, etZfb,
          layoutCard, layoutPhone, line, line1, line2, line3, title, tv, tv1, tvAll, tvCardNumber,
          tvCommit, tvGetCode, tvIntroduce, tvModify, tvMoney, tvName, tvPhone);
    }
    // Example: if the first sixteen views are found and tv_get_code is not, id holds
    // R.id.tv_get_code, and getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as NullPointerException, so a handler must catch that type. If id had no
    // resource entry, getResourceName above would throw Resources.NotFoundException first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
