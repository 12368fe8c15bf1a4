/*
 * Inflates or wraps the pelnenix_decisions_dialog layout and exposes its five controls under a
 * ConstraintLayout root. Callers use one of the inflate methods, which create the tree and
 * optionally attach it, or call bind directly on an existing tree. bind resolves the children in
 * the order cancel, confirm, dismiss, subtitle, title, and stops at the first missing one with a
 * NullPointerException that names it. Because id is reassigned before each lookup, the order of
 * those steps decides which view the error reports when several are absent.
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

/**
 * Binding for R.layout.pelnenix_decisions_dialog: cancel and confirm text views, a dismiss image,
 * subtitle and title, all required.
 */
public final class PelnenixDecisionsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView decisionsDialogCancel;

  @NonNull
  public final TextView decisionsDialogConfirm;

  /**
   * The only image in the set; the other four are text views.
   */
  @NonNull
  public final ImageView decisionsDialogDismissBtn;

  @NonNull
  public final TextView decisionsDialogSubtitle;

  @NonNull
  public final TextView decisionsDialogTitle;

  public PelnenixDecisionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView decisionsDialogCancel, @NonNull TextView decisionsDialogConfirm,
      @NonNull ImageView decisionsDialogDismissBtn, @NonNull TextView decisionsDialogSubtitle,
      @NonNull TextView decisionsDialogTitle) {
    this.rootView = rootView;
    this.decisionsDialogCancel = decisionsDialogCancel;
    this.decisionsDialogConfirm = decisionsDialogConfirm;
    this.decisionsDialogDismissBtn = decisionsDialogDismissBtn;
    this.decisionsDialogSubtitle = decisionsDialogSubtitle;
    this.decisionsDialogTitle = decisionsDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PelnenixDecisionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelnenixDecisionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the dialog's own root, not the parent.
    View root = inflater.inflate(R.layout.pelnenix_decisions_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelnenixDecisionsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // These ids are camelCase in the layout, so the resource ids match the field names exactly.
      id = R.id.decisionsDialogCancel;
      TextView decisionsDialogCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (decisionsDialogCancel == null) {
        break missingId;
      }

      id = R.id.decisionsDialogConfirm;
      TextView decisionsDialogConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (decisionsDialogConfirm == null) {
        break missingId;
      }

      id = R.id.decisionsDialogDismissBtn;
      // A dismiss view that is not an ImageView throws ClassCastException, not the missing-view
      // error.
      ImageView decisionsDialogDismissBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (decisionsDialogDismissBtn == null) {
        break missingId;
      }

      id = R.id.decisionsDialogSubtitle;
      TextView decisionsDialogSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (decisionsDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.decisionsDialogTitle;
      TextView decisionsDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (decisionsDialogTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new PelnenixDecisionsDialogBinding((ConstraintLayout) rootView, decisionsDialogCancel,
          decisionsDialogConfirm, decisionsDialogDismissBtn, decisionsDialogSubtitle,
          decisionsDialogTitle);
    }
    // If confirm and title are both missing, id holds decisionsDialogConfirm, so the message ends
    // with a name of the form package:id/decisionsDialogConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
