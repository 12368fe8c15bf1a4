/*
 * Binds a LinearLayout-rooted layout with two animation views and two text views. bind resolves
 * the four children in a fixed order and stops at the first missing one. A returned binding
 * therefore always carries all four views, and the thrown message names exactly one id.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("checkstyle:Indentation")
public final class PaqProgressFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dotsViewText;

  /**
   * Animation view under R.id.lottie_dots_view; starting or stopping it is left to the caller.
   */
  @NonNull
  public final LottieAnimationView lottieDotsView;

  /**
   * A second animation view of the same type, told apart from the first only by its id,
   * R.id.lottie_progress_view.
   */
  @NonNull
  public final LottieAnimationView lottieProgressView;

  @NonNull
  public final TextView progressViewText;

  private PaqProgressFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dotsViewText, @NonNull LottieAnimationView lottieDotsView,
      @NonNull LottieAnimationView lottieProgressView, @NonNull TextView progressViewText) {
    this.rootView = rootView;
    this.dotsViewText = dotsViewText;
    this.lottieDotsView = lottieDotsView;
    this.lottieProgressView = lottieProgressView;
    this.progressViewText = progressViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaqProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaqProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paq_progress_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaqProgressFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    // The lookup order is dots text, dots animation, progress animation, then progress text. If
    // both text views were missing, the error would name R.id.dots_view_text because it is checked
    // first.
    missingId: {
      id = R.id.dots_view_text;
      TextView dotsViewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dotsViewText == null) {
        break missingId;
      }

      id = R.id.lottie_dots_view;
      // The cast ties this id to LottieAnimationView; a plain view under it throws
      // ClassCastException.
      LottieAnimationView lottieDotsView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieDotsView == null) {
        break missingId;
      }

      id = R.id.lottie_progress_view;
      LottieAnimationView lottieProgressView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieProgressView == null) {
        break missingId;
      }

      id = R.id.progress_view_text;
      TextView progressViewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressViewText == null) {
        break missingId;
      }

      // All four references are non-null here, matching the @NonNull fields.
      return new PaqProgressFragmentBinding((LinearLayout) rootView, dotsViewText, lottieDotsView,
          lottieProgressView, progressViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
