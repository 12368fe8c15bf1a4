/*
 * Binds the fullscreen paywall layout: a ConstraintLayout root with top and action sections
 * wrapped in nested bindings, a NestedScrollView, the LinearLayout found under
 * scrollableContentChild, and a plain View under scrollFadeEffect. bind checks actionLayout,
 * scrollFadeEffect, scrollableContent, scrollableContentChild and topLayout in that order. It
 * hands the two section views to their nested bind calls as it goes and throws on the first id it
 * cannot find.
 */
package com.pelnenix.iap.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pelnenix.iap.impl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IapFragmentPaywallFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IapPaywallActionLayoutBinding actionLayout;

  /**
   * This field is typed only as View, so any view class under this id is accepted without a cast.
   */
  @NonNull
  public final View scrollFadeEffect;

  @NonNull
  public final NestedScrollView scrollableContent;

  /**
   * It is found by searching from the root, not from scrollableContent, so bind only requires it
   * to be somewhere below the root.
   */
  @NonNull
  public final LinearLayout scrollableContentChild;

  @NonNull
  public final IapPaywallTopLayoutBinding topLayout;

  private IapFragmentPaywallFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull IapPaywallActionLayoutBinding actionLayout, @NonNull View scrollFadeEffect,
      @NonNull NestedScrollView scrollableContent,
      @NonNull LinearLayout scrollableContentChild,
      @NonNull IapPaywallTopLayoutBinding topLayout) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.scrollFadeEffect = scrollFadeEffect;
    this.scrollableContent = scrollableContent;
    this.scrollableContentChild = scrollableContentChild;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapFragmentPaywallFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapFragmentPaywallFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand, so parent only supplies
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.iap_fragment_paywall_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapFragmentPaywallFullscreenBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.actionLayout;
      View actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }
      // The action section's own children are checked here, before scrollFadeEffect and the other
      // later ids are looked up.
      IapPaywallActionLayoutBinding binding_actionLayout = IapPaywallActionLayoutBinding.bind(actionLayout);

      id = R.id.scrollFadeEffect;
      View scrollFadeEffect = ViewBindings.findChildViewById(rootView, id);
      if (scrollFadeEffect == null) {
        break missingId;
      }

      id = R.id.scrollableContent;
      // If the view under this id is not a NestedScrollView, the cast throws ClassCastException
      // rather than the missing-view error.
      NestedScrollView scrollableContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.scrollableContentChild;
      LinearLayout scrollableContentChild = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollableContentChild == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      IapPaywallTopLayoutBinding binding_topLayout = IapPaywallTopLayoutBinding.bind(topLayout);

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException.
      return new IapFragmentPaywallFullscreenBinding((ConstraintLayout) rootView,
          binding_actionLayout, scrollFadeEffect, scrollableContent, scrollableContentChild,
          binding_topLayout);
    }
    // id holds the first id whose lookup returned null, in the order actionLayout,
    // scrollFadeEffect, scrollableContent, scrollableContentChild, topLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
