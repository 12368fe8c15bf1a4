/*
 * Binds the fragment_qna_full_screen layout, whose FrameLayout root holds a ViewPager2, a loader
 * and an error view wrapped in ViewErrorFullScreenBinding. bind checks the three children in order
 * and wraps the error view as soon as it is found. It builds the binding only when all three
 * exist.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenix.qna.R;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQnaFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding; the included error view's children are reached through this object,
   * not as fields here.
   */
  @NonNull
  public final ViewErrorFullScreenBinding qnaFullscreenErrorView;

  @NonNull
  public final PelnenixLoader qnaFullscreenLoading;

  @NonNull
  public final ViewPager2 qnaFullscreenViewpager;

  private FragmentQnaFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ViewErrorFullScreenBinding qnaFullscreenErrorView,
      @NonNull PelnenixLoader qnaFullscreenLoading, @NonNull ViewPager2 qnaFullscreenViewpager) {
    this.rootView = rootView;
    this.qnaFullscreenErrorView = qnaFullscreenErrorView;
    this.qnaFullscreenLoading = qnaFullscreenLoading;
    this.qnaFullscreenViewpager = qnaFullscreenViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQnaFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQnaFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, so bind's FrameLayout cast applies
    // to the right view.
    View root = inflater.inflate(R.layout.fragment_qna_full_screen, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQnaFullScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.qna_fullscreen_error_view;
      View qnaFullscreenErrorView = ViewBindings.findChildViewById(rootView, id);
      if (qnaFullscreenErrorView == null) {
        break missingId;
      }
      // The error view is checked and wrapped first, so a failure inside this nested bind
      // propagates before the loader and pager are looked up.
      ViewErrorFullScreenBinding binding_qnaFullscreenErrorView = ViewErrorFullScreenBinding.bind(qnaFullscreenErrorView);

      id = R.id.qna_fullscreen_loading;
      PelnenixLoader qnaFullscreenLoading = (PelnenixLoader) ViewBindings.findChildViewById(rootView, id);
      if (qnaFullscreenLoading == null) {
        break missingId;
      }

      id = R.id.qna_fullscreen_viewpager;
      ViewPager2 qnaFullscreenViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (qnaFullscreenViewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a FrameLayout.
      return new FragmentQnaFullScreenBinding((FrameLayout) rootView, binding_qnaFullscreenErrorView,
          qnaFullscreenLoading, qnaFullscreenViewpager);
    }
    // With only qna_fullscreen_loading missing, id holds R.id.qna_fullscreen_loading and the
    // message carries that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
