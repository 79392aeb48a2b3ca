/*
 * Holds the views of the activity_my_bank_card layout: a ConstraintLayout root with a
 * RecyclerView, a TitleBar and a ShapeTextView. bind looks up rv, title and tv_add in that order
 * and passes them to the constructor; both inflate overloads inflate the layout and then call
 * bind.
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
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;

public final class MyBankCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView addButton;

    public MyBankCardBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
            @NonNull TitleBar titleBar, @NonNull ShapeTextView addButton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.addButton = addButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so parent only supplies layout params; the addView below attaches
        // on request and needs parent non-null.
        View root = inflater.inflate(R.layout.activity_my_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyBankCardBinding bind(@NonNull View rootView) {
        int id;
        // A null result breaks out with id on that lookup, so the error below names it, e.g.
        // tv_add when rv and title were found.
        missingId: {
            id = R.id.rv;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_add;
            ShapeTextView addButton = rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new MyBankCardBinding((ConstraintLayout) rootView, recyclerView, titleBar,
                    addButton);
        }
        // Only the first missing ID is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
