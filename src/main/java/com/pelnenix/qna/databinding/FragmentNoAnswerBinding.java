/*
 * Binds the fragment_no_answer layout, whose root is a single TextView with no children to look
 * up, so the binding only stores that root and returns it.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNoAnswerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FragmentNoAnswerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoAnswerBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check turns one into a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new FragmentNoAnswerBinding((TextView) rootView);
  }
}
