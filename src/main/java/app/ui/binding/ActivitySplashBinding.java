/*
 * Holds typed references to the splash layout's ConstraintLayout root and its single ImageView,
 * found by the iv_bg id. The inflate overloads build the view hierarchy and pass it to bind, which
 * is also the entry point for a view inflated elsewhere. bind throws when the image view is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

/**
 * A view binding for the layout file {@code activity_splash.xml}.
 */
public final class ActivitySplashBinding implements ViewBinding {

    /**
     * The same object as the rootView given to bind, and the one getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivBg;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg) {
        this.root = rootView;
        this.ivBg = ivBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching. When attaching is requested, the
        // addView call that follows does it, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_bg;
            // findViewById searches rootView and its descendants, so a root that itself carries
            // iv_bg would also match.
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            return new ActivitySplashBinding((ConstraintLayout) rootView, ivBg);
        }
        // Reached only through the break, with id still holding R.id.iv_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
