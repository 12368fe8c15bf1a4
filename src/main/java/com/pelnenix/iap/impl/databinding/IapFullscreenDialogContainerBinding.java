/*
 * Binds the fullscreen dialog container layout. Its CoordinatorLayout root is exposed twice,
 * through getRoot() and as bottomSheet, alongside a FrameLayout found under paywallContainer. Only
 * paywallContainer is looked up, so that is the only id the missing-view error can ever name.
 */
package com.pelnenix.iap.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelnenix.iap.impl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IapFullscreenDialogContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object that getRoot() returns, not a separate child view.
   */
  @NonNull
  public final CoordinatorLayout bottomSheet;

  /**
   * bind makes this FrameLayout a required child; a layout without the paywallContainer id fails
   * binding.
   */
  @NonNull
  public final FrameLayout paywallContainer;

  private IapFullscreenDialogContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull FrameLayout paywallContainer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.paywallContainer = paywallContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapFullscreenDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapFullscreenDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand, so parent only supplies
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.iap_fullscreen_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapFullscreenDialogContainerBinding bind(@NonNull View rootView) {
    // The root view doubles as the bottom sheet; only the paywall container is looked up.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before the paywallContainer check is reached.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      id = R.id.paywallContainer;
      FrameLayout paywallContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (paywallContainer == null) {
        break missingId;
      }

      return new IapFullscreenDialogContainerBinding((CoordinatorLayout) rootView, bottomSheet,
          paywallContainer);
    }
    // The only break comes from the paywallContainer check, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
