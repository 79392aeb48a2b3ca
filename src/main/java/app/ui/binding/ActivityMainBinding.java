package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

/**
 * Holds the views of the activity_main layout; container and rootView are the same object.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout mainContent;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FooterBinding layoutFooter;
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityMainBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull FooterBinding footerBinding, @NonNull FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.layoutFooter = footerBinding;
        this.mainContent = frameLayout;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        String str = "Missing required view with ID: ";
        // the root layout also serves as the container
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.layout_footer;
        View footerView = view.findViewById(R.id.layout_footer);
        if (footerView != null) {
            // The footer is an included layout, so it gets its own binding; FooterBinding.bind may
            // itself throw if the footer lacks its views.
            FooterBinding bind = FooterBinding.bind(footerView);
            int i2 = R.id.main_content;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.main_content);
            if (frameLayout != null) {
                // The root is passed twice because it fills both rootView and container.
                return new ActivityMainBinding(constraintLayout, constraintLayout, bind, frameLayout);
            }
            // Switches the reported id to main_content, since the footer was found and only the
            // frame layout is missing.
            i = i2;
        }
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching keeps the inflated root as the view passed to bind.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
