package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalterel.shop.R;

import f.b.h0;
import f.b.i0;
import f.c0.c;

/**
 * Binds the single text view of fragment_dashboard to the field textDashboard.
 */
public final class FragmentDashboardBinding implements c {
  @h0
  public final ConstraintLayout rootView;

  @h0
  public final TextView textDashboard;

  public FragmentDashboardBinding(@h0 ConstraintLayout rootView,
      @h0 TextView textDashboard) {
    this.rootView = rootView;
    this.textDashboard = textDashboard;
  }

  @Override
  @h0
  public ConstraintLayout a() {
    return rootView;
  }

  @h0
  public static FragmentDashboardBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h0
  public static FragmentDashboardBinding inflate(@h0 LayoutInflater inflater,
      @i0 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @h0
  public static FragmentDashboardBinding bind(@h0 View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_dashboard;
      TextView textDashboard = rootView.findViewById(id);
      if (textDashboard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, textDashboard);
    }
    // Reached only by the break, with id left on text_dashboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
