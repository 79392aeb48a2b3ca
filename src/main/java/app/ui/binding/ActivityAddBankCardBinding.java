/*
 * Binds the views of the add-bank-card layout to typed final fields, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind looks up each of the eight child IDs in a fixed order and throws at the
 * first one that is absent. The returned object only holds references, and getRoot returns the
 * ConstraintLayout to put on screen.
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

public final class ActivityAddBankCardBinding implements ViewBinding {
  /**
   * The layout's top view, cast in bind; every other field is a descendant found beneath it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText bankCardInput;

  @NonNull
  public final EditText bankTypeInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView commitButton;

  @NonNull
  public final VerifyView getCodeView;

  @NonNull
  public final TextView protocolText;

  /**
   * Stores the given references unchanged; bind calls this only after it has found each view, so
   * no argument it passes is null.
   */
  public ActivityAddBankCardBinding(@NonNull ConstraintLayout root,
      @NonNull EditText bankCardInput, @NonNull EditText bankTypeInput, @NonNull EditText codeInput,
      @NonNull EditText phoneInput, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView commitButton, @NonNull VerifyView getCodeView,
      @NonNull TextView protocolText) {
    this.root = root;
    this.bankCardInput = bankCardInput;
    this.bankTypeInput = bankTypeInput;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.titleBar = titleBar;
    this.commitButton = commitButton;
    this.getCodeView = getCodeView;
    this.protocolText = protocolText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root rather than the
    // parent; a non-null parent is still used to give the root matching layout params.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    // Attaching happens by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below and skips the
    // constructor; reaching its end means all eight views were found. Lookups run in this order,
    // so if et_bank_card and et_code are both absent only et_bank_card is reported.
    missingId: {
      id = R.id.et_bank_card;
      EditText bankCardInput = rootView.findViewById(id);
      if (bankCardInput == null) {
        break missingId;
      }

      id = R.id.et_bank_type;
      EditText bankTypeInput = rootView.findViewById(id);
      if (bankTypeInput == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      VerifyView getCodeView = rootView.findViewById(id);
      if (getCodeView == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView protocolText = rootView.findViewById(id);
      if (protocolText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityAddBankCardBinding((ConstraintLayout) rootView, bankCardInput,
          bankTypeInput, codeInput, phoneInput, titleBar, commitButton, getCodeView, protocolText);
    }
    // id still holds the lookup that failed, so getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
