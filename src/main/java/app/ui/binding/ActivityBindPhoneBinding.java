/*
 * Binds the bind-phone layout to typed final fields. The inflate overloads build the tree from
 * R.layout.activity_bind_phone and hand its root to bind, which finds each child by id and passes
 * all of them to the constructor. bind also works on a view that is already inflated. An absent id
 * stops construction with a NullPointerException that names that id, so every field of a returned
 * instance is non-null.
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
import com.zalterel.shop.view.CircleImageView;
import com.zalterel.shop.view.ShapeTextView;
import com.zalterel.shop.view.VerifyView;

/**
 * An class use to access the layout activity_bind_phone.
 *
 * Fields details:
 *   - {@link ConstraintLayout} - root
 *   - {@link EditText} with id et_code - etCode
 *   - {@link EditText} with id et_invite_code - etInviteCode
 *   - {@link EditText} with id et_phone - etPhone
 *   - {@link CircleImageView} with id iv_header - ivHeader
 *   - {@link TextView} with id tv - tvLabel
 *   - {@link TextView} with id tv1 - tvLabel1
 *   - {@link TextView} with id tv2 - tvLabel2
 *   - {@link TextView} with id tv3 - tvLabel3
 *   - {@link VerifyView} with id tv_get_code - tvGetCode
 *   - {@link ShapeTextView} with id tv_login - tvLogin
 */
public final class ActivityBindPhoneBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final EditText etCode;

	@NonNull
	public final EditText etInviteCode;

	@NonNull
	public final EditText etPhone;

	@NonNull
	public final CircleImageView ivHeader;

	@NonNull
	public final TextView tvLabel;

	@NonNull
	public final TextView tvLabel1;

	@NonNull
	public final TextView tvLabel2;

	@NonNull
	public final TextView tvLabel3;

	@NonNull
	public final VerifyView tvGetCode;

	@NonNull
	public final ShapeTextView tvLogin;

	/**
	 * Stores the views as given and checks none of them; only bind makes sure that each argument
	 * was found in the same tree.
	 */
	public ActivityBindPhoneBinding(
		@NonNull ConstraintLayout root,
		@NonNull EditText etCode,
		@NonNull EditText etInviteCode,
		@NonNull EditText etPhone,
		@NonNull CircleImageView ivHeader,
		@NonNull TextView tvLabel,
		@NonNull TextView tvLabel1,
		@NonNull TextView tvLabel2,
		@NonNull TextView tvLabel3,
		@NonNull VerifyView tvGetCode,
		@NonNull ShapeTextView tvLogin) {
		this.root = root;
		this.etCode = etCode;
		this.etInviteCode = etInviteCode;
		this.etPhone = etPhone;
		this.ivHeader = ivHeader;
		this.tvLabel = tvLabel;
		this.tvLabel1 = tvLabel1;
		this.tvLabel2 = tvLabel2;
		this.tvLabel3 = tvLabel3;
		this.tvGetCode = tvGetCode;
		this.tvLogin = tvLogin;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attach, so root-tag layout attributes that depend on a
		// parent are not applied.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates detached so that bind gets the layout root itself; the parent, when
		// given, only supplies suitable layout params. Attaching is done by hand below, so a true
		// attachToParent needs a non-null parent for addView.
		View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
		int id;
		// The labelled block lets any failed lookup break out to the shared error path below. id
		// is set before each lookup, so after a break it holds the id that was missing. Lookups
		// run in field order: with both et_code and et_phone absent, the message names et_code.
		missingId: {
			id = R.id.et_code;
			EditText etCode = rootView.findViewById(id);
			if (etCode == null) {
				break missingId;
			}

			id = R.id.et_invite_code;
			EditText etInviteCode = rootView.findViewById(id);
			if (etInviteCode == null) {
				break missingId;
			}

			id = R.id.et_phone;
			EditText etPhone = rootView.findViewById(id);
			if (etPhone == null) {
				break missingId;
			}

			id = R.id.iv_header;
			CircleImageView ivHeader = rootView.findViewById(id);
			if (ivHeader == null) {
				break missingId;
			}

			id = R.id.tv;
			TextView tvLabel = rootView.findViewById(id);
			if (tvLabel == null) {
				break missingId;
			}

			id = R.id.tv1;
			TextView tvLabel1 = rootView.findViewById(id);
			if (tvLabel1 == null) {
				break missingId;
			}

			id = R.id.tv2;
			TextView tvLabel2 = rootView.findViewById(id);
			if (tvLabel2 == null) {
				break missingId;
			}

			id = R.id.tv3;
			TextView tvLabel3 = rootView.findViewById(id);
			if (tvLabel3 == null) {
				break missingId;
			}

			id = R.id.tv_get_code;
			VerifyView tvGetCode = rootView.findViewById(id);
			if (tvGetCode == null) {
				break missingId;
			}

			id = R.id.tv_login;
			ShapeTextView tvLogin = rootView.findViewById(id);
			if (tvLogin == null) {
				break missingId;
			}

			// The root is not looked up but cast, so a root view that is not a ConstraintLayout
			// throws ClassCastException here.
			return new ActivityBindPhoneBinding((ConstraintLayout) rootView, etCode, etInviteCode,
				etPhone, ivHeader, tvLabel, tvLabel1, tvLabel2, tvLabel3, tvGetCode, tvLogin);
		}
		// Reached only through a break; the resource name of the failing id goes into the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
