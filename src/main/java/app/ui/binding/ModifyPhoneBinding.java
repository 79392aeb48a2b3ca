/*
 * Collects the views of the activity_modify_phone layout into one typed holder: three EditTexts, a
 * TitleBar, a ShapeTextView, a VerifyView and a TextView under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks the seven children up by ID in a fixed order and
 * constructs the binding only once every lookup has succeeded. The first null lookup stops the
 * sequence and becomes a NullPointerException carrying that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.TitleBar;
import com.zalterel.shop.view.VerifyView;

public final class ModifyPhoneBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etNewPhone;

    @NonNull
    public final EditText etOldPhone;

    @NonNull
    public final TitleBar title;

    @NonNull
    public final ShapeTextView tvCommit;

    @NonNull
    public final VerifyView tvGetCode;

    @NonNull
    public final TextView tvProtocol;

    /**
     * Stores the views as given without checks; bind is the path that ensures none is null.
     */
    public ModifyPhoneBinding(@NonNull ConstraintLayout root, @NonNull EditText etCode,
            @NonNull EditText etNewPhone, @NonNull EditText etOldPhone, @NonNull TitleBar title,
            @NonNull ShapeTextView tvCommit, @NonNull VerifyView tvGetCode,
            @NonNull TextView tvProtocol) {
        this.root = root;
        this.etCode = etCode;
        this.etNewPhone = etNewPhone;
        this.etOldPhone = etOldPhone;
        this.title = title;
        this.tvCommit = tvCommit;
        this.tvGetCode = tvGetCode;
        this.tvProtocol = tvProtocol;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so parent only supplies layout params; a true flag is handled by
        // addView below, which needs parent non-null.
        View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyPhoneBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it is the ID that failed.
        int id;
        missingId: {
            id = R.id.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_new_phone;
            EditText etNewPhone = rootView.findViewById(id);
            if (etNewPhone == null) {
                break missingId;
            }

            id = R.id.et_old_phone;
            EditText etOldPhone = rootView.findViewById(id);
            if (etOldPhone == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            ShapeTextView tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            VerifyView tvGetCode = rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            // Last of the seven lookups; reaching it means the six before it all returned views.
            id = R.id.tv_protocol;
            TextView tvProtocol = rootView.findViewById(id);
            if (tvProtocol == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ModifyPhoneBinding((ConstraintLayout) rootView, etCode, etNewPhone,
                    etOldPhone, title, tvCommit, tvGetCode, tvProtocol);
        }
        // For example, with et_code present and et_new_phone missing, the message ends with
        // et_new_phone's resource name and the later IDs are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
