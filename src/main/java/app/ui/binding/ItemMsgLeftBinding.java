package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalterel.shop.R;
import com.zalterel.shop.view.CircleImageView;

import f.b.h0;
import f.b.i0;
import f.c0.c;

/**
 * Holds the views of the item_msg_left layout, found once in bind so callers read fields instead
 * of repeating lookups.
 */
public final class ItemMsgLeftBinding implements c {
  @h0
  public final ConstraintLayout rootView;

  @h0
  public final CircleImageView ivHeader;

  @h0
  public final TextView tvMsg;

  @h0
  public final TextView tvTime;

  public ItemMsgLeftBinding(@h0 ConstraintLayout rootView, @h0 CircleImageView ivHeader,
      @h0 TextView tvMsg, @h0 TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @h0
  public ConstraintLayout a() {
    return rootView;
  }

  @h0
  public static ItemMsgLeftBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h0
  public static ItemMsgLeftBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while bind still
    // gets this layout's own root, not the parent.
    View root = inflater.inflate(R.layout.item_msg_left, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so the one-argument inflate always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @h0
  public static ItemMsgLeftBinding bind(@h0 View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ItemMsgLeftBinding((ConstraintLayout) rootView, ivHeader, tvMsg, tvTime);
    }
    // Reached only by a break, so id holds the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
