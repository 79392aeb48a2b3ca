/*
 * Gives typed access to the tab item layout's text view and indicator view by the same
 * inflate-then-bind path. inflate builds R.layout.item_main_tab, and bind checks both ids. If
 * either is not found, bind fails with a NullPointerException that names the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

/**
 * An class use to access the layout item_main_tab.
 *
 * Fields details:
 *   - {@link ConstraintLayout} - root
 *   - {@link TextView} with id tv_tab - tvTab
 *   - {@link View} with id view_indicator - viewIndicator
 */
public final class ItemMainTabBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final TextView tvTab;

	@NonNull
	public final View viewIndicator;

	public ItemMainTabBinding(
		@NonNull ConstraintLayout root,
		@NonNull TextView tvTab,
		@NonNull View viewIndicator) {
		this.root = root;
		this.tvTab = tvTab;
		this.viewIndicator = viewIndicator;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
		boolean attachToParent) {
		// Inflated detached, with the parent used only for layout params; attaching happens
		// through addView, which needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.item_main_tab, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemMainTabBinding bind(@NonNull View rootView) {
		int id;
		// id is set before each lookup, so a break leaves the missing id for the message; tv_tab
		// is checked before view_indicator.
		missingId: {
			id = R.id.tv_tab;
			TextView tvTab = rootView.findViewById(id);
			if (tvTab == null) {
				break missingId;
			}

			id = R.id.view_indicator;
			View viewIndicator = rootView.findViewById(id);
			if (viewIndicator == null) {
				break missingId;
			}

			// The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
			return new ItemMainTabBinding((ConstraintLayout) rootView, tvTab, viewIndicator);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
