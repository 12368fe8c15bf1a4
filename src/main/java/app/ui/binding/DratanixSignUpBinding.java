/*
 * Holds the sign-up screen's views as final fields set once in the constructor, together with one
 * nested binding for the password criteria, so the screen reaches each view directly instead of
 * finding it by id; getRoot gives back the ScrollView at the root.
 */
package app.ui.binding;

import android.widget.CheckBox;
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
 * The views of layout dratanix_sign_up_fragment as DratanixSignUpFragment binds them, in the order
 * of its constructor call.
 */
public final class DratanixSignUpBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, the one method ViewBinding asks for.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout authGeneralErrorConstraintLayout;

  @NonNull
  public final TextView authGeneralErrorTextView;

  @NonNull
  public final CheckBox authLegalCheckBox;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputLayout authenticateEmailTl;

  @NonNull
  public final TextInputLayout authenticatePasswordTl;

  @NonNull
  public final MarkdownLinksTextView authenticateTocTitle;

  @NonNull
  public final TextInputEditText editTextAuthenticateEmail;

  @NonNull
  public final TextInputEditText editTextAuthenticatePassword;

  @NonNull
  public final MarkdownLinksTextView dratanixSignInButton;

  /**
   * A nested binding rather than a single view: the password-criteria views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final VendorItemBinding dratanixSignUpPassCriteria;

  public DratanixSignUpBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout authGeneralErrorConstraintLayout,
      @NonNull TextView authGeneralErrorTextView, @NonNull CheckBox authLegalCheckBox,
      @NonNull MaterialButton submitButton, @NonNull TextInputLayout authenticateEmailTl,
      @NonNull TextInputLayout authenticatePasswordTl,
      @NonNull MarkdownLinksTextView authenticateTocTitle,
      @NonNull TextInputEditText editTextAuthenticateEmail,
      @NonNull TextInputEditText editTextAuthenticatePassword,
      @NonNull MarkdownLinksTextView dratanixSignInButton,
      @NonNull VendorItemBinding dratanixSignUpPassCriteria) {
    this.rootView = rootView;
    this.authGeneralErrorConstraintLayout = authGeneralErrorConstraintLayout;
    this.authGeneralErrorTextView = authGeneralErrorTextView;
    this.authLegalCheckBox = authLegalCheckBox;
    this.submitButton = submitButton;
    this.authenticateEmailTl = authenticateEmailTl;
    this.authenticatePasswordTl = authenticatePasswordTl;
    this.authenticateTocTitle = authenticateTocTitle;
    this.editTextAuthenticateEmail = editTextAuthenticateEmail;
    this.editTextAuthenticatePassword = editTextAuthenticatePassword;
    this.dratanixSignInButton = dratanixSignInButton;
    this.dratanixSignUpPassCriteria = dratanixSignUpPassCriteria;
  }

  /**
   * Returns the same ScrollView on every call; it is the root of the fields above, not of the
   * nested criteria binding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
