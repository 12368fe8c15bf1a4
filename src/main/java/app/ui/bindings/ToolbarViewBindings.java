/*
 * Binds the tos_activity layout: a LinearLayout root that holds the toolbar, built only after both
 * required views are found.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelnenix.sdk.ui.PelnenixToolbar;

import androidx.viewbinding.ViewBinding;
import com.pelnenix.sdk.impl.R;

public final class ToolbarViewBindings implements ViewBinding {
  public final LinearLayout container;

  public final PelnenixToolbar toolbar;

  public ToolbarViewBindings(LinearLayout container, PelnenixToolbar toolbar) {
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return container;
  }

  /**
   * Inflates layout tos_activity with no parent. The toolbar and the fragment container must be
   * there; the container is not kept.
   */
  public static ToolbarViewBindings inflate(LayoutInflater inflater) {
    // Passing no parent and false returns the inflated layout root itself and attaches nothing.
    View view = inflater.inflate(R.layout.tos_activity, null, false);
    // id tracks the lookup in progress so the exception names whichever view is missing, for
    // example tos_fragment when only the toolbar is found.
    int id = R.id.toolbar;
    PelnenixToolbar toolbar = view.findViewById(id);
    if (toolbar != null) {
      id = R.id.tos_fragment;
      if (view.<FrameLayout>findViewById(id) != null) {
        // The cast assumes the layout root is a LinearLayout.
        return new ToolbarViewBindings((LinearLayout) view, toolbar);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }

}
