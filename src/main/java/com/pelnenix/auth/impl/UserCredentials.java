/*
 * Mutable credential record for the signed-in user. It holds the email and password entered at
 * sign-in, plus the token fields from an AuthTokenResponse stamped with the local issue time.
 * clear resets every field and sets the login type back to Anonymous. The three copyFrom overloads
 * overwrite, in turn, every field, only email and password, or only the token fields and login
 * type. toString serializes the record to JSON with Gson.
 */
package com.pelnenix.auth.impl;

import com.pelnenix.auth.api.UserService;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.auth.model.AuthTokenResponse;

@Instrumented
public class UserCredentials {

    private String email;
    private String password;

    private String access_token;
    private String originalTokenApp;
    private long issued_at;
    private int expires_in;
    private String scope;
    private String refresh_token;
    private String id_token;
    private int refresh_count;
    private String pelnenix_id;
    private String error;
    /**
     * Starts as Anonymous, and clear restores that value.
     */
    private UserService.LoginType loginType = UserService.LoginType.Anonymous;

    public void clear() {
        this.email = null;
        this.password = null;
        this.access_token = null;
        this.originalTokenApp = null;
        this.issued_at = 0;
        this.scope = null;
        this.expires_in = 0;
        this.refresh_token = null;
        this.id_token = null;
        this.refresh_count = 0;
        this.pelnenix_id = null;
        this.error = null;
        this.loginType = UserService.LoginType.Anonymous;
    }

    /**
     * Copies every field, email and password included. src must be non-null.
     */
    public void copyFrom(final UserCredentials src) {
        this.email = src.email;
        this.password = src.password;

        this.access_token = src.access_token;
        this.originalTokenApp = src.originalTokenApp;
        this.issued_at = src.issued_at;
        this.scope = src.scope;
        this.expires_in = src.expires_in;
        this.refresh_token = src.refresh_token;
        this.id_token = src.id_token;
        this.refresh_count = src.refresh_count;
        this.pelnenix_id = src.pelnenix_id;
        this.error = src.error;
        this.loginType = src.loginType;
    }

    public void copyFrom(final String email, final String password) {
        this.email = email;
        this.password = password;
    }

    /**
     * A null response returns early and leaves the record unchanged. Email and password are never
     * touched here.
     */
    public void copyFrom(final AuthTokenResponse src, UserService.LoginType loginType, String originalTokenApp) {
        if (src == null) {
            return;
        }

        this.access_token = src.getAccessToken();
        this.originalTokenApp = originalTokenApp;
        // Local clock in milliseconds at copy time, not a value taken from the response.
        this.issued_at = System.currentTimeMillis();
        this.scope = src.getScope();
        // For example, a reported 3600 gives 3240. The int cast truncates, so 15 gives 13 (13.5
        // rounded down).
        this.expires_in = (int) (src.getExpiresIn() * 0.9); // keeps 90% of the reported lifetime
        this.refresh_token = src.getRefreshToken();
        this.id_token = src.getIdToken();
        this.refresh_count = src.getRefreshCount();
        // Filled from the id token as well, so it matches id_token until setPelnenixId changes it.
        this.pelnenix_id = src.getIdToken();
        this.error = src.getError();
        this.loginType = loginType;
    }

    public String getAccessToken() {
        return access_token;
    }

    public String getOriginalTokenApp() {
        return originalTokenApp;
    }

    public long getIssuedAt() {
        return issued_at;
    }

    public String getEmail() {
        // Never returns null; a missing email reads as an empty string.
        return email == null ? "" : email;
    }

    public String getPassword() {
        return password;
    }

    public String getScope() {
        return scope;
    }

    public int getExpiresIn() {
        return expires_in;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getIdToken() {
        return id_token;
    }

    public int getRefreshCount() {
        return refresh_count;
    }

    public String getPelnenixId() {
        return pelnenix_id;
    }

    public void setPelnenixId(String id) {
        pelnenix_id = id;
    }

    public String getError() {
        return error;
    }

    public void setLoginType(final UserService.LoginType loginType) {
        this.loginType = loginType;
    }

    public UserService.LoginType getLoginType() {
        return loginType;
    }

    @Override
    public String toString() {
        // A new Gson is built on every call.
        return GsonInstrumentation.toJson(new Gson(), this);
    }
}
