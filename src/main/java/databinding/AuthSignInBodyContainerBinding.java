package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The auth_sign_in_body_container section of auth_sign_in_layout; SignInFragment binds it only to check that it is there.
 */
public final class AuthSignInBodyContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AuthSignInBodyContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthSignInBodyContainerBinding bind(@NonNull View rootView) {
    return new AuthSignInBodyContainerBinding((LinearLayout) rootView);
  }
}
