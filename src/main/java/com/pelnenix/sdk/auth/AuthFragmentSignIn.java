/*
 * Sign-in screen built on AuthFragmentBase. It inflates the sign-in layout, makes the password
 * part of the forgot-password line tappable, and requires only a non-empty password. A tap on the
 * link copies the current email field into the shared userInfo and passes it to the callback's
 * onForgotPasswordClicked. getValidatedUserInfoOrNull returns userInfo only when validateInput
 * succeeds, and validatePassword stores the password there on success.
 */
package com.pelnenix.sdk.auth;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnenix.sdk.R;

public class AuthFragmentSignIn extends AuthFragmentBase {

    private TextView textViewForgotPassword;

    /**
     * Packs the flags and the activation reason into the fragment arguments under the auth key
     * strings, so they are kept when the fragment is re-created.
     */
    public static AuthFragmentSignIn newInstance(boolean showGoogleSignInCta,
                                                 boolean showAppleSignInCta,
                                                 boolean shouldValidateOnFocusChange,
                                                 String additionalActivationReason) {

        AuthFragmentSignIn fragSignIn = new AuthFragmentSignIn();
        Bundle args = new Bundle();
        args.putBoolean("com.pelnenix.sdk.auth.KEY_VALIDATE_ON_FOCUS_CHANGE", shouldValidateOnFocusChange);
        args.putString("com.pelnenix.sdk.auth.KEY_EXT_ACTIVATION_REASON", additionalActivationReason);
        args.putBoolean("com.pelnenix.sdk.auth.KEY_EXT_IS_GOOGLE_SIGNIN_ENABLED", showGoogleSignInCta);
        args.putBoolean("com.pelnenix.sdk.auth.KEY_EXT_IS_APPLE_SIGNIN_ENABLED", showAppleSignInCta);
        fragSignIn.setArguments(args);

        return fragSignIn;
    }

    @Override
    protected void bindViews() {
        super.bindViews();

        // Relies on textViewForgotPassword having been set in findViews; until then the field is
        // null.
        textViewForgotPassword.setOnClickListener(this);
    }

    @Override
    protected View createFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.auth_sign_in_layout, container, false);
    }

    @Override
    protected void findViews(View fragmentView) {
        super.findViews(fragmentView);

        textViewForgotPassword = (TextView) fragmentView.findViewById(R.id.login_forgot_password);

        String forget = getString(R.string.authenticate_forgot);
        String password = getString(R.string.authenticate_password);
        String text = forget + " " + password;

        SpannableString spannableString = new SpannableString(text);
        // Finds the password word inside the joined text. For example, "Forgot" and "password"
        // give "Forgot password", and start is 7.
        int start = text.indexOf(password);

        ClickableSpan forgotClickableSpan = new ClickableSpan() {
            @Override public void onClick(View textView) {
                if (callback != null) {
                    // Copies whatever is typed at the moment of the tap, so the flow gets the
                    // current email even if validation never ran.
                    userInfo.email = emailEditText.getText().toString();
                    callback.onForgotPasswordClicked(userInfo);
                }
            }

            @Override public void updateDrawState(TextPaint ds) {
                // Removes the default link underline; the spans below supply the color and bold
                // style instead.
                ds.setUnderlineText(false);
            }
        };

        // The first word gets the promo color over [0, forget.length()). The password word gets
        // click handling, link color and bold over [start, start + password.length()).
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.auth_activity_promo_text_color)), 0, forget.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(forgotClickableSpan, start, start + password.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link_selector)), start, start + password.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + password.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textViewForgotPassword.setLinksClickable(true);
        // LinkMovementMethod routes taps to the ClickableSpan; without it the span does not react
        // to touches.
        textViewForgotPassword.setMovementMethod(LinkMovementMethod.getInstance());
        textViewForgotPassword.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected AuthBaseUserInfo getValidatedUserInfoOrNull() {
        return validateInput() ? userInfo : null;
    }

    @Override
    protected boolean validatePassword() {

        String password = passwordEditText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            passwordTil.setErrorEnabled(true);
            passwordTil.setError(getString(R.string.authenticate_err_password_required));
            return false;
        } else {
            // Clearing both the error flag and the error text removes an earlier "required"
            // message once a password is typed.
            passwordTil.setErrorEnabled(false);
            passwordTil.setError(null);
        }

        userInfo.password = password;
        return true;
    }

}
