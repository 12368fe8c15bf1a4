/*
 * Wraps the views of the activity_paq_success layout in one object, so callers reach the close
 * button, title, divider, list, Lottie logo and texts through typed fields instead of repeated
 * lookups. Both inflate overloads end in bind. bind looks up each child by ID under the root and
 * hands them all to the private constructor. An instance exists only if every lookup succeeds, and
 * each field is final and set once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaqSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final View delimiter;

  @NonNull
  public final RecyclerView paqSuccessMoreActionsRv;

  @NonNull
  public final TextView poqButton;

  @NonNull
  public final LottieAnimationView successLogo;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final TextView successText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityPaqSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView contentTitle, @NonNull View delimiter,
      @NonNull RecyclerView paqSuccessMoreActionsRv, @NonNull TextView poqButton,
      @NonNull LottieAnimationView successLogo, @NonNull TextView successMessage,
      @NonNull TextView successText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentTitle = contentTitle;
    this.delimiter = delimiter;
    this.paqSuccessMoreActionsRv = paqSuccessMoreActionsRv;
    this.poqButton = poqButton;
    this.successLogo = successLogo;
    this.successMessage = successMessage;
    this.successText = successText;
  }

  /**
   * Returns the ConstraintLayout the binding was built from; the narrower return type than
   * ViewBinding's View lets callers use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaqSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container is used to build the root's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaqSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root; with true it would return
    // parent, and bind would search and cast the wrong view. Parent is still passed so its layout
    // parameters can be applied to the root.
    View root = inflater.inflate(R.layout.activity_paq_success, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaqSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its ID.
    int id;
    // Lookups run in a fixed order, so only the first missing view is reported; with content_title
    // and success_text both absent, the break happens while id holds R.id.content_title.
    missingId: {
      id = R.id.close_button;
      // findChildViewById returns null when no descendant has this ID; the cast throws
      // ClassCastException if a view with this ID is not an ImageView.
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.paq_success_more_actions_rv;
      RecyclerView paqSuccessMoreActionsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paqSuccessMoreActionsRv == null) {
        break missingId;
      }

      id = R.id.poq_button;
      TextView poqButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (poqButton == null) {
        break missingId;
      }

      id = R.id.success_logo;
      LottieAnimationView successLogo = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (successLogo == null) {
        break missingId;
      }

      id = R.id.success_message;
      TextView successMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityPaqSuccessBinding((ConstraintLayout) rootView, closeButton, contentTitle,
          delimiter, paqSuccessMoreActionsRv, poqButton, successLogo, successMessage, successText);
    }
    // Reached only through a break, with id still holding the ID of the failed lookup;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
