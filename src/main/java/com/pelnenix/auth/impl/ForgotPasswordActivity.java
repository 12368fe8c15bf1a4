/*
 * Password-reset request screen. It pre-fills the email from the extra.email extra, validates it
 * on submit, shows a progress dialog the user cannot cancel, and asks AuthServices to send a reset
 * link. The result callback switches to the UI thread and reaches showResetResult. That method
 * dismisses the dialog and then either opens CheckEmailActivity and finishes, or shows an error
 * dialog. A text watcher, a focus listener and an editor action listener keep the button state and
 * the input layout's error text in step with typing. Analytics events are sent on view, cancel and
 * success.
 */
package com.pelnenix.auth.impl;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelnenix.auth.api.AuthServices;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.utils.AuthUtilsKt;
import com.pelnenix.sdk.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import auth.events.AuthEvent;
import auth.events.Listener;
import auth.rio.PasswordAnalytics;
import dialogs.LoadingDialogBuilder;
import dialogs.MessageDialog;

import javax.inject.Inject;

public class ForgotPasswordActivity extends HiltForgotPasswordActivity implements View.OnFocusChangeListener {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public EditText emailField;
    public TextInputLayout emailLayout;
    public TextView resetButton;
    public TextView titleView;
    public TextView subtitleView;
    public Toolbar toolbar;

    /**
     * Non-null while a request is in flight; showResetResult dismisses it and sets it back to
     * null. A tap while it is set skips building a dialog but still sends the request.
     */
    public Dialog progressDialog;
    public LoadingDialogBuilder dialogFactory;

    @Inject
    AuthServices authServices;
    @Inject
    Listener logger;
    @Inject
    PasswordAnalytics tracker;

    /**
     * Records a cancel before the default back handling. The toolbar's navigation button also
     * routes here.
     */
    @Override
    public final void onBackPressed() {
        tracker.track(PasswordAnalytics.Event.CANCELED);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password_layout);
        emailField = (EditText) findViewById(R.id.editText_forgot_email);
        emailLayout = findViewById(R.id.forgot_password_input_field);
        resetButton = (TextView) findViewById(R.id.resetPasswordButton);

        emailField.setOnFocusChangeListener(this);
        titleView = (TextView) findViewById(R.id.tv_signin_promo_title);
        subtitleView = (TextView) findViewById(R.id.tv_signin_promo_subtitle);
        toolbar = (Toolbar) findViewById(R.id.forgot_pass_auth_toolbar);

        Bundle extras = getIntent().getExtras();
        String email = extras != null ? extras.getString("extra.email", null) : null;
        // Both a null email and a zero-length email count as no email.
        boolean noEmail = TextUtils.isEmpty(email);

        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        titleView.setText(R.string.auth_reset_password);
        subtitleView.setText(R.string.auth_forgot_your_password_body);
        subtitleView.setVisibility(View.VISIBLE);

        if (!noEmail) {
            emailField.setText(email);
        }

        // With no email, the button starts disabled. With one, validateEmail decides, and also
        // puts the matching error in the layout right away.
        resetButton.setEnabled(!noEmail);

        if (!noEmail) {
            resetButton.setEnabled(validateEmail());
        }

