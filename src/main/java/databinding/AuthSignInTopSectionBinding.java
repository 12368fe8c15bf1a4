package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The auth_sign_in_top_section section of auth_sign_in_layout; SignInFragment binds it only to check that it is there.
 */
public final class AuthSignInTopSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AuthSignInTopSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthSignInTopSectionBinding bind(@NonNull View rootView) {
    return new AuthSignInTopSectionBinding((LinearLayout) rootView);
  }
}
