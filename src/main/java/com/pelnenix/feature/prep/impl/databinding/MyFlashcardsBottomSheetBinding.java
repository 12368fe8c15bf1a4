/*
 * Binds a view the caller has already inflated: bind finds createFlashcardsButton under it and
 * keeps it with the root, which must be a FrameLayout. There is no inflate method here.
 */
package com.pelnenix.feature.prep.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.feature.prep.impl.R;

/** Binding for prp_my_flashcards_bottom_sheet: the my-flashcards list's create button. */
public final class MyFlashcardsBottomSheetBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final Button createFlashcardsButton;

  private MyFlashcardsBottomSheetBinding(FrameLayout rootView, Button createFlashcardsButton) {
    this.rootView = rootView;
    this.createFlashcardsButton = createFlashcardsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFlashcardsBottomSheetBinding bind(@NonNull View rootView) {
    // This is the only required child; when it is absent, the exception names it by resource name.
    int id = R.id.createFlashcardsButton;
    Button createFlashcardsButton = ViewBindings.findChildViewById(rootView, id);
    if (createFlashcardsButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // A root of another view type makes this cast throw ClassCastException.
    return new MyFlashcardsBottomSheetBinding((FrameLayout) rootView, createFlashcardsButton);
  }
}
