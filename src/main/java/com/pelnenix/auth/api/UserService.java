package com.pelnenix.auth.api;

import auth.AuthListenerRegistry;

import app.dispatch.UuidListener;

public interface UserService extends AuthListenerRegistry {

    /**
     * Each constant's value equals its name, and fromValue matches it exactly, case included.
     */
    enum LoginType {
        Pelnenix("Pelnenix"),
        Facebook("Facebook"),
        Google("Google"),
        Apple("Apple"),
        Anonymous("Anonymous");

        public final String value;

        LoginType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns null for an unknown or null value rather than throwing, so callers must check.
         */
        public static LoginType fromValue(String value) {
            for (LoginType v : values()) {
                if (v.getValue().equals(value)) {
                    return v;
                }
            }

            return null;
        }
    }

    String getUserAccessToken();

    String getIdToken();

    String getUserId();

    String getOriginalTokenApp();

    String getLoggedInDisplayName();

    void setCredentials(UuidListener callback);

    boolean isLoggedIn();

    /** The older screens' name for isLoggedIn. */
    default boolean isSignedIn() {
        return isLoggedIn();
    }

    void refreshSession();

    void setRememberMe(Boolean rememberMe);

    void signOut();

    LoginType getLoginType();

    String getEmail();

    /** The account's picture; the accounts of this generation hold none. */
    default String getProfileImageLink() {
        return "";
    }

    /** The older screens' name for the signed-in account's display name (getLoggedInDisplayName). */
    default String getDisplayName() {
        return getLoggedInDisplayName();
    }

    /** The older screens' name for the signed-in account's id (getUserId). */
    default String getDeprecatedUserId() {
        return getUserId();
    }

    /** The older SDK's name for the signed-in account's id (getUserId). */
    default String getUserUUID() {
        return getUserId();
    }

    void registerUserOwner(auth.UserOwnerActivity owner);

    void unregisterUserOwner(auth.UserOwnerActivity owner);

}
