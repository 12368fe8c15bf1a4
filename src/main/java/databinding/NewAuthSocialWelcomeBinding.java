/*
 * Holds the root and six views of the social welcome screen. All of them arrive through the public
 * constructor rather than being looked up here, so the caller finds each view and passes it in the
 * matching parameter position.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.pelnenix.uicomponents.views.HorizonButton;

/**
 * The views of layout new_auth_social_welcome as NewAuthSocialFragment binds them: the dimming
 * view, the four social buttons and the welcome animation.
 */
public final class NewAuthSocialWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View alpha;

  @NonNull
  public final HorizonButton appleButton;

  @NonNull
  public final HorizonButton emailButton;

  @NonNull
  public final HorizonButton facebookButton;

  @NonNull
  public final HorizonButton googleButton;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * The four HorizonButton parameters share one type, so swapping two of them still compiles.
   * Callers must keep the order apple, email, facebook, google for each button to land in its own
   * field.
   */
  public NewAuthSocialWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull View alpha,
      @NonNull HorizonButton appleButton, @NonNull HorizonButton emailButton,
      @NonNull HorizonButton facebookButton, @NonNull HorizonButton googleButton,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.appleButton = appleButton;
    this.emailButton = emailButton;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
