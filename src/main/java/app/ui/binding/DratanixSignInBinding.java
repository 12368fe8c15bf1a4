/*
 * Holds the sign-in screen's views as final fields set once in the constructor, so the screen
 * reads the email and password fields, the error views and the buttons directly instead of finding
 * them by id each time; getRoot gives back the ScrollView at the root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnenix.uicomponents.views.MarkdownLinksTextView;

/**
 * The views of layout dratanix_sign_in_fragment as DratanixSignInFragment binds them, in the order
 * of its constructor call.
 */
public final class DratanixSignInBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, the one method ViewBinding asks for.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout authGeneralErrorConstraintLayout;

  @NonNull
  public final TextView generalErrorTextView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final MarkdownLinksTextView signUpButton;

  /**
   * Every argument is stored as given with no null checks, so a missing view surfaces only when
   * the screen first uses that field.
   */
  public DratanixSignInBinding(@NonNull ScrollView rootView, @NonNull TextView forgotPassword,
      @NonNull LinearLayout authGeneralErrorConstraintLayout,
      @NonNull TextView generalErrorTextView, @NonNull MaterialButton submitButton,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputEditText passwordEditText,
      @NonNull MarkdownLinksTextView signUpButton) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.authGeneralErrorConstraintLayout = authGeneralErrorConstraintLayout;
    this.generalErrorTextView = generalErrorTextView;
    this.submitButton = submitButton;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.emailEditText = emailEditText;
    this.passwordEditText = passwordEditText;
    this.signUpButton = signUpButton;
  }

  /**
   * Returns the same ScrollView on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
