/*
 * Binds the qna_ec_step_header layout, a ConstraintLayout root with an ImageView and a TextView.
 * bind looks up expand_icon, then title, and throws NullPointerException naming the first one
 * absent. inflate creates the tree and then calls bind on the root.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaEcStepHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView title;

  private QnaEcStepHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView expandIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaEcStepHeaderBinding bind(@NonNull View view) {
    int id;
    // Because expand_icon is checked first, a layout lacking both children reports expand_icon
    // rather than title.
    missingId: {
      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(view, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // Both children are present here. The remaining failure is the root's cast to
      // ConstraintLayout.
      return new QnaEcStepHeaderBinding((ConstraintLayout) view, expandIcon, title);
    }
    // Only reached via a break, with id holding the failed lookup. getResourceName gives the
    // readable name used in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QnaEcStepHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaEcStepHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root. parent is used only for layout
    // params until addView runs below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qna_ec_step_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
