/*
 * Binds the dialog_update layout: a ConstraintLayout root holding a DownloadProgressButton, two
 * image views and a text view, each exposed as a final field. The inflate overloads inflate that
 * layout and hand its root to bind. bind finds the four children by id in the order btn_update,
 * iv_bg, iv_close, tv_content, and calls the constructor only when all of them exist. The first
 * missing id is named in a NullPointerException, and the ids after it go unchecked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.DownloadProgressButton;

public final class UpdateDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DownloadProgressButton updateButton;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView content;

    /**
     * Assigns the views without null checks; only bind ensures they were found, so direct callers
     * must pass real views in this order.
     */
    public UpdateDialogBinding(
            @NonNull ConstraintLayout root,
            @NonNull DownloadProgressButton updateButton,
            @NonNull ImageView backgroundImage,
            @NonNull ImageView closeIcon,
            @NonNull TextView content) {
        this.root = root;
        this.updateButton = updateButton;
        this.backgroundImage = backgroundImage;
        this.closeIcon = closeIcon;
        this.content = content;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so that bind receives the dialog root, not the parent that
        // inflating with attach true would return.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.btn_update;
            // The variable's type fixes the cast. A view under btn_update that is not a
            // DownloadProgressButton throws ClassCastException here, before the null check.
            DownloadProgressButton updateButton = rootView.findViewById(id);
            if (updateButton == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            return new UpdateDialogBinding((ConstraintLayout) rootView, updateButton, backgroundImage,
                    closeIcon, content);
        }
        // id still holds the value of the failing lookup. For example, with iv_close absent, the
        // name ends in id/iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
