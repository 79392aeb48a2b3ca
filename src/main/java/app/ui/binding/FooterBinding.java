/*
 * Looks up the footer's root and its six tab TextViews once and keeps them as public fields.
 * inflate builds layout_footer and passes it to bind. bind finds each label by id in a fixed order
 * and throws, naming the first id it cannot find, so a binding never holds a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

/**
 * Holds the six tab labels of layout_footer, the bottom bar that activity_main includes.
 */
public final class FooterBinding implements ViewBinding {

    /**
     * The layout's root, which bind casts to LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvFamous;

    @NonNull
    public final TextView tvStore;

    @NonNull
    public final TextView tvVip;

    @NonNull
    public final TextView tvMine;

    /**
     * Takes views that have already been found; bind calls it only after every lookup succeeds.
     */
    public FooterBinding(@NonNull LinearLayout root, @NonNull TextView tvHome,
            @NonNull TextView tvDiscount, @NonNull TextView tvFamous, @NonNull TextView tvStore,
            @NonNull TextView tvVip, @NonNull TextView tvMine) {
        this.root = root;
        this.tvHome = tvHome;
        this.tvDiscount = tvDiscount;
        this.tvFamous = tvFamous;
        this.tvStore = tvStore;
        this.tvVip = tvVip;
        this.tvMine = tvMine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attaching is done afterwards by
        // addView, so bind always gets the footer's own root.
        View root = inflater.inflate(R.layout.layout_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error after the block names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw; reaching the return
        // means all six labels were found.
        missingId: {
            id = R.id.tv_home;
            TextView tvHome = rootView.findViewById(id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_famous;
            TextView tvFamous = rootView.findViewById(id);
            if (tvFamous == null) {
                break missingId;
            }

            id = R.id.tv_store;
            TextView tvStore = rootView.findViewById(id);
            if (tvStore == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = rootView.findViewById(id);
            if (tvVip == null) {
                break missingId;
            }

            id = R.id.tv_mine;
            TextView tvMine = rootView.findViewById(id);
            if (tvMine == null) {
                break missingId;
            }

            return new FooterBinding((LinearLayout) rootView, tvHome, tvDiscount, tvFamous, tvStore,
                    tvVip, tvMine);
        }
        // getResourceName gives the full name, in the form package:id/tv_vip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
