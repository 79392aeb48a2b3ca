/*
 * Binds the views of the activity_report layout to final, typed fields so callers can use them
 * directly. The inflate methods build the tree and pass its root to bind, and bind can also wrap a
 * tree inflated elsewhere. bind looks up ten ids in a fixed order and stops at the first one that
 * is absent. Only after all ten are found does it cast the root and call the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;

public final class ActivityReportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EditText et;
    @NonNull
    public final ConstraintLayout layoutExtra;
    @NonNull
    public final ConstraintLayout layoutPic;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final RecyclerView rvPic;
    @NonNull
    public final RecyclerView rvReason;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final ShapeTextView tvCommit;
    @NonNull
    public final TextView tvNum;

    public ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et, @NonNull ConstraintLayout layoutExtra, @NonNull ConstraintLayout layoutPic, @NonNull View line1, @NonNull View line2, @NonNull RecyclerView rvPic, @NonNull RecyclerView rvReason, @NonNull TitleBar title, @NonNull ShapeTextView tvCommit, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.et = et;
        this.layoutExtra = layoutExtra;
        this.layoutPic = layoutPic;
        this.line1 = line1;
        this.line2 = line2;
        this.rvPic = rvPic;
        this.rvReason = rvReason;
        this.title = title;
        this.tvCommit = tvCommit;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout passed to the constructor, typed narrowly so callers
        // need no cast.
        return this.rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a parent that is given only shapes layout params;
        // addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws only after the root is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Checked top to bottom; if both line2 and tv_commit were absent, the message would
            // name line2 because it is looked up first.
            id = R.id.et;
            EditText et = rootView.findViewById(id);
            if (et == null) {
                break missingId;
            }
            id = R.id.layout_extra;
            ConstraintLayout layoutExtra = rootView.findViewById(id);
            if (layoutExtra == null) {
                break missingId;
            }
            id = R.id.layout_pic;
            ConstraintLayout layoutPic = rootView.findViewById(id);
            if (layoutPic == null) {
                break missingId;
            }
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }
            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }
            id = R.id.rv_pic;
            RecyclerView rvPic = rootView.findViewById(id);
            if (rvPic == null) {
                break missingId;
            }
            id = R.id.rv_reason;
            RecyclerView rvReason = rootView.findViewById(id);
            if (rvReason == null) {
                break missingId;
            }
            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_commit;
            ShapeTextView tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }
            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded, so a missing view is
            // reported before a root of the wrong type could throw ClassCastException.
            return new ActivityReportBinding((ConstraintLayout) rootView, et, layoutExtra,
                    layoutPic, line1, line2, rvPic, rvReason, title, tvCommit, tvNum);
        }
        // Only a break reaches this line, with id left at the lookup that returned null;
        // getResourceName renders it as package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
