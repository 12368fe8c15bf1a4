/*
 * Binds the layout_blue_iris_edit_text layout, whose contents are inflated straight into a given
 * parent, so the parent itself serves as the root. inflate adds the layout to parent and calls
 * bind on parent. bind finds, by id, the title, the TextInputLayout and its TextInputEditText, and
 * the error container with its icon and text. Lookups stop at the first absent id and throw with
 * its name; on success every field is non-null and rootView is the parent.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBlueIrisEditTextBinding implements ViewBinding {
  /**
   * Typed as View rather than as a layout class, because the root is whatever parent was passed
   * in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView customEditTextTitle;

  @NonNull
  public final TextInputEditText customTextInputEditText;

  @NonNull
  public final TextInputLayout customTextInputLayout;

  @NonNull
  public final ConstraintLayout errorConstraintLayout;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorTextView;

  public LayoutBlueIrisEditTextBinding(@NonNull View rootView,
      @NonNull TextView customEditTextTitle, @NonNull TextInputEditText customTextInputEditText,
      @NonNull TextInputLayout customTextInputLayout,
      @NonNull ConstraintLayout errorConstraintLayout, @NonNull ImageView errorImageView,
      @NonNull TextView errorTextView) {
    this.rootView = rootView;
    this.customEditTextTitle = customEditTextTitle;
    this.customTextInputEditText = customTextInputEditText;
    this.customTextInputLayout = customTextInputLayout;
    this.errorConstraintLayout = errorConstraintLayout;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form: inflating requires a parent and always attaches to it.
   */
  @NonNull
  public static LayoutBlueIrisEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent fails at once, before any inflation, with a NullPointerException whose message
    // is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's children land in parent. That
    // is why bind is called on parent and not on a returned root.
    inflater.inflate(R.layout.layout_blue_iris_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBlueIrisEditTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.custom_edit_text_title;
      TextView customEditTextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customEditTextTitle == null) {
        break missingId;
      }

      id = R.id.custom_text_input_edit_text;
      TextInputEditText customTextInputEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (customTextInputEditText == null) {
        break missingId;
      }

      id = R.id.custom_text_input_layout;
      TextInputLayout customTextInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (customTextInputLayout == null) {
        break missingId;
      }

      id = R.id.error_constraint_layout;
      ConstraintLayout errorConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorConstraintLayout == null) {
        break missingId;
      }

      id = R.id.error_image_view;
      ImageView errorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View works as the root, including a parent that
      // holds other children.
      return new LayoutBlueIrisEditTextBinding(rootView, customEditTextTitle,
          customTextInputEditText, customTextInputLayout, errorConstraintLayout, errorImageView,
          errorTextView);
    }
    // After a break, id holds the lookup that failed, for example custom_text_input_layout when
    // the title and the edit text were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
