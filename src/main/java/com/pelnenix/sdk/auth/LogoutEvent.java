package com.pelnenix.sdk.auth;

/**
 * A sign-in or sign-out of the user, as the older services receive it on the EventBus: the recent
 * books and questions are cleared on a sign-out that asks for the user's data to go, and the recent
 * textbooks are fetched again on a sign-in.
 */
public class LogoutEvent {
    private final boolean signedIn;
    private final boolean clearData;

    public LogoutEvent(boolean signedIn, boolean clearData) {
        this.signedIn = signedIn;
        this.clearData = clearData;
    }

    public boolean isUserSignedIn() {
        return signedIn;
    }

    public boolean isUserSignedOut() {
        return !signedIn;
    }

    /** The access services' names for isUserSignedIn and isUserSignedOut. */
    public boolean isLoggedIn() {
        return signedIn;
    }

    public boolean isLoggedOut() {
        return !signedIn;
    }

    public boolean shouldClearData() {
        return !signedIn && clearData;
    }
}
