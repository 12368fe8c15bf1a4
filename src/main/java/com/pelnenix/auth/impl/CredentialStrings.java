/*
 * Mutable holder for an access token, refresh token and email.
 */
package com.pelnenix.auth.impl;

public final class CredentialStrings {
    public String accessToken;
    public String refreshToken;
    public String email;
}
