/*
 * Binds the dialog_progress layout, a CardView root holding a ProgressBar and a TextView, to typed
 * fields. inflate creates the tree, and bind looks up the two children, in order, before
 * constructing the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  public DialogProgressBinding(@NonNull CardView root, @NonNull ProgressBar progressBar,
      @NonNull TextView text) {
    this.root = root;
    this.progressBar = progressBar;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView declared as the layout's top view.
    return root;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the CardView root; attaching follows only on
    // request.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    // With attachToParent true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // pb is checked before tv, so if both are missing the message names pb.
    missingId: {
      id = R.id.pb;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; otherwise ClassCastException is thrown.
      return new DialogProgressBinding((CardView) rootView, progressBar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
