/*
 * Holds the multiple-choice screen's FrameLayout root, the rvMcParent list and touchBlockerLayout,
 * a FrameLayout of its own. inflate builds fragment_multichoice, and bind finds both children or
 * throws.
 */
package com.pelnenix.feature.prep.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.feature.prep.impl.R;

/** Binding for fragment_multichoice: the multiple-choice screen. */
public final class FragmentMultichoiceBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final RecyclerView rvMcParent;
  @NonNull public final FrameLayout touchBlockerLayout;

  private FragmentMultichoiceBinding(FrameLayout rootView, RecyclerView rvMcParent, FrameLayout touchBlockerLayout) {
    this.rootView = rootView;
    this.rvMcParent = rvMcParent;
    this.touchBlockerLayout = touchBlockerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultichoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_multichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultichoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id tracks the current one. When only touchBlockerLayout is
    // missing, the exception names it; when both are missing, it names rvMcParent.
    missingId: {
      id = R.id.rvMcParent;
      RecyclerView rvMcParent = ViewBindings.findChildViewById(rootView, id);
      if (rvMcParent == null) break missingId;
      id = R.id.touchBlockerLayout;
      FrameLayout touchBlockerLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchBlockerLayout == null) break missingId;
      // The root itself is cast to FrameLayout and throws if it is of another type.
      return new FragmentMultichoiceBinding((FrameLayout) rootView, rvMcParent, touchBlockerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
