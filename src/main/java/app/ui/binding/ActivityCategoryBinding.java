/*
 * Holds typed references to the views of the activity_category layout: a ConstraintLayout root
 * with two RecyclerViews and a TitleBar. Either inflate overload builds the view tree and passes
 * it to bind. bind finds each child by id, checks that each one exists, and builds the holder; it
 * can also wrap a tree that was inflated elsewhere. The fields are final, so a holder keeps
 * pointing at the same views for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.TitleBar;

public final class ActivityCategoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvCat;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final TitleBar title;

    public ActivityCategoryBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rvCat, @NonNull RecyclerView rvSecond, @NonNull TitleBar title) {
        this.root = root;
        this.rvCat = rvCat;
        this.rvSecond = rvSecond;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, which only uses parent to build matching
        // layout params; attaching is done by hand below, so a null parent with attachToParent
        // true throws NullPointerException in addView.
        View root = inflater.inflate(R.layout.activity_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategoryBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last, so a missing view can be named.
        int id;
        missingId: {
            id = R.id.rv_cat;
            RecyclerView rvCat = rootView.findViewById(id);
            // A null here jumps past the return to the throw. If both rv_cat and title were
            // missing, the message would name rv_cat, since lookups stop at the first gap.
            if (rvCat == null) {
                break missingId;
            }

            id = R.id.rv_second;
            RecyclerView rvSecond = rootView.findViewById(id);
            if (rvSecond == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ActivityCategoryBinding((ConstraintLayout) rootView, rvCat, rvSecond,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
