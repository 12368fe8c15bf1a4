/*
 * Binds horizon_button, a ConstraintLayout root with one TextView and two ImageViews. inflate
 * builds the tree and calls bind. bind looks up h_button_text, left_icon and right_icon in that
 * order, and stores the root twice, as rootView and horizonButtonRoot. If a child is absent, bind
 * throws NullPointerException naming its ID.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorizonButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hButtonText;

  /**
   * The same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout horizonButtonRoot;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Stores the references without checks; only bind verifies them.
   */
  public HorizonButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hButtonText,
      @NonNull ConstraintLayout horizonButtonRoot, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.hButtonText = hButtonText;
    this.horizonButtonRoot = horizonButtonRoot;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own root. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.horizon_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonButtonBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.h_button_text;
      TextView hButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hButtonText == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a ConstraintLayout, it throws
      // ClassCastException before left_icon is searched. id is not changed, so it does not affect
      // the error message.
      ConstraintLayout horizonButtonRoot = (ConstraintLayout) rootView;

      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      // The search covers descendants of rootView only. A view with this ID that is not an
      // ImageView makes the cast throw ClassCastException.
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new HorizonButtonBinding((ConstraintLayout) rootView, hButtonText, horizonButtonRoot,
          leftIcon, rightIcon);
    }
    // For example, if left_icon is absent, h_button_text is found, the root is cast, the message
    // ends in "id/left_icon", and right_icon is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
