/*
 * Handles two redirects: on an authentication failure it shows an error dialog over the underlying
 * activity and finishes that activity when the user signs out; otherwise it reopens the main
 * screen.
 */
package com.pelnenix.mobileapi;

import com.pelnenix.sdk.auth.AuthenticateCallback;
import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.mobileapi.IKermitActivity;
import com.pelnenix.sdk.mobileapi.KermitRedirector;
import com.pelnenix.utils.AuthenticationUtils;
import com.pelnenix.utils.Utils;

public class KermitRedirectorImpl implements KermitRedirector {

    @Override
    public void redirectToLoginPage(IKermitActivity kermitActivity) {
        final PelnenixActivity activity = kermitActivity.getActivity();
        AuthenticationUtils.showAuthenticationErrorDialog(activity, new AuthenticateCallback() {

            @Override
            public void onSignout() {
                activity.finish();
            }
        });
    }

    @Override
    public void redirectToHomePage() {
        // startActivities launches the task stack the builder holds, with the main screen in it,
        // rather than a single screen.
        Utils.getTaskBuilderWithMainScreen().startActivities();
    }
}
