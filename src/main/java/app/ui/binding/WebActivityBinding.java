/*
 * Binds the web_activity layout's root LinearLayout and its one required child, a WebView of the
 * type imported from an SDK package rather than android.webkit. inflate builds the layout and
 * passes its root to bind. bind either returns the binding or throws a NullPointerException naming
 * R.id.web.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.zalterel.shop.R;

public final class WebActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WebView web;

    public WebActivityBinding(@NonNull LinearLayout rootView, @NonNull WebView web) {
        this.rootView = rootView;
        this.web = web;
    }

    @NonNull
    public static WebActivityBinding bind(@NonNull View view) {
        String message = "Missing required view with ID: ";
        // With only one lookup there is no id variable, so the throw names R.id.web directly.
        WebView web = (WebView) view.findViewById(R.id.web);
        if (web != null) {
            // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout
            // or a subclass.
            return new WebActivityBinding((LinearLayout) view, web);
        }
        throw new NullPointerException(message.concat(view.getResources().getResourceName(R.id.web)));
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent gives layout params without attaching the view. addView runs only when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.web_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
