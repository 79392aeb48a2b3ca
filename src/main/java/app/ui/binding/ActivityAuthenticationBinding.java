/*
 * Exposes the twelve child views of the authentication layout, plus its root, as typed final
 * fields. inflate builds the tree from the layout resource and always passes the result to bind.
 * bind resolves each child by ID in a fixed order and stops with an exception at the first one
 * that is missing. Two fields are ConstraintLayouts: root is the layout's top view, and
 * contentLayout is a descendant found by the id layout. Callers take getRoot for the view to
 * display and the fields for direct access to the inputs, images and text views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;

public final class ActivityAuthenticationBinding implements ViewBinding {
  /**
   * The layout's top view, obtained by casting the view given to bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText bankCardInput;

  @NonNull
  public final EditText idCardInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final ImageView handImage;

  /**
   * A second ConstraintLayout inside the tree, found by ID; it is a separate view from root even
   * though both share a type.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final ShapeTextView commitButton;

  @NonNull
  public final TextView protocolText;

  /**
   * Arguments follow the same order in which bind looks the views up, from et_bank_card through
   * tv_protocol.
   */
  public ActivityAuthenticationBinding(@NonNull ConstraintLayout root,
      @NonNull EditText bankCardInput, @NonNull EditText idCardInput, @NonNull EditText nameInput,
      @NonNull ImageView image, @NonNull ImageView backgroundImage, @NonNull ImageView frontImage,
      @NonNull ImageView handImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TitleBar titleBar, @NonNull TextView text, @NonNull ShapeTextView commitButton,
      @NonNull TextView protocolText) {
    this.root = root;
    this.bankCardInput = bankCardInput;
    this.idCardInput = idCardInput;
    this.nameInput = nameInput;
    this.image = image;
    this.backgroundImage = backgroundImage;
    this.frontImage = frontImage;
    this.handImage = handImage;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.text = text;
    this.commitButton = commitButton;
    this.protocolText = protocolText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself; a non-null
    // parent only supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // Adding is done by hand after inflation; with attachToParent true, parent must be non-null or
    // addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Twelve lookups run in sequence, and each failure breaks out of the block to the throw. For
    // example, with iv_front and iv_hand both absent, the block exits at iv_front and never
    // reaches iv_hand, so only iv_front is named.
    missingId: {
      id = R.id.et_bank_card;
      EditText bankCardInput = rootView.findViewById(id);
      if (bankCardInput == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText idCardInput = rootView.findViewById(id);
      if (idCardInput == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView frontImage = rootView.findViewById(id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView handImage = rootView.findViewById(id);
      if (handImage == null) {
        break missingId;
      }

      // Looked up like any other child; the result goes into contentLayout and is kept separate
      // from the cast rootView.
      id = R.id.layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView protocolText = rootView.findViewById(id);
      if (protocolText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityAuthenticationBinding((ConstraintLayout) rootView, bankCardInput,
          idCardInput, nameInput, image, backgroundImage, frontImage, handImage, contentLayout,
          titleBar, text, commitButton, protocolText);
    }
    // id holds the ID that failed, and getResourceName turns it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
