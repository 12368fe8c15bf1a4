/*
 * Binds the no-results layout used by SrcFragmentSearchAllBinding: a LinearLayout root and the
 * Button found under R.id.postQuestionButton.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.feature.search.impl.R;

/** Binding for src_search_all_no_results.xml. */
public final class SrcSearchAllNoResultsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Button postQuestionButton;

  private SrcSearchAllNoResultsBinding(LinearLayout rootView, Button postQuestionButton) {
    this.rootView = rootView;
    this.postQuestionButton = postQuestionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrcSearchAllNoResultsBinding bind(@NonNull View rootView) {
    // The root arrives from the parent binding's lookup of allNoResultsStateLayout and must be a
    // LinearLayout. A missing button throws a NullPointerException naming its ID.
    return new SrcSearchAllNoResultsBinding((LinearLayout) rootView,
        RequiredViews.requiredView(rootView, R.id.postQuestionButton));
  }
}
