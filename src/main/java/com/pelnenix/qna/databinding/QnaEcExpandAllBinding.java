/*
 * Binds the qna_ec_expand_all layout, whose root is the single TextView it exposes. bind only
 * null-checks and casts the root, so title and getRoot() are one object.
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

public final class QnaEcExpandAllBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Set to the root view in bind, not found among its children.
   */
  @NonNull
  public final TextView title;

  private QnaEcExpandAllBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaEcExpandAllBinding bind(@NonNull View view) {
    // The annotation alone does not stop a null at runtime. This check gives a
    // NullPointerException with the message rootView before the cast is reached.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView throws ClassCastException here.
    TextView title = (TextView) view;
    return new QnaEcExpandAllBinding((TextView) view, title);
  }

  @NonNull
  public static QnaEcExpandAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaEcExpandAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qna_ec_expand_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
