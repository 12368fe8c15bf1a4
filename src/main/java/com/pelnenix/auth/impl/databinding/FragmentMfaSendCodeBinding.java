/*
 * Wraps the root of layout fragment_mfa_send_code in typed fields for its eight required views,
 * including the study and dratanix buttons. bind finds each one among the root's descendants in a
 * fixed order and builds the binding only when all eight are present; otherwise it throws a
 * NullPointerException naming the first ID that was missing. The private constructor stores the
 * found views unchanged.
 */
package com.pelnenix.auth.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.auth.impl.R;
import com.pelnenix.uicomponents.views.MarkdownLinksTextView;

/**
 * The views of layout fragment_mfa_send_code (the MFA dialog's send-code step).
 */
public final class FragmentMfaSendCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sendCodeIcon;

  @NonNull
  public final TextView sendCodeTitle;

  @NonNull
  public final TextView sendCodeSubtitle;

  @NonNull
  public final TextView sendCodeEmail;

  /**
   * Typed as FrameLayout, unlike the two Button fields below, so the layout must declare
   * send_code_button as a FrameLayout or a subclass of it or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout sendCodeButton;

  @NonNull
  public final Button studySendCodeButton;

  @NonNull
  public final Button dratanixSendCodeButton;

  @NonNull
  public final MarkdownLinksTextView sendCodeHelp;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private FragmentMfaSendCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView sendCodeIcon,
      @NonNull TextView sendCodeTitle, @NonNull TextView sendCodeSubtitle,
      @NonNull TextView sendCodeEmail, @NonNull FrameLayout sendCodeButton,
      @NonNull Button studySendCodeButton, @NonNull Button dratanixSendCodeButton,
      @NonNull MarkdownLinksTextView sendCodeHelp) {
    this.rootView = rootView;
    this.sendCodeIcon = sendCodeIcon;
    this.sendCodeTitle = sendCodeTitle;
    this.sendCodeSubtitle = sendCodeSubtitle;
    this.sendCodeEmail = sendCodeEmail;
    this.sendCodeButton = sendCodeButton;
    this.studySendCodeButton = studySendCodeButton;
    this.dratanixSendCodeButton = dratanixSendCodeButton;
    this.sendCodeHelp = sendCodeHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfaSendCodeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path knows which view was absent. For example,
    // with dratanix_send_code_button missing, the first six lookups succeed, id ends as
    // R.id.dratanix_send_code_button, and send_code_help is never searched.
    int id = R.id.send_code_icon;
    ImageView sendCodeIcon = ViewBindings.findChildViewById(rootView, id);
    if (sendCodeIcon != null) {
      id = R.id.send_code_title;
      TextView sendCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTitle != null) {
        id = R.id.send_code_subtitle;
        TextView sendCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (sendCodeSubtitle != null) {
          id = R.id.send_code_email;
          TextView sendCodeEmail = ViewBindings.findChildViewById(rootView, id);
          if (sendCodeEmail != null) {
            id = R.id.send_code_button;
            FrameLayout sendCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeButton != null) {
              id = R.id.study_send_code_button;
              Button studySendCodeButton = ViewBindings.findChildViewById(rootView, id);
              if (studySendCodeButton != null) {
                id = R.id.dratanix_send_code_button;
                Button dratanixSendCodeButton = ViewBindings.findChildViewById(rootView, id);
                if (dratanixSendCodeButton != null) {
                  id = R.id.send_code_help;
                  MarkdownLinksTextView sendCodeHelp = ViewBindings.findChildViewById(rootView, id);
                  if (sendCodeHelp != null) {
                    // The root is cast rather than looked up, so bind expects the LinearLayout
                    // that is the layout's outermost view; another type throws ClassCastException.
                    return new FragmentMfaSendCodeBinding((LinearLayout) rootView, sendCodeIcon,
                        sendCodeTitle, sendCodeSubtitle, sendCodeEmail, sendCodeButton,
                        studySendCodeButton, dratanixSendCodeButton, sendCodeHelp);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName renders id as package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
