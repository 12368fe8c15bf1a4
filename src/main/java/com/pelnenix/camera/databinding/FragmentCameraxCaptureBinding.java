/*
 * Binds the camera capture screen's layout to typed, final fields so a fragment can reach each
 * view without its own lookups. Both inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up each required view by id in a fixed order. The
 * two included sections, bottomActions and cropOverlay, are wrapped in their own binding objects.
 * bind passes everything to the constructor, or throws as soon as one view is absent, so a
 * returned binding has every field set.
 */
package com.pelnenix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pelnenix.camera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCameraxCaptureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the views of the included bottom section are reached
   * through it.
   */
  @NonNull
  public final CameraBottomActionSectionBinding bottomActions;

  @NonNull
  public final TextView cameraFirstViewPopupCta;

  @NonNull
  public final TextView cameraHintTextView;

  @NonNull
  public final Button cameraPermissionsActionButton;

  @NonNull
  public final TextView cameraPermissionsBodyTextView;

  @NonNull
  public final LinearLayout cameraPermissionsContainer;

  @NonNull
  public final TextView cameraPermissionsTitleTextView;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to every view it references, so
   * toggling it shows or hides those camera views together.
   */
  @NonNull
  public final Group cameraViewsGroup;

  @NonNull
  public final ImageView closePopupButton;

  /**
   * Also a nested binding, wrapping the included overlay section rather than exposing it as a
   * plain view.
   */
  @NonNull
  public final CameraAimBinding cropOverlay;

  @NonNull
  public final ConstraintLayout firstTimePopup;

  @NonNull
  public final AppCompatImageView flashButton;

  @NonNull
  public final FrameLayout foreground;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView smallTitle;

  /**
   * CameraX preview surface; the capture code attaches its preview output here.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final TextView zoomLevel;

  /**
   * Only stores references; nothing is checked here, so callers that skip bind must pass views
   * that really belong to this layout.
   */
  public FragmentCameraxCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraBottomActionSectionBinding bottomActions,
      @NonNull TextView cameraFirstViewPopupCta, @NonNull TextView cameraHintTextView,
      @NonNull Button cameraPermissionsActionButton, @NonNull TextView cameraPermissionsBodyTextView,
      @NonNull LinearLayout cameraPermissionsContainer,
      @NonNull TextView cameraPermissionsTitleTextView, @NonNull Group cameraViewsGroup,
      @NonNull ImageView closePopupButton, @NonNull CameraAimBinding cropOverlay,
      @NonNull ConstraintLayout firstTimePopup, @NonNull AppCompatImageView flashButton,
      @NonNull FrameLayout foreground, @NonNull TextView message, @NonNull TextView popupTitle,
      @NonNull TextView smallTitle, @NonNull PreviewView viewFinder, @NonNull TextView zoomLevel) {
    this.rootView = rootView;
    this.bottomActions = bottomActions;
    this.cameraFirstViewPopupCta = cameraFirstViewPopupCta;
    this.cameraHintTextView = cameraHintTextView;
    this.cameraPermissionsActionButton = cameraPermissionsActionButton;
    this.cameraPermissionsBodyTextView = cameraPermissionsBodyTextView;
    this.cameraPermissionsContainer = cameraPermissionsContainer;
    this.cameraPermissionsTitleTextView = cameraPermissionsTitleTextView;
    this.cameraViewsGroup = cameraViewsGroup;
    this.closePopupButton = closePopupButton;
    this.cropOverlay = cropOverlay;
    this.firstTimePopup = firstTimePopup;
    this.flashButton = flashButton;
    this.foreground = foreground;
    this.message = message;
    this.popupTitle = popupTitle;
    this.smallTitle = smallTitle;
    this.viewFinder = viewFinder;
    this.zoomLevel = zoomLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view a fragment returns
    // as its content.
    return rootView;
  }

  @NonNull
  public static FragmentCameraxCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so they are
    // dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraxCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately below so the returned root is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_camerax_capture, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraxCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup so that after a break it still holds the id that
      // failed.
      id = R.id.bottomActions;
      View bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }
      // The included section's own bind runs immediately and can throw for its own missing
      // children before the rest of this layout is checked.
      CameraBottomActionSectionBinding binding_bottomActions = CameraBottomActionSectionBinding.bind(bottomActions);

      id = R.id.camera_first_view_popup_cta;
      // The cast assumes the view with this id is a TextView; a view of another type raises
      // ClassCastException rather than the missing-view error below.
      TextView cameraFirstViewPopupCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraFirstViewPopupCta == null) {
        break missingId;
      }

      id = R.id.cameraHintTextView;
      TextView cameraHintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraHintTextView == null) {
        break missingId;
      }

      id = R.id.cameraPermissionsActionButton;
      Button cameraPermissionsActionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionsActionButton == null) {
        break missingId;
      }

      id = R.id.cameraPermissionsBodyTextView;
      TextView cameraPermissionsBodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionsBodyTextView == null) {
        break missingId;
      }

      id = R.id.cameraPermissionsContainer;
      LinearLayout cameraPermissionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionsContainer == null) {
        break missingId;
      }

      id = R.id.cameraPermissionsTitleTextView;
      TextView cameraPermissionsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionsTitleTextView == null) {
        break missingId;
      }

      id = R.id.camera_views_group;
      Group cameraViewsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (cameraViewsGroup == null) {
        break missingId;
      }

      id = R.id.close_popup_button;
      ImageView closePopupButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePopupButton == null) {
        break missingId;
      }

      id = R.id.cropOverlay;
      // Looked up as a plain View because it is only handed to the overlay's own bind, not stored
      // directly.
      View cropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cropOverlay == null) {
        break missingId;
      }
      CameraAimBinding binding_cropOverlay = CameraAimBinding.bind(cropOverlay);

      id = R.id.firstTimePopup;
      ConstraintLayout firstTimePopup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstTimePopup == null) {
        break missingId;
      }

      id = R.id.flashButton;
      AppCompatImageView flashButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.foreground;
      FrameLayout foreground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.smallTitle;
      TextView smallTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.zoomLevel;
      TextView zoomLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zoomLevel == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root must itself be a ConstraintLayout or this
      // cast fails.
      return new FragmentCameraxCaptureBinding((ConstraintLayout) rootView, binding_bottomActions,
          cameraFirstViewPopupCta, cameraHintTextView, cameraPermissionsActionButton,
          cameraPermissionsBodyTextView, cameraPermissionsContainer, cameraPermissionsTitleTextView,
          cameraViewsGroup, closePopupButton, binding_cropOverlay, firstTimePopup, flashButton,
          foreground, message, popupTitle, smallTitle, viewFinder, zoomLevel);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:id/name string, so a missing zoomLevel is reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the non-null promise of every field: a binding with a missing
    // view is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
