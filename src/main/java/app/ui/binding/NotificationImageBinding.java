/*
 * Gives typed access to the notification image layout, a LinearLayout root holding one image.
 * inflate builds the tree unattached, adds it to a parent when asked and passes it to bind, which
 * looks up notification_bar_image and wraps it with the root. If that id is absent, bind throws a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class NotificationImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView notificationImage;

    public NotificationImageBinding(@NonNull LinearLayout root,
                                    @NonNull ImageView notificationImage) {
        this.root = root;
        this.notificationImage = notificationImage;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NotificationImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is this layout's own root; the parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(R.layout.upush_bar_image_notification, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.notification_bar_image;
            ImageView notificationImage = rootView.findViewById(id);
            if (notificationImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new NotificationImageBinding((LinearLayout) rootView, notificationImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
