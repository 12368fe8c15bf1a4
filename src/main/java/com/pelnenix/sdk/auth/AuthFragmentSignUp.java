/*
 * Sign-up screen built on AuthFragmentBase. It inflates the sign-up layout and builds a tappable
 * "terms and privacy" line whose spans call the callback's onTOSClicked and onPrivacyClicked. It
 * also checks the password against three criteria, each shown as a TextView paired with a
 * ViewSwitcher. On every call, validatePassword updates each row's displayed child and text color
 * and stores the password in userInfo whatever the outcome. It returns false if any criterion
 * fails. getValidatedUserInfoOrNull hands out userInfo only when validateInput passes.
 */
package com.pelnenix.sdk.auth;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pelnenix.sdk.R;
import com.pelnenix.sdk.utils.Utils;

public class AuthFragmentSignUp extends AuthFragmentBase {

    private TextView textvViewPrivacyTesmsLinks;
    private TextView textViewCriteriaChars;
    private TextView textViewCriteriaUpper;
    private TextView textViewCriteriaPunc;
    private ViewSwitcher viewSwitcherCriteriaChars;
    private ViewSwitcher viewSwitcherCriteriaUpper;
    private ViewSwitcher viewSwitcherCriteriaPunc;

    /**
     * Stores the same argument keys as the sign-in fragment, so both screens read their options
     * the same way.
     */
    public static AuthFragmentSignUp newInstance(boolean showGoogleSignInCta,
                                                 boolean showAppleSignInCta,
                                                 boolean shouldValidateOnFocusChange,
                                                 String additionalActivationReason) {

        AuthFragmentSignUp fragSignUp = new AuthFragmentSignUp();
        Bundle args = new Bundle();
        args.putBoolean("com.pelnenix.sdk.auth.KEY_VALIDATE_ON_FOCUS_CHANGE", shouldValidateOnFocusChange);
        args.putString("com.pelnenix.sdk.auth.KEY_EXT_ACTIVATION_REASON", additionalActivationReason);
        args.putBoolean("com.pelnenix.sdk.auth.KEY_EXT_IS_GOOGLE_SIGNIN_ENABLED", showGoogleSignInCta);
        args.putBoolean("com.pelnenix.sdk.auth.KEY_EXT_IS_APPLE_SIGNIN_ENABLED", showAppleSignInCta);
        fragSignUp.setArguments(args);

        return fragSignUp;
    }


