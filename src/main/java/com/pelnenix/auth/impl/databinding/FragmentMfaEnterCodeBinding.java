/*
 * Wraps the root of layout fragment_mfa_enter_code in typed fields for its seven required views.
 * bind looks each one up among the root's descendants in a fixed order, icon first and help last,
 * and builds the binding only when all seven are found; the private constructor just stores them.
 * A missing view ends the chain and raises a NullPointerException naming it.
 */
package com.pelnenix.auth.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.auth.impl.R;
import com.pelnenix.uicomponents.mfacode.PinInputView;
import com.pelnenix.uicomponents.views.MarkdownLinksTextView;

/**
 * The views of layout fragment_mfa_enter_code (the MFA dialog's enter-code step).
 */
public final class FragmentMfaEnterCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView enterCodeIcon;

  @NonNull
  public final TextView enterCodeTitle;

  @NonNull
  public final TextView enterCodeSubtitle;

  @NonNull
  public final PinInputView enterCodeInput;

  @NonNull
  public final ProgressBar enterCodeProgress;

  @NonNull
  public final TextView enterCodeError;

  @NonNull
  public final MarkdownLinksTextView enterCodeHelp;

  /**
   * Private so every instance comes from bind, where each argument has been checked to be
   * non-null.
   */
  private FragmentMfaEnterCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView enterCodeIcon, @NonNull TextView enterCodeTitle,
      @NonNull TextView enterCodeSubtitle, @NonNull PinInputView enterCodeInput,
      @NonNull ProgressBar enterCodeProgress, @NonNull TextView enterCodeError,
      @NonNull MarkdownLinksTextView enterCodeHelp) {
    this.rootView = rootView;
    this.enterCodeIcon = enterCodeIcon;
    this.enterCodeTitle = enterCodeTitle;
    this.enterCodeSubtitle = enterCodeSubtitle;
    this.enterCodeInput = enterCodeInput;
    this.enterCodeProgress = enterCodeProgress;
    this.enterCodeError = enterCodeError;
    this.enterCodeHelp = enterCodeHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfaEnterCodeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if enter_code_input is absent, the chain
    // falls through with id equal to R.id.enter_code_input, the exception names that ID, and
    // progress, error and help are never looked up.
    int id = R.id.enter_code_icon;
    ImageView enterCodeIcon = ViewBindings.findChildViewById(rootView, id);
    if (enterCodeIcon != null) {
      id = R.id.enter_code_title;
      TextView enterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeTitle != null) {
        id = R.id.enter_code_subtitle;
        TextView enterCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (enterCodeSubtitle != null) {
          id = R.id.enter_code_input;
          PinInputView enterCodeInput = ViewBindings.findChildViewById(rootView, id);
          if (enterCodeInput != null) {
            id = R.id.enter_code_progress;
            ProgressBar enterCodeProgress = ViewBindings.findChildViewById(rootView, id);
            if (enterCodeProgress != null) {
              id = R.id.enter_code_error;
              TextView enterCodeError = ViewBindings.findChildViewById(rootView, id);
              if (enterCodeError != null) {
                id = R.id.enter_code_help;
                MarkdownLinksTextView enterCodeHelp = ViewBindings.findChildViewById(rootView, id);
                if (enterCodeHelp != null) {
                  // The root itself is not searched by ID; it is only cast, which throws
                  // ClassCastException unless it is a LinearLayout.
                  return new FragmentMfaEnterCodeBinding((LinearLayout) rootView, enterCodeIcon,
                      enterCodeTitle, enterCodeSubtitle, enterCodeInput, enterCodeProgress,
                      enterCodeError, enterCodeHelp);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the int ID into its package:type/name string for the message; it
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
