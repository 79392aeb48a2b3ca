/*
 * Holds typed references to the views of the activity_bind_zfb layout: the root ConstraintLayout,
 * four text inputs, a title bar, a commit view, a code view and a protocol text. Both inflate
 * overloads end in bind, and a tree inflated elsewhere can also be passed to bind directly. bind
 * looks up every child by id and builds an instance only when all eight are found, so each field
 * of a returned binding is non-null.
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

public final class BindZfbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankType;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final VerifyView tvGetCode;

  @NonNull
  public final TextView tvProtocol;

  public BindZfbBinding(@NonNull ConstraintLayout root, @NonNull EditText etBankCard,
      @NonNull EditText etBankType, @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull TitleBar title,
      @NonNull ShapeTextView tvCommit, @NonNull VerifyView tvGetCode, @NonNull TextView tvProtocol) {
    this.root = root;
    this.etBankCard = etBankCard;
    this.etBankType = etBankType;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.title = title;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BindZfbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindZfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned View as the layout's
    // own root, which bind needs, rather than the parent; a non-null parent still supplies layout
    // params. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_bind_zfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindZfbBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block, and its id is reported.
    int id;
    missingId: {
      // Lookups run in this order, so the earliest missing view is the one reported; for example,
      // with et_bank_card found but et_bank_type absent, id holds R.id.et_bank_type at the break.
      id = R.id.et_bank_card;
      EditText etBankCard = rootView.findViewById(id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.et_bank_type;
      EditText etBankType = rootView.findViewById(id);
      if (etBankType == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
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

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BindZfbBinding((ConstraintLayout) rootView, etBankCard, etBankType, etCode,
          etPhone, title, tvCommit, tvGetCode, tvProtocol);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
