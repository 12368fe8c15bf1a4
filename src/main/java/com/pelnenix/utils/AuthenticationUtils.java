package com.pelnenix.utils;

import android.app.AlertDialog;

import com.pelnenix.R;
import com.pelnenix.auth.impl.AuthenticateActivity;
import com.pelnenix.sdk.auth.AuthenticateCallback;
import com.pelnenix.sdk.foundations.PelnenixActivity;

/** The prompt that a screen shows when the server no longer takes the user's session. */
public class AuthenticationUtils {

    /**
     * Asks the user to sign in again: sign in opens the sign-in screen; cancel, or leaving the
     * dialog, tells the callback that the user stays signed out.
     */
    public static void showAuthenticationErrorDialog(PelnenixActivity activity, AuthenticateCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.kermit_session_expired_message)
                .setPositiveButton(R.string.sign_in, (dialog, which) -> activity.startActivity(
                        AuthenticateActivity.Companion.createIntent(activity, AuthenticateActivity.AuthMode.SIGNIN, "kermit",
                                null, null, null, null, -1, -1)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onSignout())
                .setOnCancelListener(dialog -> callback.onSignout())
                .show();
    }
}
