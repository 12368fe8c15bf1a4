/*
 * Wraps a layout whose root is itself a CardView and gives typed access to it. Both inflate
 * overloads inflate the layout and hand the root to bind, which casts it and stores that same
 * CardView as both the root and the public field.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("checkstyle:Indentation")
public final class PaqAddImageCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView paqAddImageCard;

  private PaqAddImageCardBinding(@NonNull CardView rootView,
      @NonNull CardView paqAddImageCard) {
    this.rootView = rootView;
    this.paqAddImageCard = paqAddImageCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaqAddImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaqAddImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params but leaves the view
    // detached. The explicit addView below then attaches it, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.paq_add_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaqAddImageCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CardView paqAddImageCard = (CardView) rootView;

    return new PaqAddImageCardBinding((CardView) rootView, paqAddImageCard);
  }
}
