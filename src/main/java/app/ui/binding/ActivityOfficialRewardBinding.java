/*
 * Holds typed references to the activity_official_reward layout: a ConstraintLayout root, one
 * RecyclerView and a TitleBar. inflate creates the tree and calls bind, which looks up each child
 * by id and fails with the missing id's name instead of leaving a null field.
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

public final class ActivityOfficialRewardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBar title;

    public ActivityOfficialRewardBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rv, @NonNull TitleBar title) {
        this.root = root;
        this.rv = rv;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityOfficialRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent and attaches nothing; the caller must
        // add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfficialRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_official_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOfficialRewardBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last, so a missing view can be named.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            // If rv is absent, id still holds R.id.rv, so getResourceName yields a name of the
            // form package:id/rv and the message ends with that.
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ActivityOfficialRewardBinding((ConstraintLayout) rootView, rv, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
