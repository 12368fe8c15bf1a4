/*
 * Holds the views of an inflated faf_host_base_fragment: a LinearLayout root, a toolbar row with
 * back button, text and close button, and a FrameLayout container. inflate creates the tree and
 * delegates to bind, which resolves each view once so callers keep direct references. A missing
 * view aborts the whole bind with a NullPointerException, and the only return comes after every
 * lookup has succeeded, so no partial binding is ever produced.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.feature.search.impl.R;

/** Binding for faf_host_base_fragment: the toolbar FAFHostBaseFragment and its listeners drive. */
public final class FafHostBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final ImageView toolbarCloseButton;

  @NonNull
  public final FrameLayout fafRouterContainer;

  private FafHostBaseFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbar,
      @NonNull ImageView toolbarBackButton, @NonNull TextView toolbarText,
      @NonNull ImageView toolbarCloseButton, @NonNull FrameLayout fafRouterContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarText = toolbarText;
    this.toolbarCloseButton = toolbarCloseButton;
    this.fafRouterContainer = fafRouterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FafHostBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's root, not parent, and that root is what bind
    // needs. With attachToParent true the root is added afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.faf_host_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FafHostBaseFragmentBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a null result breaks out of the
    // labeled block the error below names the first view that was missing. Lookups run in
    // declaration order: with both toolbar and toolbar_close_button absent, toolbar is the one
    // reported.
    int id;
    missingId: {
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbar_back_button;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }
      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }
      id = R.id.toolbar_close_button;
      ImageView toolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButton == null) {
        break missingId;
      }
      id = R.id.faf_router_container;
      FrameLayout fafRouterContainer = ViewBindings.findChildViewById(rootView, id);
      if (fafRouterContainer == null) {
        break missingId;
      }
      // Reached only when all five lookups succeed. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FafHostBaseFragmentBinding((LinearLayout) rootView, toolbar, toolbarBackButton,
          toolbarText, toolbarCloseButton, fafRouterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
