/*
 * Inflates or wraps the membership-missing form screen and keeps typed references to its scroll
 * container and toolbar under a CoordinatorLayout root. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and builds the holder only when both are
 * found. Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.pelnenix.iap.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pelnenix.iap.impl.R;
import com.pelnenix.sdk.ui.PelnenixToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMembershipMissingFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView membershipMissingFormNestedScrollView;

  @NonNull
  public final PelnenixToolbar membershipMissingToolbar;

  private ActivityMembershipMissingFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView membershipMissingFormNestedScrollView,
      @NonNull PelnenixToolbar membershipMissingToolbar) {
    this.rootView = rootView;
    this.membershipMissingFormNestedScrollView = membershipMissingFormNestedScrollView;
    this.membershipMissingToolbar = membershipMissingToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipMissingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipMissingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand below, so a given parent
    // only supplies layout params here. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_membership_missing_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipMissingFormBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.membership_missing_form_nested_scroll_view;
      NestedScrollView membershipMissingFormNestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (membershipMissingFormNestedScrollView == null) {
        break missingId;
      }

      id = R.id.membership_missing_toolbar;
      PelnenixToolbar membershipMissingToolbar = (PelnenixToolbar) ViewBindings.findChildViewById(rootView, id);
      if (membershipMissingToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMembershipMissingFormBinding((CoordinatorLayout) rootView,
          membershipMissingFormNestedScrollView, membershipMissingToolbar);
    }
    // This line is reached only through a break, so id still holds the first id that was not
    // found. For example, if the scroll view exists but the toolbar does not, the message names
    // membership_missing_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
