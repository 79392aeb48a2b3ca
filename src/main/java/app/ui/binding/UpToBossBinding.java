/*
 * Binds the up-to-boss screen layout: a background image, an invite image, a list, a title bar and
 * a count text, all under a ConstraintLayout root. Both inflate overloads pass the inflated tree
 * to bind. bind checks the five children in a fixed order and constructs the holder only if every
 * one is found, so a holder never has an absent view in any field.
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
import com.zalterel.shop.view.TitleBar;

public final class UpToBossBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivInvite;

  /**
   * Looked up under the id rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvInviteNum;

  public UpToBossBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivInvite, @NonNull RecyclerView recyclerView, @NonNull TitleBar title,
      @NonNull TextView tvInviteNum) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivInvite = ivInvite;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvInviteNum = tvInviteNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpToBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpToBossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout parameters. The root is added below
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_up_to_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpToBossBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // The checks run in the order iv_bg, iv_invite, rv, title, tv_invite_num. If rv is absent, for
    // example, the two images are found, id is left as R.id.rv, and the exception message ends in
    // id/rv.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = rootView.findViewById(id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UpToBossBinding((ConstraintLayout) rootView, ivBg, ivInvite, recyclerView, title,
          tvInviteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
