/*
 * Gives typed references to the ConstraintLayout root of the fragment_mine1 layout and thirteen of
 * its children. These include two CircleImageView headers, a nested ConstraintLayout, a
 * RecyclerView and a plain View. Callers get an instance from either inflate overload, which
 * inflates and then calls bind, or from bind called directly on a view tree they already hold.
 * bind checks each child in order and throws on the first absent id, so any instance returned has
 * every field set.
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
import com.zalterel.shop.view.CircleImageView;

public final class MineFragmentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Must be a CircleImageView in the layout, since bind casts the found view to that class.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final CircleImageView ivHeaderRec;

  @NonNull
  public final ImageView ivSetting;

  /**
   * A nested ConstraintLayout found by R.id.layout_invite, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutInvite;

  /**
   * Typed as a plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View line;

  /**
   * Filled from R.id.rv. The lookup is limited to this view tree, so other layouts that use the
   * same id do not interfere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBindInvite;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInvitePhone;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameRec;

  /**
   * Takes views that are already resolved, with arguments in field order. Six parameters are
   * TextView, so swapping two of them still compiles but binds the wrong views.
   */
  public MineFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
      @NonNull CircleImageView ivHeader, @NonNull CircleImageView ivHeaderRec,
      @NonNull ImageView ivSetting, @NonNull ConstraintLayout layoutInvite, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBindInvite, @NonNull TextView tvId,
      @NonNull TextView tvInvitePhone, @NonNull TextView tvInviteTime, @NonNull TextView tvName,
      @NonNull TextView tvNameRec) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivHeader = ivHeader;
    this.ivHeaderRec = ivHeaderRec;
    this.ivSetting = ivSetting;
    this.layoutInvite = layoutInvite;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvBindInvite = tvBindInvite;
    this.tvId = tvId;
    this.tvInvitePhone = tvInvitePhone;
    this.tvInviteTime = tvInviteTime;
    this.tvName = tvName;
    this.tvNameRec = tvNameRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.fragment_mine1, whose name differs from the class name, so a rename of the
    // layout must be matched here.
    View root = inflater.inflate(R.layout.fragment_mine1, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_rec;
      CircleImageView ivHeaderRec = rootView.findViewById(id);
      if (ivHeaderRec == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      ConstraintLayout layoutInvite = rootView.findViewById(id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.line;
      // If several descendants share this id, findViewById returns the first one its search
      // reaches.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bind_invite;
      TextView tvBindInvite = rootView.findViewById(id);
      if (tvBindInvite == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_rec;
      TextView tvNameRec = rootView.findViewById(id);
      if (tvNameRec == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast still fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new MineFragmentBinding((ConstraintLayout) rootView, ivEdit, ivHeader, ivHeaderRec,
          ivSetting, layoutInvite, line, recyclerView, tvBindInvite, tvId, tvInvitePhone,
          tvInviteTime, tvName, tvNameRec);
    }
    // Example: if iv_edit through tv_id are present and tv_invite_phone is absent, id holds
    // R.id.tv_invite_phone, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
