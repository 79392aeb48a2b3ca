/*
 * Gives typed access to the invite-friends screen layout, a ConstraintLayout root with a TitleBar,
 * images, a code label, three ShapeTextView buttons and an inner share container. Callers either
 * use inflate, which builds the tree unattached, adds it to a parent if asked and then calls bind,
 * or call bind on an existing tree. bind checks ten ids in a fixed order and passes the found
 * views, in constructor order, into a new binding; the first missing id stops the checks and is
 * reported by resource name in a NullPointerException.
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
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;

public final class InviteFriendsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as plain View, so the bg id may sit on any view class without a cast failure; lineView
     * is typed the same way.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final ImageView codeImage;

    @NonNull
    public final ImageView inviteImage;

    @NonNull
    public final View lineView;


    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final ShapeTextView copyButton;

    @NonNull
    public final ShapeTextView wxButton;

    @NonNull
    public final ShapeTextView wxCircleButton;

    /**
     * Looked up by the view_share id, whereas root is the top view of the inflated tree itself.
     */
    @NonNull
    public final ConstraintLayout shareView;

    /**
     * Parameters are positional and several share a type, for example three ShapeTextView buttons,
     * so bind's argument order is what ties each field to its id.
     */
    public InviteFriendsBinding(@NonNull ConstraintLayout root,
                                @NonNull View bgView,
                                @NonNull ImageView codeImage,
                                @NonNull ImageView inviteImage,
                                @NonNull View lineView,
                                @NonNull TitleBar titleBar,
                                @NonNull TextView codeText,
                                @NonNull ShapeTextView copyButton,
                                @NonNull ShapeTextView wxButton,
                                @NonNull ShapeTextView wxCircleButton,
                                @NonNull ConstraintLayout shareView) {
        this.root = root;
        this.bgView = bgView;
        this.codeImage = codeImage;
        this.inviteImage = inviteImage;
        this.lineView = lineView;
        this.titleBar = titleBar;
        this.codeText = codeText;
        this.copyButton = copyButton;
        this.wxButton = wxButton;
        this.wxCircleButton = wxCircleButton;
        this.shareView = shareView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the code below, so the inflater always returns this layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteFriendsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.bg;
            View bgView = rootView.findViewById(id);
            if (bgView == null) {
                break missingId;
            }
            id = R.id.iv_code;
            ImageView codeImage = rootView.findViewById(id);
            if (codeImage == null) {
                break missingId;
            }
            id = R.id.iv_invite;
            ImageView inviteImage = rootView.findViewById(id);
            if (inviteImage == null) {
                break missingId;
            }
            id = R.id.line;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.title;
            // findViewById returns whatever view carries the id; if it is not a TitleBar the
            // assignment throws ClassCastException rather than reaching the missing-id report.
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tv_code;
            TextView codeText = rootView.findViewById(id);
            if (codeText == null) {
                break missingId;
            }
            id = R.id.tv_copy;
            ShapeTextView copyButton = rootView.findViewById(id);
            if (copyButton == null) {
                break missingId;
            }
            id = R.id.tv_wx;
            ShapeTextView wxButton = rootView.findViewById(id);
            if (wxButton == null) {
                break missingId;
            }
            id = R.id.tv_wx_circle;
            ShapeTextView wxCircleButton = rootView.findViewById(id);
            if (wxCircleButton == null) {
                break missingId;
            }
            id = R.id.view_share;
            ConstraintLayout shareView = rootView.findViewById(id);
            if (shareView == null) {
                break missingId;
            }

            return new InviteFriendsBinding((ConstraintLayout) rootView, bgView, codeImage,inviteImage,lineView, titleBar,
                    codeText,copyButton,wxButton,wxCircleButton,shareView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
