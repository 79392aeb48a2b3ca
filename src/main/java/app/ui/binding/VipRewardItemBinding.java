/*
 * Holds typed references to the views of the item_vip_reward layout: a root ConstraintLayout, one
 * image view and three text views. The inflate overloads inflate the layout and pass its root to
 * bind, which finds each child by id and returns a binding only when all four exist, otherwise
 * throwing with the missing view's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class VipRewardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  public VipRewardItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivReward,
      @NonNull TextView tvBtn, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivReward = ivReward;
    this.tvBtn = tvBtn;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root that parent's layout params while
    // leaving it detached, and the returned View stays this layout's root for bind. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRewardItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block, and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_reward;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout itself, or this cast throws ClassCastException.
      return new VipRewardItemBinding((ConstraintLayout) rootView, ivReward, tvBtn, tvDes,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
