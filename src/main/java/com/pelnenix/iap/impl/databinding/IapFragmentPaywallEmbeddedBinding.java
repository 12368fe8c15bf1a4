/*
 * Binds the embedded paywall layout: a ConstraintLayout root with three sections, each exposed as
 * its own binding object rather than a raw view. bind finds each section's container by id and
 * immediately calls that section binding's bind on it, so the nested binding checks its own
 * children. A failure can therefore name actionLayout, legalLayout or topLayout from here, or an
 * inner id reported by a nested bind.
 */
package com.pelnenix.iap.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.iap.impl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IapFragmentPaywallEmbeddedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested binding's root is the view found under the actionLayout id; its inner views are
   * reached through this object.
   */
  @NonNull
  public final IapPaywallActionLayoutBinding actionLayout;

  @NonNull
  public final IapPaywallLegalLayoutBinding legalLayout;

  @NonNull
  public final IapPaywallTopLayoutBinding topLayout;

  private IapFragmentPaywallEmbeddedBinding(@NonNull ConstraintLayout rootView,
      @NonNull IapPaywallActionLayoutBinding actionLayout,
      @NonNull IapPaywallLegalLayoutBinding legalLayout,
      @NonNull IapPaywallTopLayoutBinding topLayout) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.legalLayout = legalLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapFragmentPaywallEmbeddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapFragmentPaywallEmbeddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand, so parent only lends layout
    // params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.iap_fragment_paywall_embedded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapFragmentPaywallEmbeddedBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.actionLayout;
      View actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. A child missing inside the action section is
      // therefore reported even if legalLayout or topLayout is also absent.
      IapPaywallActionLayoutBinding binding_actionLayout = IapPaywallActionLayoutBinding.bind(actionLayout);

      id = R.id.legalLayout;
      View legalLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalLayout == null) {
        break missingId;
      }
      IapPaywallLegalLayoutBinding binding_legalLayout = IapPaywallLegalLayoutBinding.bind(legalLayout);

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      IapPaywallTopLayoutBinding binding_topLayout = IapPaywallTopLayoutBinding.bind(topLayout);

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException.
      return new IapFragmentPaywallEmbeddedBinding((ConstraintLayout) rootView,
          binding_actionLayout, binding_legalLayout, binding_topLayout);
    }
    // Only the ids checked in this method can land here; failures inside a nested bind throw from
    // that bind with their own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
