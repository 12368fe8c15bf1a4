/*
 * Holds the bottom container and its two text views, all passed to the public constructor; there
 * is no inflate or bind here, so finding the views and matching them to this layout falls to the
 * code that builds it, and nothing here checks them.
 */
package databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of auth_sign_in_layout's bottom container (auth_sign_in_bottom_container) as
 * SignInFragment binds them: the forgot-password link and the switch-state prefix.
 */
public final class AuthSignInBottomContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginForgotPassword;

  @NonNull
  public final TextView tvSwitchStatePrefix;

  public AuthSignInBottomContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginForgotPassword, @NonNull TextView tvSwitchStatePrefix) {
    this.rootView = rootView;
    this.loginForgotPassword = loginForgotPassword;
    this.tvSwitchStatePrefix = tvSwitchStatePrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
