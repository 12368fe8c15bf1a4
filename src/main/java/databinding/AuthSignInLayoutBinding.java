/*
 * Holds the sign-in layout's root, its toolbar and the already built binding of its bottom
 * container, all given to the public constructor; a caller must build
 * AuthSignInBottomContainerBinding first and pass it in, since nothing here inflates or looks up
 * views.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout auth_sign_in_layout as SignInFragment binds them: the root, the bottom
 * container's binding and the toolbar.
 */
public final class AuthSignInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuthSignInBottomContainerBinding authSignInBottomContainer;

  @NonNull
  public final Toolbar signInToolbar;

  public AuthSignInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuthSignInBottomContainerBinding authSignInBottomContainer,
      @NonNull Toolbar signInToolbar) {
    this.rootView = rootView;
    this.authSignInBottomContainer = authSignInBottomContainer;
    this.signInToolbar = signInToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
