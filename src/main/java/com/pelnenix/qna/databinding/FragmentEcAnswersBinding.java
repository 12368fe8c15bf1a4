/*
 * Binds the fragment_ec_answers layout into typed fields: an academic-integrity banner, a loader,
 * the answers RecyclerView and the container around them, plus an error view and a feedback view
 * that each get their own binding. inflate hands the root to bind, which checks six children in
 * declaration order and stops at the first one that is absent. Two of those children are passed to
 * nested bind calls before the constructor runs. The root must be a ConstraintLayout.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.qna.R;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEcAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerAcademicIntegrity;

  @NonNull
  public final PelnenixLoader ecCommentsLoading;

  /**
   * Holds a nested binding, not a view; the included error view's children are reached through it.
   */
  @NonNull
  public final ViewErrorFullScreenBinding ecErrorView;

  @NonNull
  public final RecyclerView ecRecyclerView;

  @NonNull
  public final ConstraintLayout expertAnswerContainer;

  /**
   * Likewise a nested binding; the fields exposed here do not include the bare feedback view.
   */
  @NonNull
  public final ViewFeedbackBinding reviewContainer;

  private FragmentEcAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerAcademicIntegrity, @NonNull PelnenixLoader ecCommentsLoading,
      @NonNull ViewErrorFullScreenBinding ecErrorView, @NonNull RecyclerView ecRecyclerView,
      @NonNull ConstraintLayout expertAnswerContainer,
      @NonNull ViewFeedbackBinding reviewContainer) {
    this.rootView = rootView;
    this.bannerAcademicIntegrity = bannerAcademicIntegrity;
    this.ecCommentsLoading = ecCommentsLoading;
    this.ecErrorView = ecErrorView;
    this.ecRecyclerView = ecRecyclerView;
    this.expertAnswerContainer = expertAnswerContainer;
    this.reviewContainer = reviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root instead of parent, so bind searches and
    // casts the right view; any attach is done afterwards.
    View root = inflater.inflate(R.layout.fragment_ec_answers, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcAnswersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.banner_academic_integrity;
      TextView bannerAcademicIntegrity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerAcademicIntegrity == null) {
        break missingId;
      }

      id = R.id.ec_comments_loading;
      PelnenixLoader ecCommentsLoading = (PelnenixLoader) ViewBindings.findChildViewById(rootView, id);
      if (ecCommentsLoading == null) {
        break missingId;
      }

      id = R.id.ec_error_view;
      View ecErrorView = ViewBindings.findChildViewById(rootView, id);
      if (ecErrorView == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence, so if it throws, the lookups for the recycler view, the
      // container and the review view never happen.
      ViewErrorFullScreenBinding binding_ecErrorView = ViewErrorFullScreenBinding.bind(ecErrorView);

      id = R.id.ec_recycler_view;
      RecyclerView ecRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ecRecyclerView == null) {
        break missingId;
      }

      id = R.id.expertAnswerContainer;
      ConstraintLayout expertAnswerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (expertAnswerContainer == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      View reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }
      // reviewContainer is found as a plain View and then wrapped by ViewFeedbackBinding; the
      // constructor receives only the wrapper.
      ViewFeedbackBinding binding_reviewContainer = ViewFeedbackBinding.bind(reviewContainer);

      return new FragmentEcAnswersBinding((ConstraintLayout) rootView, bannerAcademicIntegrity,
          ecCommentsLoading, binding_ecErrorView, ecRecyclerView, expertAnswerContainer,
          binding_reviewContainer);
    }
    // id holds the last ID set before the break; if ec_error_view is absent, the message names
    // ec_error_view even when views after it are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
