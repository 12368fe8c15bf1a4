package com.pelnenix.feature.search.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

/** The lookup of the search tabs' bindings: a required child view, missing it throws as generated bindings do. */
public final class RequiredViews {
  private RequiredViews() {}

  @NonNull
  public static <T extends View> T requiredView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
