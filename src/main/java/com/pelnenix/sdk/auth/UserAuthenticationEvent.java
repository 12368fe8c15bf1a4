/*
 * Describes one authentication change as a set of immutable flags. The constructor is private, so
 * events come only from the static factories. Each factory sets exactly one of the sign-in,
 * sign-up, sign-out, account-confirmation and plugin-failure flags, and only sign-out events can
 * also mark themselves silent. The query methods read these flags, and some of them combine two.
 */
package com.pelnenix.sdk.auth;

public class UserAuthenticationEvent {
    private final boolean hasSignedIn;
    private final boolean hasSignedUp;
    private final boolean hasSignedOut;
    private final boolean isSilentSignOut;
    private final boolean isAccountConfirmation;
    private final boolean hasSignInPluginsFailed;

    private UserAuthenticationEvent(boolean hasSignedIn, boolean hasSignedUp, boolean hasSignedOut,
                                    boolean isSilentSignOut, boolean accountConfirmation, boolean failedSignInPlugin) {
        this.hasSignedIn = hasSignedIn;
        this.hasSignedUp = hasSignedUp;
        this.hasSignedOut = hasSignedOut;
        this.isSilentSignOut = isSilentSignOut;
        this.isAccountConfirmation = accountConfirmation;
        this.hasSignInPluginsFailed = failedSignInPlugin;
    }

    public static UserAuthenticationEvent newAccountConfirmationEvent() {
        return new UserAuthenticationEvent(false, false, false, false, true, false);
    }

    public static UserAuthenticationEvent newSignInEvent() {
        return new UserAuthenticationEvent(true, false, false, false, false,false);
    }

    public static UserAuthenticationEvent newSignInPluginsFailureEvent() {
        return new UserAuthenticationEvent(false,false,false,false,false, true);
    }

    public static UserAuthenticationEvent newSignOutEvent() {
        // Defaults to a sign-out that is not silent.
        return newSignOutEvent(false);
    }

    public static UserAuthenticationEvent newSignOutEvent(boolean isSilentSignOut) {
        return new UserAuthenticationEvent(false, false, true, isSilentSignOut, false, false);
    }

    public static UserAuthenticationEvent newSignUpEvent() {
        return new UserAuthenticationEvent(false, true, false, false, false, false);
    }

    public boolean hasSignInPluginsFailed() {
        return hasSignInPluginsFailed;
    }

    /**
     * True for events from newSignInEvent and newSignUpEvent, and false for events from every
     * other factory.
     */
    public boolean hasUserAuthenticated() {
        return hasUserSignedIn() || hasUserSignedUp();
    }

    public boolean hasUserSignedIn() {
        return hasSignedIn;
    }

    public boolean hasUserSignedOut() {
        return hasSignedOut;
    }

    public boolean hasUserSignedUp() {
        return hasSignedUp;
    }

    public boolean isAccountConfirmation() {
        return isAccountConfirmation;
    }

    /**
     * Also requires the sign-out flag, so the silent flag is reported only together with a
     * sign-out.
     */
    public boolean isSilentSignOut() {
        return hasUserSignedOut() && isSilentSignOut;
    }
}
