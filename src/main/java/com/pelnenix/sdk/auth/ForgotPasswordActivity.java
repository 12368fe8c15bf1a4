/*
 * Screen where the user enters an email to request a password reset. onCreate looks up the views,
 * pre-fills an email passed as the "extra.email" extra, and tracks a view event. A reset request
 * first validates the field locally, then shows a blocking progress dialog and calls
 * authServices.resetPassword. The continuation's result goes through runOnMainThread into
 * handleResult. On Ok, handleResult opens CheckEmailActivity and closes this screen; any other
 * result shows an alert.
 */
package com.pelnenix.sdk.auth;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import ca.AlertDialogBuilder;
import ca.ProgressDialogBuilder;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.sdk.R;
import com.pelnenix.sdk.analytics.SuperAuthAnalytics;
import com.pelnenix.sdk.app.AppComponent;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.api.impl.ContinuationImpl;
import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

public class ForgotPasswordActivity extends PelnenixActivity
  implements View.OnFocusChangeListener {

  /**
   * Page name sent with the page view tracked when the reset succeeds.
   */
  private static final String PAGENAME_FORGOTPASSWORD = "forgot password";

  private View clearEmailView;
  private EditText emailEditText;
  private TextInputLayout emailTextInputLayout;
  private TextView resetPasswordTextView;
  private ProgressDialogBuilder progressDialogBuilder;
  private Dialog progressDialog;

  @Inject
  AuthServices authServices;

  @Inject
  SuperAuthAnalytics superAuthAnalytics;

  /**
   * Keeps the reset button's enabled state and background in step with whether the field has any
   * text.
   */
  private final TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void afterTextChanged(Editable editable) {
      // Despite its name, isEmpty is true when the field has text, so the button is enabled for
      // non-empty input.
      final boolean isEmpty = !TextUtils.isEmpty(editable.toString());
      ForgotPasswordActivity.this.resetPasswordTextView.setEnabled(isEmpty);
      ForgotPasswordActivity.this.resetPasswordTextView.setBackgroundResource(isEmpty ?
        R.drawable.pelnenix_sunkist_big_button_bg :
        R.drawable.pelnenix_sunkist_big_button_bg_disabled);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      // Clears any shown validation error as soon as the user starts editing.
      ForgotPasswordActivity.this.emailTextInputLayout.setErrorEnabled(false);
      ForgotPasswordActivity.this.emailTextInputLayout.setError(null);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
  };



  /**
   * No-op when no dialog is showing. Clearing the reference lets showProgressDialog create a new
   * one next time.
   */
  private void dismissProgressDialog(boolean cancelable) {
    if (progressDialog != null) {

      progressDialogBuilder.setCancelable(cancelable);

      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  /**
   * Starts from the general error message and narrows it by error. Ok tracks success and leaves
   * without an alert. EmailNotRegistered and UserDoesNotExist share one message, and any unlisted
   * error keeps the general one.
   */
  private void handleResult(String email, ErrorManager.SdkError error) {
    int titleStringId = R.string.dialog_forgot_password;
    int messageStringId = R.string.error_general_message;

    // Dismissed before either path so the alert or the next screen is not covered by the progress
    // dialog.
    dismissProgressDialog(false);

    switch (error) {
      case Ok:
        superAuthAnalytics.track(SuperAuthAnalytics.AuthAnalyticsEvent.SUBMIT_SUCCESS);
        showCheckEmailActivity(email);
        return;
      case EmailNotRegistered:
      case UserDoesNotExist:
        messageStringId = R.string.error_user_does_not_exists_for_the_email;
        break;
      case InvalidParameters:
        messageStringId = R.string.error_reset_psw_invalid_email;
        break;
    }

    new AlertDialogBuilder(this)
            .setTitle(titleStringId)
            .setMessage(messageStringId)
            .setPositiveButton(R.string.ok)
            .create()
            .show();
  }

  private void resetPassword(final String email) {
    // Validates the field's current text. On failure the error appears on the layout and no
    // request is sent.
    if (!validateEmail()) {
      return;
    }

    showProgressDialog(R.string.please_wait);

    authServices.resetPassword(email, new ContinuationImpl() {
      @Override
      public void onResume(final ErrorManager.SdkError error) {
        // The result is handled through runOnMainThread because handleResult touches views and
        // dialogs.
        runOnMainThread(ForgotPasswordActivity.this, () -> handleResult(email, error));
      }
    });
  }

  private void showCheckEmailActivity(String email) {
    pageTrackAnalytics.trackPageView("", PAGENAME_FORGOTPASSWORD, null);

    Intent intent = new Intent(this, CheckEmailActivity.class);
    intent.putExtra("extra.email", email);
    startActivity(intent);
    // Finishing removes this screen, so going back from CheckEmailActivity does not return here.
    finish();
  }

  /**
   * Only one dialog exists at a time, so repeated taps while a request is pending do not stack
   * dialogs. It cannot be cancelled or dismissed by touch while waiting.
   */
  private void showProgressDialog(int resId) {
    if (progressDialog == null) {
      progressDialogBuilder = new ProgressDialogBuilder(this).setMessage(getString(resId));

      progressDialog = progressDialogBuilder.create();
      progressDialog.setCancelable(false);
      progressDialog.setCanceledOnTouchOutside(false);

      progressDialog.show();
    }
  }

  protected void bindViews() {
    final Bundle bundle = getIntent().getExtras();
    final String email = bundle != null ?
      bundle.getString("extra.email", null) : null;
    boolean isEmpty = TextUtils.isEmpty(email);

    if (!isEmpty) {
      emailEditText.setText(email);
      clearEmailView.setVisibility(View.VISIBLE);
    } else {
      clearEmailView.setVisibility(View.INVISIBLE);
    }

    resetPasswordTextView.setEnabled(!isEmpty);
    resetPasswordTextView.setBackgroundResource(!isEmpty ?
      R.drawable.pelnenix_sunkist_big_button_bg : R.drawable.pelnenix_sunkist_big_button_bg_disabled);

    // With a pre-filled email, the button stays enabled only if the format check passes; otherwise
    // the error shows immediately.
    if (!isEmpty) {
      resetPasswordTextView.setEnabled(validateEmail());
    }

    clearEmailView.setOnClickListener(view -> {
      emailEditText.setText("");
      // Re-validating the now empty field shows the "email required" error.
      validateEmail();
    });

    resetPasswordTextView.setOnClickListener(
      view -> resetPassword(ForgotPasswordActivity.this.emailEditText.getText().toString()));

    emailEditText.addTextChangedListener(textWatcher);

    // The keyboard's Go action goes through the button's click listener, so it follows the same
    // validation path as a tap.
    emailEditText.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_GO) {
        resetPasswordTextView.performClick();
        return true;
      }
      return false;
    });

    Utils.showSoftKeyboard(this);
  }

  /**
   * Must run before bindViews, which uses every field set here.
   */
  protected void findViews() {
    final View findViewById = findViewById(R.id.clearEmailView);
    clearEmailView = findViewById;
    emailEditText = (EditText) findViewById(R.id.emailEditText);
    emailTextInputLayout = (TextInputLayout) findViewById(R.id.emailTextInputLayout);
    resetPasswordTextView = (TextView) findViewById(R.id.resetPasswordTextView);

    emailEditText.setOnFocusChangeListener(this);
  }

  @Override
  protected final void inject() {
    AppComponent.getComponent().inject(this);
  }

  @Override
  public void onBackPressed() {
    superAuthAnalytics.track(SuperAuthAnalytics.AuthAnalyticsEvent.CANCELED);
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.forgot_password_layout);

    findViews();
    bindViews();
    superAuthAnalytics.track(SuperAuthAnalytics.AuthAnalyticsEvent.VIEWED);
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (view.getId() == R.id.emailEditText && hasFocus) {
      emailTextInputLayout.setErrorEnabled(false);
      emailTextInputLayout.setError(null);
    }
  }

  /**
   * Returns false with an error on the layout for empty text or a bad format. Returns true and
   * clears the error only when both checks pass.
   */
  protected boolean validateEmail() {
    String email = emailEditText.getText().toString();
    if (TextUtils.isEmpty(email)) {

      emailTextInputLayout.setErrorEnabled(true);
      emailTextInputLayout.setError(getString(R.string.authenticate_err_email_required));
      return false;
    }

    if (!Utils.validEmailFormat(email)) {

      emailTextInputLayout.setError(getString(R.string.authenticate_err_email_not_valid));
      return false;
    }
    emailTextInputLayout.setErrorEnabled(false);
    emailTextInputLayout.setError(null);
    return true;
  }
}
