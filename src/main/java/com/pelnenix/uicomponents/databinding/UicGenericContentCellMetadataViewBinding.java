/*
 * Binds the views of the uic_generic_content_cell_metadata_view layout to typed final fields. Both
 * inflate methods end in bind, and bind can also take a root that is already inflated. bind finds
 * five child views by id and only builds the binding when every one is present, so a built binding
 * never holds a null view.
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
import androidx.constraintlayout.widget.Group;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UicGenericContentCellMetadataViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView pelnenixText;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView iconPelnenix;

  @NonNull
  public final ImageView iconVerified;

  @NonNull
  public final TextView text;

  /**
   * Stores the views unchanged; bind passes only views it has already checked for null.
   */
  public UicGenericContentCellMetadataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pelnenixText, @NonNull Group group, @NonNull ImageView iconPelnenix,
      @NonNull ImageView iconVerified, @NonNull TextView text) {
    this.rootView = rootView;
    this.pelnenixText = pelnenixText;
    this.group = group;
    this.iconPelnenix = iconPelnenix;
    this.iconVerified = iconVerified;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UicGenericContentCellMetadataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UicGenericContentCellMetadataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout root rather than parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.uic_generic_content_cell_metadata_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UicGenericContentCellMetadataViewBinding bind(@NonNull View rootView) {
    // leaves the block with the id of the first view that is missing
    int id;
    // Each lookup sets id before its null check, so a break leaves id naming the first absent
    // view. For example, a root holding every view except text breaks with id equal to R.id.text.
    missingId: {
      id = R.id.pelnenixText;
      TextView pelnenixText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pelnenixText == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iconPelnenix;
      ImageView iconPelnenix = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPelnenix == null) {
        break missingId;
      }

      id = R.id.iconVerified;
      ImageView iconVerified = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconVerified == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed root is not a ConstraintLayout, even if
      // all five children were found.
      return new UicGenericContentCellMetadataViewBinding((ConstraintLayout) rootView, pelnenixText,
          group, iconPelnenix, iconVerified, text);
    }
    // Turns the numeric id into its full resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
