/*
 * Holds the flip-card screen's FrameLayout root, its flipperRecyclerView and the tapCardText
 * label. Both inflate overloads build fragment_flipper and pass it to bind, which finds both
 * children or throws.
 */
package com.pelnenix.feature.prep.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.feature.prep.impl.R;

/** Binding for fragment_flipper: the flip-card screen. */
public final class FragmentFlipperBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final RecyclerView flipperRecyclerView;
  @NonNull public final TextView tapCardText;

  private FragmentFlipperBinding(FrameLayout rootView, RecyclerView flipperRecyclerView, TextView tapCardText) {
    this.rootView = rootView;
    this.flipperRecyclerView = flipperRecyclerView;
    this.tapCardText = tapCardText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; with attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.fragment_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlipperBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up, so a break leaves it on the first missing one and
    // the message names that view: with both views missing, it names flipperRecyclerView.
    missingId: {
      id = R.id.flipperRecyclerView;
      RecyclerView flipperRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flipperRecyclerView == null) break missingId;
      id = R.id.tapCardText;
      TextView tapCardText = ViewBindings.findChildViewById(rootView, id);
      if (tapCardText == null) break missingId;
      // This cast throws unless the root is a FrameLayout.
      return new FragmentFlipperBinding((FrameLayout) rootView, flipperRecyclerView, tapCardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
