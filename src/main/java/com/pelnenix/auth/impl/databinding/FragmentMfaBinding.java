/*
 * Wraps the root of layout fragment_mfa in typed fields. bind looks up the close button and the
 * view holder by ID, then binds each included step by handing its root to that step's own bind.
 * The private constructor only stores what bind found. The lookups run in a fixed order and stop
 * at the first missing view, whose ID name goes into the thrown NullPointerException.
 */
package com.pelnenix.auth.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.auth.impl.R;

/**
 * The views of layout fragment_mfa (the MFA dialog): the close button and the two included steps.
 */
public final class FragmentMfaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton mfaCloseDialogButton;

  @NonNull
  public final FrameLayout mfaViewHolder;

  @NonNull
  public final FragmentMfaSendCodeBinding sendCodeView;

  @NonNull
  public final FragmentMfaEnterCodeBinding enterCodeView;

  private FragmentMfaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton mfaCloseDialogButton, @NonNull FrameLayout mfaViewHolder,
      @NonNull FragmentMfaSendCodeBinding sendCodeView,
      @NonNull FragmentMfaEnterCodeBinding enterCodeView) {
    this.rootView = rootView;
    this.mfaCloseDialogButton = mfaCloseDialogButton;
    this.mfaViewHolder = mfaViewHolder;
    this.sendCodeView = sendCodeView;
    this.enterCodeView = enterCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfaBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a check fails it still holds the ID of the
    // view that was not found.
    int id = R.id.mfa_close_dialog_button;
    ImageButton mfaCloseDialogButton = ViewBindings.findChildViewById(rootView, id);
    if (mfaCloseDialogButton != null) {
      id = R.id.mfa_view_holder;
      FrameLayout mfaViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (mfaViewHolder != null) {
        id = R.id.send_code_view;
        View sendCodeView = ViewBindings.findChildViewById(rootView, id);
        if (sendCodeView != null) {
          // The send-code step is bound at once, so a view missing inside it throws from that
          // step's bind before enter_code_view is looked up.
          FragmentMfaSendCodeBinding sendCodeBinding = FragmentMfaSendCodeBinding.bind(sendCodeView);
          id = R.id.enter_code_view;
          View enterCodeView = ViewBindings.findChildViewById(rootView, id);
          if (enterCodeView != null) {
            FragmentMfaEnterCodeBinding enterCodeBinding = FragmentMfaEnterCodeBinding.bind(enterCodeView);
            // The cast needs a LinearLayout root; any other type throws ClassCastException.
            return new FragmentMfaBinding((LinearLayout) rootView, mfaCloseDialogButton,
                mfaViewHolder, sendCodeBinding, enterCodeBinding);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
