package app.ui.bindings;

import android.widget.LinearLayout;

import com.pelnenix.sdk.ui.PelnenixToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a layout and a toolbar. Both are fixed at construction.
 */
public final class ToolbarViewBindings implements ViewBinding {
  public final LinearLayout container;

  public final PelnenixToolbar toolbar;

  public ToolbarViewBindings(LinearLayout container, PelnenixToolbar toolbar) {
    this.container = container;
    this.toolbar = toolbar;
  }

}
