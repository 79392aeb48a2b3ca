/*
 * Binds the item_vip_power layout: an icon ImageView and three TextViews under a ConstraintLayout
 * root. Both inflate overloads route through bind, which looks up the four children by id in field
 * order. bind returns a fully populated binding or throws NullPointerException naming the first id
 * it could not find. The binding holds only view references and no other state.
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

public final class VipPowerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Expects views already known to be present; nothing here checks for null, so building a binding
   * without bind skips that check.
   */
  public VipPowerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root is returned detached, with no LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPowerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      // tvDes1 and tvDes2 are both TextViews, so a layout with their two ids exchanged still binds
      // without error and shows each text in the other's place.
      TextView tvDes1 = rootView.findViewById(id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VipPowerItemBinding((ConstraintLayout) rootView, ivIcon, tvDes1, tvDes2, tvTitle);
    }
    // id holds the last value assigned before the break; for example, if iv_icon and tv_des1
    // resolve but tv_des2 does not, the message names tv_des2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
