/*
 * Binds the activity_my_inviter layout by resolving eight descendants of its ConstraintLayout root
 * into public final fields: a CircleImageView, a nested ConstraintLayout, a plain View, a TitleBar
 * and four TextViews. inflate builds the tree and hands it to bind, the only place that checks the
 * views exist. The binding shares its views with the live tree, so anything set through a field
 * changes what is shown.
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
import com.zalterel.shop.view.TitleBar;

public final class MyInviterActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHeaderRec;

  /**
   * A nested container separate from rootView; it is looked up by id inside the root like any
   * other child.
   */
  @NonNull
  public final ConstraintLayout layoutInvite;

  /**
   * Typed only as View, so any widget that carries the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvBindInvite;

  @NonNull
  public final TextView tvInvitePhone;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvNameRec;

  /**
   * The argument order must match the call at the end of bind; four parameters are TextViews, so
   * swapping two of them still compiles but binds each field to the other's view.
   */
  public MyInviterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHeaderRec, @NonNull ConstraintLayout layoutInvite,
      @NonNull View line, @NonNull TitleBar title, @NonNull TextView tvBindInvite,
      @NonNull TextView tvInvitePhone, @NonNull TextView tvInviteTime,
      @NonNull TextView tvNameRec) {
    this.rootView = rootView;
    this.ivHeaderRec = ivHeaderRec;
    this.layoutInvite = layoutInvite;
    this.line = line;
    this.title = title;
    this.tvBindInvite = tvBindInvite;
    this.tvInvitePhone = tvInvitePhone;
    this.tvInviteTime = tvInviteTime;
    this.tvNameRec = tvNameRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInviterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInviterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is fixed; attachToParent only decides whether addView runs afterwards, so the root
    // is never added twice.
    View root = inflater.inflate(R.layout.activity_my_inviter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInviterActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_header_rec;
      CircleImageView ivHeaderRec = rootView.findViewById(id);
      if (ivHeaderRec == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      ConstraintLayout layoutInvite = rootView.findViewById(id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.line;
      // findViewById searches the root and all its descendants and returns the first match, so if
      // the id appears twice in the tree, the field gets whichever view the search reaches first.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bind_invite;
      TextView tvBindInvite = rootView.findViewById(id);
      if (tvBindInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_phone;
      TextView tvInvitePhone = rootView.findViewById(id);
      if (tvInvitePhone == null) {
        break missingId;
      }

      id = R.id.tv_invite_time;
      TextView tvInviteTime = rootView.findViewById(id);
      if (tvInviteTime == null) {
        break missingId;
      }

      id = R.id.tv_name_rec;
      TextView tvNameRec = rootView.findViewById(id);
      if (tvNameRec == null) {
        break missingId;
      }

      return new MyInviterActivityBinding((ConstraintLayout) rootView, ivHeaderRec, layoutInvite,
          line, title, tvBindInvite, tvInvitePhone, tvInviteTime, tvNameRec);
    }
    // This line is reached only through a break, when id still holds the id of the lookup that
    // just failed; for example, tv_invite_phone is named if that view is absent after the five
    // lookups before it succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
