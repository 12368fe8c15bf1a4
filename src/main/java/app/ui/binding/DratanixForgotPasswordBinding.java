/*
 * Holds the forgot-password screen's views as final fields set once in the constructor, so the
 * screen reaches each one directly without looking it up; getRoot gives back the ConstraintLayout
 * at the root.
 */
package app.ui.binding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import dratanix.BlueIrisEditTextLayout;
import dratanix.BlueIrisInfoLayout;

/**
 * The views of layout fragment_dratanix_forgot_password as DratanixForgotPasswordActivity binds
 * them, in the order of its constructor call.
 */
public final class DratanixForgotPasswordBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, the one method ViewBinding asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlueIrisEditTextLayout email;

  @NonNull
  public final Toolbar forgotPassToolbar;

  @NonNull
  public final BlueIrisInfoLayout infoResetLink;

  @NonNull
  public final TextView resetDesc;

  @NonNull
  public final MaterialButton submit;

  public DratanixForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueIrisEditTextLayout email, @NonNull Toolbar forgotPassToolbar,
      @NonNull BlueIrisInfoLayout infoResetLink, @NonNull TextView resetDesc,
      @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.email = email;
    this.forgotPassToolbar = forgotPassToolbar;
    this.infoResetLink = infoResetLink;
    this.resetDesc = resetDesc;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
