/*
 * Binds the item_msg_left layout, holding a CircleImageView and two TextViews with the
 * ConstraintLayout root in final fields. The inflate overloads build the tree unattached, attach
 * it only on request and pass it to bind. bind resolves iv_header, tv_msg and tv_time in that
 * order and either returns the binding or throws a NullPointerException naming the first missing
 * id.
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

public final class ItemMsgLeftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  public ItemMsgLeftBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivHeader,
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
  public static ItemMsgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView below does it,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.item_msg_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The header view must be a CircleImageView; findViewById's result is assigned to that type,
      // so a different view class under this id fails the assignment.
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

      // Reached only after all three views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemMsgLeftBinding((ConstraintLayout) rootView, ivHeader, tvMsg, tvTime);
    }
    // id names the lookup that failed, e.g. R.id.tv_time when the header and message views exist
    // but the time view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
