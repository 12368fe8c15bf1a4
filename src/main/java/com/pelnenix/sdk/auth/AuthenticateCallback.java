package com.pelnenix.sdk.auth;

/** Hears how an authentication prompt ended; here, that the user turned it down. */
public interface AuthenticateCallback {
    void onSignout();
}
