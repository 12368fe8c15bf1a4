/*
 * Binds a ConstraintLayout-rooted layout holding an add-image card, a custom edit text and a text
 * link. inflate produces the root view and passes it to bind, which looks up each child by id in a
 * fixed order and throws as soon as one is missing, so a binding exists only when every view is
 * present. The add-image child is bound through PaqAddImageCardBinding, which nests that card's
 * binding inside this one.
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
public final class PaqAddMoreInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included card; its root is the child found under
   * R.id.paq_add_image_button.
   */
  @NonNull
  public final PaqAddImageCardBinding paqAddImageButton;

  @NonNull
  public final PelnenixEditText paqContentText;

  @NonNull
  public final TextView paqHcvTextLink;

  private PaqAddMoreInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaqAddImageCardBinding paqAddImageButton, @NonNull PelnenixEditText paqContentText,
      @NonNull TextView paqHcvTextLink) {
    this.rootView = rootView;
    this.paqAddImageButton = paqAddImageButton;
    this.paqContentText = paqContentText;
    this.paqHcvTextLink = paqHcvTextLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaqAddMoreInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaqAddMoreInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paq_add_more_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaqAddMoreInfoFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.paq_add_image_button;
      View paqAddImageButton = ViewBindings.findChildViewById(rootView, id);
      if (paqAddImageButton != null) {
        // The found child is passed to the card's own bind, which casts it to CardView, so the
        // included layout's root must be a CardView.
        PaqAddImageCardBinding binding_paqAddImageButton = PaqAddImageCardBinding.bind(paqAddImageButton);
        id = R.id.paq_content_text;
        PelnenixEditText paqContentText = (PelnenixEditText) ViewBindings.findChildViewById(rootView, id);
        if (paqContentText != null) {
          id = R.id.paq_hcv_text_link;
          TextView paqHcvTextLink = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (paqHcvTextLink != null) {
            return new PaqAddMoreInfoFragmentBinding((ConstraintLayout) rootView, binding_paqAddImageButton, paqContentText, paqHcvTextLink);
          }
        }
      }
      // Reached only when a lookup returned null, with id still holding the id that failed. For
      // example, if the image button was found but the edit text was not, id is
      // R.id.paq_content_text.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
