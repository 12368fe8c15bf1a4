package com.pelnenix.sdk.auth;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;

/** Hears how an authentication prompt ended: that it completed (with its error, Ok on success) or that the user turned it down. */
public interface AuthenticateCallback {
    /** A prompt that only reports a refusal hears nothing here. */
    default void onAuthenticateCompleted(ErrorManager.SdkError error) {
    }

    void onSignout();
}