    @Override
    protected void bindViews() {
        super.bindViews();
        // Terms and Privacy links
        String terms = getString(R.string.authenticate_pelnenix_terms);
        String privacy = getString(R.string.authenticate_pelnenix_privacy);
        // The joining word " and " is fixed in code rather than taken from resources. For example,
        // "Terms" and "Privacy" give "Terms and Privacy", with termsStart 0 and privacyStart 10.
        String text = terms + " and " + privacy;
        SpannableString spannableString = new SpannableString(text);
        int termsStart = text.indexOf(terms);
        int privacyStart = text.indexOf(privacy);

        ClickableSpan termsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onTOSClicked();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the underline; color and bold come from the spans applied below.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onPrivacyClicked();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // Each link gets three spans over the same range: click handling, link color and bold.
        spannableString.setSpan(termsClickableSpan, termsStart, termsStart+terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link_selector)), termsStart,termsStart+ terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), termsStart, termsStart + terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyClickableSpan, privacyStart,privacyStart+ privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link_selector)), privacyStart, privacyStart+privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), privacyStart, privacyStart + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Uses the view located in findViews; if findViews has not run yet, this field is still
        // null.
        textvViewPrivacyTesmsLinks.setLinksClickable(true);
        // Without LinkMovementMethod, taps would never reach the two ClickableSpans.
        textvViewPrivacyTesmsLinks.setMovementMethod(LinkMovementMethod.getInstance());
        textvViewPrivacyTesmsLinks.setText(spannableString, TextView.BufferType.SPANNABLE);

    }

    @Override
    protected View createFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.auth_sign_up_layout, container, false);
    }

    @Override
    protected void findViews(View fragmentView) {
        super.findViews(fragmentView);

        textvViewPrivacyTesmsLinks = (TextView) fragmentView.findViewById(R.id.login_terms_privacy_links);

        // These six views are read only by validatePassword to show how each criterion stands.
        textViewCriteriaChars = (TextView) fragmentView.findViewById(R.id.text_view_criteria_chars);
        textViewCriteriaUpper= (TextView) fragmentView.findViewById(R.id.text_view_criteria_upper);
        textViewCriteriaPunc = (TextView) fragmentView.findViewById(R.id.text_view_criteria_punc);

        viewSwitcherCriteriaChars = (ViewSwitcher) fragmentView.findViewById(R.id.view_switcher_criteria_chars);
        viewSwitcherCriteriaUpper = (ViewSwitcher) fragmentView.findViewById(R.id.view_switcher_criteria_upper);
        viewSwitcherCriteriaPunc = (ViewSwitcher) fragmentView.findViewById(R.id.view_switcher_criteria_punc);

    }

    @Override
    protected AuthBaseUserInfo getValidatedUserInfoOrNull() {
        return validateInput() ? userInfo : null;
    }

    @Override
    protected boolean validatePassword() {

        String password = passwordEditText.getText().toString();
        // A password differs from its lowercase form only if it contains an uppercase character,
        // and from its uppercase form only if it contains a lowercase one. For example, "abC1" has
        // both, while "abc1" has only lowercase.
        String passLower = password.toLowerCase();
        String passUpper = password.toUpperCase();
        boolean psswdContainsUpperChars = !password.equals(passLower);
        boolean psswdContainsLowerChars = !password.equals(passUpper);
        // Also requires at least one ASCII letter. For example, a password made only of non-Latin
        // letters fails the case rule even if it has both cases.
        boolean psswdContainsChars = password.matches(".*[a-zA-Z].*");
        boolean psswdContainsUpperLowerChars = psswdContainsUpperChars & psswdContainsLowerChars & psswdContainsChars;
        // The character-set rule is delegated to Utils.isValidPasswordFormat. Only this criterion
        // can set res to true; the two later checks can only turn it false.
        boolean psswdValidCharSetup = Utils.isValidPasswordFormat(password);

        // A digit or any ASCII punctuation character from \p{Punct} satisfies the third row. For
        // example, "Abcdefg!" passes because of the '!'.
        boolean psswdContainsNumber = password.matches("(.)*(\\d)(.)*");
        boolean psswdContainsPunc = password.matches("(.)*\\p{Punct}(.)*");
        boolean psswdContainsNumOrPunc = psswdContainsNumber | psswdContainsPunc;

        boolean res;
        // Check password chars
        if (!psswdValidCharSetup) {
            // A failure always shows child 0 with the neutral color.
            viewSwitcherCriteriaChars.setDisplayedChild(0);
            textViewCriteriaChars.setTextColor(getResources().getColor(R.color.password_critiria_nutral));
            res = false;
        } else {
            // With a valid format and an empty password, the row still shows child 0 in neutral
            // color while res stays true. An empty password therefore fails only if
            // Utils.isValidPasswordFormat rejects it.
            viewSwitcherCriteriaChars.setDisplayedChild(password.isEmpty() ? 0 : 1);
            textViewCriteriaChars.setTextColor(password.isEmpty() ? getResources().getColor(R.color.password_critiria_nutral) : getResources().getColor(R.color.primary_text_color));
            res = true;
        }

        // Check password upper chars
        if (!password.isEmpty() && !psswdContainsUpperLowerChars){
            viewSwitcherCriteriaUpper.setDisplayedChild(0);
            textViewCriteriaUpper.setTextColor(getResources().getColor(R.color.password_critiria_nutral));
            res = false;
        } else {
            viewSwitcherCriteriaUpper.setDisplayedChild(password.isEmpty() ? 0 : 1);
            textViewCriteriaUpper.setTextColor(password.isEmpty() ? getResources().getColor(R.color.password_critiria_nutral) : getResources().getColor(R.color.primary_text_color));
        }

        // Check password punc
        if (!password.isEmpty() && !psswdContainsNumOrPunc){
            viewSwitcherCriteriaPunc.setDisplayedChild(0);
            textViewCriteriaPunc.setTextColor(getResources().getColor(R.color.password_critiria_nutral));
            res = false;
        } else {
            viewSwitcherCriteriaPunc.setDisplayedChild(password.isEmpty() ? 0 : 1);
            textViewCriteriaPunc.setTextColor(password.isEmpty() ? getResources().getColor(R.color.password_critiria_nutral) : getResources().getColor(R.color.primary_text_color));
        }

        // The password is stored even when res is false, so userInfo holds the latest typed value.
        userInfo.password = password;
        return res;
    }

}
