/*
 * Exposes the main screen's root, its footer and its content frame through one binding object.
 * bind treats the view it is given as the root ConstraintLayout. It looks up the footer, wraps it
 * with FooterBinding.bind, and then looks up the content frame. inflate builds the activity_main
 * layout and delegates to bind. A missing child ends in a NullPointerException whose message
 * carries that child's resource name.
 */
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

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout mainContent;
    /**
     * container and rootView hold the same object, because bind passes the root for both
     * constructor arguments.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FooterBinding layoutFooter;
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull FooterBinding layoutFooter, @NonNull FrameLayout mainContent) {
        this.rootView = rootView;
        this.container = container;
        this.layoutFooter = layoutFooter;
        this.mainContent = mainContent;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        String message = "Missing required view with ID: ";
        // the root layout also serves as the container
        ConstraintLayout container = (ConstraintLayout) view;
        int id = R.id.layout_footer;
        // The footer is fetched as a plain View and handed to FooterBinding.bind before the
        // content frame is checked. So when both are missing, the footer is the one reported.
        View footerView = view.findViewById(R.id.layout_footer);
        if (footerView != null) {
            FooterBinding layoutFooter = FooterBinding.bind(footerView);
            int mainContentId = R.id.main_content;
            FrameLayout mainContent = (FrameLayout) view.findViewById(R.id.main_content);
            if (mainContent != null) {
                return new ActivityMainBinding(container, container, layoutFooter, mainContent);
            }
            // id switches to main_content only after the footer was found. The message therefore
            // names main_content only when the footer lookup succeeded; otherwise it names
            // layout_footer.
            id = mainContentId;
        }
        throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params without the view being attached. The view is added to
        // the parent only when attachToParent is true, and then the root is bound.
        View root = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
