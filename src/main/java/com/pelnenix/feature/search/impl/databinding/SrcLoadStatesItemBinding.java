/*
 * Binds src_load_states_item: a FrameLayout root with a FantaErrorView and a ProgressBar. bind is
 * the only factory. It resolves both views and returns only when both exist, otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.feature.search.impl.R;
import com.pelnenix.uicomponents.views.FantaErrorView;

/** Binding for src_load_states_item: the paging list's load state row (error view with retry, progress). */
public final class SrcLoadStatesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FantaErrorView loadStateErrorView;

  @NonNull
  public final ProgressBar loadStateLoading;

  private SrcLoadStatesItemBinding(@NonNull FrameLayout rootView,
      @NonNull FantaErrorView loadStateErrorView, @NonNull ProgressBar loadStateLoading) {
    this.rootView = rootView;
    this.loadStateErrorView = loadStateErrorView;
    this.loadStateLoading = loadStateLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrcLoadStatesItemBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the shared throw with id still set to the failed lookup.
    // loadStateErrorView is checked before loadStateLoading.
    missingId: {
      id = R.id.loadStateErrorView;
      FantaErrorView loadStateErrorView = ViewBindings.findChildViewById(rootView, id);
      if (loadStateErrorView == null) {
        break missingId;
      }
      id = R.id.loadStateLoading;
      ProgressBar loadStateLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadStateLoading == null) {
        break missingId;
      }
      // Both children are found among the root's descendants. The root itself must be a
      // FrameLayout for this cast to succeed.
      return new SrcLoadStatesItemBinding((FrameLayout) rootView, loadStateErrorView, loadStateLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
