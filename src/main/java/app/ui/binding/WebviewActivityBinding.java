/*
 * Binds the webview_activity layout's root LinearLayout and its one required child. That child is
 * typed as android.webkit.WebView, unlike the SDK WebView used by the web_activity binding.
 * inflate builds the layout and passes its root to bind, which throws a NullPointerException
 * naming R.id.web when the child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class WebviewActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind casts the view under R.id.web to android.webkit.WebView. A different WebView class in
     * the layout causes a ClassCastException here.
     */
    @NonNull
    public final WebView web;

    public WebviewActivityBinding(@NonNull LinearLayout rootView, @NonNull WebView web) {
        this.rootView = rootView;
        this.web = web;
    }

    @NonNull
    public static WebviewActivityBinding bind(@NonNull View view) {
        String message = "Missing required view with ID: ";
        // Only one lookup is made, so the throw below names R.id.web without tracking an id
        // variable.
        WebView web = (WebView) view.findViewById(R.id.web);
        if (web != null) {
            // The root cast requires the layout's top element to be a LinearLayout.
            return new WebviewActivityBinding((LinearLayout) view, web);
        }
        throw new NullPointerException(message.concat(view.getResources().getResourceName(R.id.web)));
    }

    @NonNull
    public static WebviewActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WebviewActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params until the optional addView, and then the root
        // is bound.
        View root = layoutInflater.inflate(R.layout.webview_activity, viewGroup, false);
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
