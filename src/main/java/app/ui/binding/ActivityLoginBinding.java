/*
 * Binds the login layout's five required child views and its root to final fields, so callers
 * reach them without repeated lookups. A caller gets an instance in one of two ways: inflate
 * builds the layout and passes its root to bind, or bind is called directly on a root that is
 * already inflated. bind checks each child in a fixed order and throws a NullPointerException
 * naming the first one that is absent. The fields are set once in the constructor, so the binding
 * stays tied to the view tree it was created from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final LinearLayout protocolLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvProtocol;
    /**
     * bind casts the view found under R.id.tv_wx to ShapeTextView. If the layout puts a view of
     * another class there, bind throws ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final ShapeTextView tvWx;

    /**
     * The constructor stores the views it is given without checking them. The non-null contract
     * therefore depends on callers such as bind, which only call it after every lookup succeeds.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull LinearLayout protocolLayout, @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol, @NonNull ShapeTextView tvWx) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.protocolLayout = protocolLayout;
        this.tvPrivacy = tvPrivacy;
        this.tvProtocol = tvProtocol;
        this.tvWx = tvWx;
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        String message = "Missing required view with ID: ";
        // id of the view currently looked up, reported if it is missing
        int id = R.id.iv_bg;
        ImageView ivBg = (ImageView) view.findViewById(R.id.iv_bg);
        if (ivBg != null) {
            id = R.id.protocol_layout;
            LinearLayout protocolLayout = (LinearLayout) view.findViewById(R.id.protocol_layout);
            if (protocolLayout != null) {
                id = R.id.tv_privacy;
                TextView tvPrivacy = (TextView) view.findViewById(R.id.tv_privacy);
                if (tvPrivacy != null) {
                    id = R.id.tv_protocol;
                    TextView tvProtocol = (TextView) view.findViewById(R.id.tv_protocol);
                    if (tvProtocol != null) {
                        id = R.id.tv_wx;
                        ShapeTextView tvWx = (ShapeTextView) view.findViewById(R.id.tv_wx);
                        if (tvWx != null) {
                            // Only reached when all five lookups succeed. The root itself is cast
                            // to ConstraintLayout, so bind accepts only a root of that class or a
                            // subclass.
                            return new ActivityLoginBinding((ConstraintLayout) view, ivBg, protocolLayout, tvPrivacy, tvProtocol, tvWx);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message uses the id recorded in id, for example
        // the protocol layout if the background image was found but it was not.
        throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed here, so the root gets no layout params derived from a parent and
        // stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater builds layout params from
        // the parent without adding the view. The explicit addView then attaches it only when
        // asked. bind runs on the same root in both cases.
        View root = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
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
