/*
 * Binds the error view layout: a LinearLayout root holding an icon, a retry Button, a title and a
 * subtitle. Inflate builds the tree and passes its root to bind. Bind resolves the four children
 * by id in a fixed order and throws, naming the first id it cannot find.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBindings;

public final class UicFantaErrorViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView uicErrorIcon;

  @NonNull
  public final Button uicErrorRetryBtn;

  @NonNull
  public final TextView uicErrorSubtitle;

  @NonNull
  public final TextView uicErrorTitle;

  /**
   * Takes its arguments in a different order from the fields: retry button, icon, root, subtitle,
   * title. Calls must follow this order, and because the two TextViews share a type, swapping them
   * would still compile.
   */
  public UicFantaErrorViewBinding(@NonNull Button uicErrorRetryBtn,
      @NonNull ImageView uicErrorIcon, @NonNull LinearLayout rootView,
      @NonNull TextView uicErrorSubtitle, @NonNull TextView uicErrorTitle) {
    this.rootView = rootView;
    this.uicErrorIcon = uicErrorIcon;
    this.uicErrorRetryBtn = uicErrorRetryBtn;
    this.uicErrorSubtitle = uicErrorSubtitle;
    this.uicErrorTitle = uicErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UicFantaErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UicFantaErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uic_fanta_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UicFantaErrorViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.uic_error_icon;
      ImageView uicErrorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uicErrorIcon == null) {
        break missingId;
      }

      // The retry control must be a Button, or this cast throws ClassCastException.
      id = R.id.uic_error_retry_btn;
      Button uicErrorRetryBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (uicErrorRetryBtn == null) {
        break missingId;
      }

      id = R.id.uic_error_subtitle;
      TextView uicErrorSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uicErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.uic_error_title;
      TextView uicErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uicErrorTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with the root passed third.
      return new UicFantaErrorViewBinding(uicErrorRetryBtn, uicErrorIcon, (LinearLayout) rootView,
          uicErrorSubtitle, uicErrorTitle);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
