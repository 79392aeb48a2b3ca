/*
 * Binds the item_msg_right layout with the same three ids and field types as the left-hand message
 * binding, but it inflates a different layout resource. The inflate overloads create the tree and
 * pass it to bind. bind looks up iv_header, tv_msg and tv_time in turn and returns the binding, or
 * throws a NullPointerException naming the first id it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalterel.shop.R;
import com.zalterel.shop.view.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemMsgRightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  public ItemMsgRightBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivHeader,
      @NonNull TextView tvMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, attaching happens through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Because the ids are shared with item_msg_left, bind succeeds on a tree from either layout
      // as long as the root is a ConstraintLayout.
      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All three lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemMsgRightBinding((ConstraintLayout) rootView, ivHeader, tvMsg, tvTime);
    }
    // If iv_header is found but tv_msg is not, id is R.id.tv_msg, and its full resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
