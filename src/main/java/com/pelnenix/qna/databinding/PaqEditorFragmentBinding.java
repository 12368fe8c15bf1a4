/*
 * Binds a ConstraintLayout-rooted editor layout with the same add-image card, edit text and text
 * link as the add-more-info binding, plus a subject button and a divider view. bind checks the
 * five children in nesting order, entering each lookup only if the previous one succeeded, and
 * throws naming the first id it could not find. The card child is wrapped in its own
 * PaqAddImageCardBinding before the remaining lookups run.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.paq.util.PelnenixEditText;
import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("checkstyle:Indentation")
public final class PaqEditorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaqAddImageCardBinding paqAddImageButton;

  @NonNull
  public final PelnenixEditText paqContentText;

  @NonNull
  public final TextView paqHcvTextLink;

  @NonNull
  public final TextView paqSubjectButton;

  /**
   * Held as a plain View, so no cast is applied and any view type with this id is accepted.
   */
  @NonNull
  public final View paqSubjectButtonDivider;

  private PaqEditorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaqAddImageCardBinding paqAddImageButton, @NonNull PelnenixEditText paqContentText,
      @NonNull TextView paqHcvTextLink, @NonNull TextView paqSubjectButton,
      @NonNull View paqSubjectButtonDivider) {
    this.rootView = rootView;
    this.paqAddImageButton = paqAddImageButton;
    this.paqContentText = paqContentText;
    this.paqHcvTextLink = paqHcvTextLink;
    this.paqSubjectButton = paqSubjectButton;
    this.paqSubjectButtonDivider = paqSubjectButtonDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaqEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaqEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paq_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaqEditorFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.paq_add_image_button;
      View paqAddImageButton = ViewBindings.findChildViewById(rootView, id);
      if (paqAddImageButton != null) {
        // The card is bound before the later lookups run. A non-CardView child under this id
        // therefore throws ClassCastException even when a later view is also missing.
        PaqAddImageCardBinding binding_paqAddImageButton = PaqAddImageCardBinding.bind(paqAddImageButton);
        id = R.id.paq_content_text;
        PelnenixEditText paqContentText = (PelnenixEditText) ViewBindings.findChildViewById(rootView, id);
        if (paqContentText != null) {
          id = R.id.paq_hcv_text_link;
          TextView paqHcvTextLink = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (paqHcvTextLink != null) {
            id = R.id.paq_subject_button;
            TextView paqSubjectButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paqSubjectButton != null) {
              id = R.id.paq_subject_button_divider;
              View paqSubjectButtonDivider = ViewBindings.findChildViewById(rootView, id);
              if (paqSubjectButtonDivider != null) {
                return new PaqEditorFragmentBinding((ConstraintLayout) rootView, binding_paqAddImageButton, paqContentText, paqHcvTextLink, paqSubjectButton, paqSubjectButtonDivider);
              }
            }
          }
        }
      }
      // Any failed null check falls through the nested ifs to here, with id set to the last id
      // tried; for a missing divider, that is R.id.paq_subject_button_divider.
      break missingId;
    }
    // The resource name is resolved from the root's Resources only on failure, so a successful
    // bind does no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
