/*
 * Wraps the views of the activity_search layout in typed final fields that bind fills once.
 * inflate builds the tree, optionally adds it to a parent, and then binds it; bind alone can wrap
 * an existing tree. Seven ids are resolved in order, and the first one absent aborts with an
 * exception naming it.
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

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvHot;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDelete;

    /**
     * No validation happens here; every argument is stored as passed.
     */
    public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch, @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvHot, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvCancel, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvHistory = rvHistory;
        this.rvHot = rvHot;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false as the third argument keeps inflate from attaching; the addView below does
        // it instead and dereferences parent, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so a failure here leaves the root already
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Each id is checked in the order listed; with tv2 and tv_delete both absent, the
            // message names tv2.
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.rv_history;
            RecyclerView rvHistory = rootView.findViewById(id);
            if (rvHistory == null) {
                break missingId;
            }
            id = R.id.rv_hot;
            RecyclerView rvHot = rootView.findViewById(id);
            if (rvHot == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all seven views have been found.
            return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, rvHistory,
                    rvHot, tv1, tv2, tvCancel, tvDelete);
        }
        // id still holds the value from the failed lookup, and getResourceName gives its
        // package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
