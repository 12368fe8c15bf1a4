/*
 * Inflates one step row and gives typed access to its four child views. The private constructor
 * resolves those views by id, so callers get a ready binding from inflate alone.
 */
package com.pelnenix.feature.chat.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.feature.chat.impl.R;
import com.pelnenix.math_webview.MathWebView;

/**
 * The views of layout cht_sbs_step_item (R.layout.cht_sbs_step_item), one step of a step-by-step
 * answer as AnswerStepsAdapter binds it: the title, the content and the explanation under it.
 */
public final class ChtSbsStepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final MathWebView contentWebView;

  @NonNull
  public final LinearLayout explanationLayout;

  @NonNull
  public final MathWebView explanationWebView;

  /**
   * Each field is filled through ChatFragmentBinding.require with the row root and an id from R.
   */
  private ChtSbsStepItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.stepTitle = ChatFragmentBinding.require(rootView, R.id.stepTitle);
    this.contentWebView = ChatFragmentBinding.require(rootView, R.id.contentWebView);
    this.explanationLayout = ChatFragmentBinding.require(rootView, R.id.explanationLayout);
    this.explanationWebView = ChatFragmentBinding.require(rootView, R.id.explanationWebView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChtSbsStepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false gives the row the parent's layout params without attaching it.
    // Attaching is done by hand below, so a true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.cht_sbs_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root must be a LinearLayout, or this cast throws.
    return new ChtSbsStepItemBinding((LinearLayout) root);
  }
}