        resetButton.setOnClickListener(v -> {
            // The trimmed text is captured once. The address that is sent and the one later passed
            // to CheckEmailActivity therefore stay the same even if the field changes before the
            // reply.
            String typed = emailField.getText().toString().trim();
            if (validateEmail()) {
                logger.onEvent(new AuthEvent.ForgotPasswordCheckEmail(
                        subtitleView.getText().toString(), resetButton.getText().toString()));
                if (progressDialog == null) {
                    dialogFactory = new LoadingDialogBuilder(this);
                    dialogFactory.setMessage(getString(R.string.auth_please_wait));
                    progressDialog = dialogFactory.create();
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
                // showResetResult touches dialogs and starts activities, so the result is posted
                // to the UI thread. The lambda returns Unit because the Kotlin function type
                // requires it.
                authServices.resetPassword(typed, error -> {
                    runOnUiThread(() -> showResetResult(this, typed, error));
                    return kotlin.Unit.INSTANCE;
                });
            }
        });
        emailField.addTextChangedListener(textWatcher);
        // Pressing Go on the keyboard clicks the reset button, so it takes the same validation and
        // request path.
        emailField.setOnEditorActionListener(new ForgotPasswordEditorActionListener(this));

        Utils.showSoftKeyboard(this);

        tracker.track(PasswordAnalytics.Event.VIEWED);
        logger.onEvent(AuthEvent.ForgotPasswordTapped.INSTANCE);
    }

    /**
     * Static, so ForgotPasswordCallback, which holds only the activity reference, can report a
     * result.
     */
    public static void showResetResult(final ForgotPasswordActivity activity, final String email, final ErrorManager.SdkError result) {

        // The title is always the forgot-password title. The message starts as the general error,
        // and only the listed error kinds replace it.
        int title = R.string.auth_dialog_forgot_password;
        int message = R.string.auth_error_general_message;

        // Dismissed first, for success and failure alike. Setting it to null makes the next submit
        // build a new dialog.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }

        // Ok leaves the screen, passing the email on to CheckEmailActivity, and returns before any
        // dialog is built. For example, UserDoesNotExist shows the no-account message,
        // InvalidParameters shows the invalid-email message, and any unlisted kind keeps the
        // general message.
        switch (result){
            case Ok:
                activity.tracker.track(PasswordAnalytics.Event.SUBMIT_SUCCESS);
                Intent intent = new Intent(activity, CheckEmailActivity.class);
                intent.putExtra("extra.email", email);
                activity.startActivity(intent);
                activity.finish();
                return;

            case EmailNotRegistered:
            case UserDoesNotExist:
            case OneAuthUserNotFound:
                message = R.string.auth_error_user_does_not_exists_for_the_email;
                break;

            case OneAuthInvalidParams:
            case InvalidParameters:
                message = R.string.auth_error_reset_psw_invalid_email;
                break;

        }

        MessageDialog.Builder dialogBuilder = new MessageDialog.Builder(activity);
        dialogBuilder.setTitle(activity.getString(title));
        dialogBuilder.setMessage(activity.getString(message));
        dialogBuilder.setOkText(activity.getString(R.string.ok));
        dialogBuilder.create().show();
    }

    /**
     * Checks the trimmed text. Empty text gives the required-field error, a bad format gives the
     * not-valid error, and otherwise the error is cleared. Showing the error is a side effect, so
     * every call also updates the layout. For example, input of only spaces trims to empty and
     * returns false.
     */
    public final boolean validateEmail() {
        String email = emailField.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            emailLayout.setErrorEnabled(true);
            String errorText = getString(R.string.auth_authenticate_err_email_required);
            emailLayout.setError(errorText);
            return false;
        } else if (!AuthUtilsKt.validEmailFormat(email)) {
            emailLayout.setError(getString(R.string.auth_authenticate_err_email_not_valid));
            return false;
        } else {
            emailLayout.setErrorEnabled(false);
            emailLayout.setError(null);
            return true;
        }

    }

    /**
     * Clears any error as soon as the user edits. After each edit, it enables the button whenever
     * the untrimmed text is non-empty. Format is not checked here, so spaces alone enable the
     * button, and validateEmail in the click handler then rejects them.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            emailLayout.setErrorEnabled(false);
            emailLayout.setError(null);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean hasText = !TextUtils.isEmpty(s.toString());
            resetButton.setEnabled(hasText);
        }
    };

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus on the email field clears its error; losing focus changes nothing.
        if (v.getId() == emailField.getId() && hasFocus) {
            emailLayout.setErrorEnabled(false);
            emailLayout.setError(null);
        }
    }

}
