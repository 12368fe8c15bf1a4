package com.pelnenix.sdk.auth;

import com.pelnenix.auth.api.UserService;

import javax.inject.Inject;

/**
 * The older screens' sign-in state: whether a user is signed in, as the account's UserService
 * knows it.
 */
public class SigninService {
    private final UserService userService;

    @Inject
    public SigninService(UserService userService) {
        this.userService = userService;
    }

    public boolean isSignedIn() {
        return userService.isLoggedIn();
    }
}
