/*
 * Wraps the flash sale tab item layout, a LinearLayout root holding an indicator image and two
 * labels, one for the tab title and one for a status. inflate creates the tree unattached, adds it
 * to the parent on request and then hands it to bind. bind finds tab_indicator, tab_text and
 * tv_status in that order and returns a binding only when all three exist; otherwise it throws
 * naming the id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class FlashSaleTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView tabIndicator;

    @NonNull
    public final TextView tabText;

    @NonNull
    public final TextView statusText;

    public FlashSaleTabBinding(@NonNull LinearLayout root,
                               @NonNull ImageView tabIndicator,
                               @NonNull TextView tabText,
                               @NonNull TextView statusText) {
        this.root = root;
        this.tabIndicator = tabIndicator;
        this.tabText = tabText;
        this.statusText = statusText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FlashSaleTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlashSaleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_flash_sale_tablayout, parent, false);
        if (attachToParent) {
            // parent must be non-null here; passing true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlashSaleTabBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            // Order matters for the error: if tab_indicator and tv_status are both absent, only
            // tab_indicator is reported.
            id = R.id.tab_indicator;
            ImageView tabIndicator = rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.tab_text;
            TextView tabText = rootView.findViewById(id);
            if (tabText == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            return new FlashSaleTabBinding((LinearLayout) rootView, tabIndicator, tabText, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
