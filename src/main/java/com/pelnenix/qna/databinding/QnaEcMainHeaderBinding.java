/*
 * Binds the qna_ec_main_header layout, a ConstraintLayout root with two ImageViews and a TextView.
 * bind resolves them in the order expand_icon, icon, title, stops at the first absent one, and
 * throws naming it. The inflate overloads create the tree from the layout resource and delegate to
 * bind.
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

public final class QnaEcMainHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private QnaEcMainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandIcon, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaEcMainHeaderBinding bind(@NonNull View view) {
    int id;
    // The order of lookups fixes which id is reported when several are missing. For example, if
    // icon and title are both absent, the message names icon.
    missingId: {
      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(view, id);
      if (expandIcon == null) {
        break missingId;
      }

      // Searched from the root independently of expand_icon, so finding one ImageView says nothing
      // about the other.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must also be a ConstraintLayout,
      // or the cast throws.
      return new QnaEcMainHeaderBinding((ConstraintLayout) view, expandIcon, icon, title);
    }
    // Reached only through a break. getResourceName converts the stored id into the name shown in
    // the exception.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QnaEcMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaEcMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. parent only supplies layout
    // params unless attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.qna_ec_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
