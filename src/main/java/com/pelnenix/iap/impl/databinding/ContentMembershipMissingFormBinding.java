/*
 * Wraps the missing-membership form content: a LinearLayout root with six text fields and six
 * Material TextInputLayout containers, covering email, first name, last name, notes, order number
 * and school name. Callers either inflate through one of the two overloads or bind an already
 * inflated view. bind resolves twelve ids one by one, first the six EditTexts and then the six
 * TextInputLayouts. It builds the holder only if every id resolves, so no field is ever left null.
 */
package com.pelnenix.iap.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.iap.impl.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentMembershipMissingFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is one of six EditText fields. Each is located by its editText_* id anywhere below the
   * root, not inside its til_* container, so the layout must give both views their own ids.
   */
  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextNotes;

  @NonNull
  public final EditText editTextOrderNumber;

  @NonNull
  public final EditText editTextSchoolName;

  /**
   * This is one of six TextInputLayout containers, the Material widget that draws floating hints
   * and error text. All six are checked after all six EditTexts.
   */
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextInputLayout tilOrderNumber;

  @NonNull
  public final TextInputLayout tilSchoolName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ContentMembershipMissingFormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextEmail, @NonNull EditText editTextFirstName,
      @NonNull EditText editTextLastName, @NonNull EditText editTextNotes,
      @NonNull EditText editTextOrderNumber, @NonNull EditText editTextSchoolName,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilNotes,
      @NonNull TextInputLayout tilOrderNumber, @NonNull TextInputLayout tilSchoolName) {
    this.rootView = rootView;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextNotes = editTextNotes;
    this.editTextOrderNumber = editTextOrderNumber;
    this.editTextSchoolName = editTextSchoolName;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilNotes = tilNotes;
    this.tilOrderNumber = tilOrderNumber;
    this.tilSchoolName = tilSchoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMembershipMissingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMembershipMissingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand below, so a given parent
    // only supplies layout params. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.content_membership_missing_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMembershipMissingFormBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops all later ones. Only one missing id
      // is reported even when several views are absent.
      id = R.id.editText_email;
      EditText editTextEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editText_first_name;
      EditText editTextFirstName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editText_last_name;
      EditText editTextLastName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editText_notes;
      EditText editTextNotes = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextNotes == null) {
        break missingId;
      }

      id = R.id.editText_order_number;
      EditText editTextOrderNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextOrderNumber == null) {
        break missingId;
      }

      id = R.id.editText_school_name;
      EditText editTextSchoolName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextSchoolName == null) {
        break missingId;
      }

      // The layouts are reached only after every EditText resolves. For example, if both
      // editText_notes and til_email are missing, the error names editText_notes.
      id = R.id.til_email;
      TextInputLayout tilEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_notes;
      TextInputLayout tilNotes = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilNotes == null) {
        break missingId;
      }

      id = R.id.til_order_number;
      TextInputLayout tilOrderNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilOrderNumber == null) {
        break missingId;
      }

      id = R.id.til_school_name;
      TextInputLayout tilSchoolName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSchoolName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException instead of a missing-view error.
      return new ContentMembershipMissingFormBinding((LinearLayout) rootView, editTextEmail,
          editTextFirstName, editTextLastName, editTextNotes, editTextOrderNumber,
          editTextSchoolName, tilEmail, tilFirstName, tilLastName, tilNotes, tilOrderNumber,
          tilSchoolName);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
