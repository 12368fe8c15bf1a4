/*
 * Binds the cropping screen's layout to six typed view fields under a ConstraintLayout root. The
 * inflate overloads build the tree from the cropping layout and delegate to bind. bind looks up
 * each required view in a fixed order and either constructs the binding or throws
 * NullPointerException naming the first missing id, so no field is ever null.
 */
package com.pelnenix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;
import com.pelnenix.camera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCroppingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomActionsLayout;

  /**
   * Crop view from the CanHub cropper library; it shows the image and the crop window the user
   * adjusts.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView resetPictureImageView;

  @NonNull
  public final ImageView rotatePictureImageView;

  @NonNull
  public final TextView selectOneQuestionText;

  /**
   * Stores the given views as they are; only bind checks that they exist.
   */
  public FragmentCroppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomActionsLayout, @NonNull CropImageView cropImageView,
      @NonNull TextView doneButton, @NonNull TextView resetPictureImageView,
      @NonNull ImageView rotatePictureImageView, @NonNull TextView selectOneQuestionText) {
    this.rootView = rootView;
    this.bottomActionsLayout = bottomActionsLayout;
    this.cropImageView = cropImageView;
    this.doneButton = doneButton;
    this.resetPictureImageView = resetPictureImageView;
    this.rotatePictureImageView = rotatePictureImageView;
    this.selectOneQuestionText = selectOneQuestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and adding it below keeps
    // the returned root as the inflated layout.
    View root = inflater.inflate(R.layout.fragment_cropping, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCroppingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting the id first means that, after a break, it names the view that was not found.
      id = R.id.bottom_actions_layout;
      LinearLayoutCompat bottomActionsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsLayout == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      // A view with this id of a different type fails the cast with ClassCastException instead of
      // the missing-view error.
      CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.resetPictureImageView;
      TextView resetPictureImageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetPictureImageView == null) {
        break missingId;
      }

      id = R.id.rotatePictureImageView;
      ImageView rotatePictureImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rotatePictureImageView == null) {
        break missingId;
      }

      id = R.id.select_one_question_text;
      TextView selectOneQuestionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectOneQuestionText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new FragmentCroppingBinding((ConstraintLayout) rootView, bottomActionsLayout,
          cropImageView, doneButton, resetPictureImageView, rotatePictureImageView,
          selectOneQuestionText);
    }
    // getResourceName converts the numeric id into its package:id/name form, so the message names
    // the missing view, for example done_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
