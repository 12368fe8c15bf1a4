package com.pelnenix.sdk.mobileapi;

/** Where the checkout web bridge sends the user when its page asks: the sign-in, or the app's main screen. */
public interface KermitRedirector {
    void redirectToLoginPage(IKermitActivity kermitActivity);

    void redirectToHomePage();
}
