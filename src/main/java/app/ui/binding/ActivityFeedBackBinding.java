/*
 * Wraps one feedback-screen view tree and gives typed access to its input field, title bar, three
 * TextViews and a ShapeTextView, under a ConstraintLayout root. Both inflate overloads end in
 * bind, which resolves the six children by id once and stores them in final fields. A tree lacking
 * any of the six ids, or whose root is not a ConstraintLayout, fails inside bind rather than later
 * at first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;

public final class ActivityFeedBackBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Stores the views exactly as given; nothing is checked here, so a direct caller must pass real
   * views.
   */
  public ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull TitleBar titleBar, @NonNull TextView tvOne, @NonNull TextView tvTwo,
      @NonNull TextView tvNum, @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.editText = editText;
    this.titleBar = titleBar;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams for the root, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies LayoutParams and the returned View is
    // the layout root rather than parent; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((ConstraintLayout) rootView, editText, titleBar, tvOne,
          tvTwo, tvNum, tvSubmit);
    }
    // id still holds the lookup that failed, and lookups run in a fixed order, so a tree missing
    // both tv1 and tv2 produces a message naming only tv1's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
