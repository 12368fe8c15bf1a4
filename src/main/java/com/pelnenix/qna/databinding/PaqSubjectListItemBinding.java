/*
 * Binds the paq_subject_list_item layout, whose root is itself the only exposed view, a TextView.
 * bind does no child lookups and only casts the root. Both fields end up pointing at one object.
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

public final class PaqSubjectListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, since the layout's root is this TextView.
   */
  @NonNull
  public final TextView subjectTitleName;

  private PaqSubjectListItemBinding(@NonNull TextView rootView, @NonNull TextView subjectTitleName) {
    this.rootView = rootView;
    this.subjectTitleName = subjectTitleName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaqSubjectListItemBinding bind(@NonNull View view) {
    // @NonNull is only an annotation and is not checked at runtime, so this explicit test is what
    // turns a null view into a NullPointerException.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView subjectTitleName = (TextView) view;
    return new PaqSubjectListItemBinding((TextView) view, subjectTitleName);
  }

  @NonNull
  public static PaqSubjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaqSubjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paq_subject_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
