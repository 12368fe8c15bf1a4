/*
 * Holds one user's login pair and token state: the tokens with their timing, scope, refresh count,
 * id, error string and login type. Three copyFrom overloads fill it from another instance, from an
 * email and password, or from a token response, and clear resets every field. The overloads that
 * set the id also push it into the static UserServiceMethodInjection holder, so the most recent of
 * those copies decides the id that the holder returns.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.auth.api.UserService;

import com.pelnenix.sdk.auth.network.model.SuperAuthTokenResponse;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
class UserCredentials {

    private String email;
    private String password;

    private String access_token;
    private String originalTokenApp;
    private long issued_at;
    private String scope;
    private int expires_in;
    private String refresh_token;
    private int refresh_count;
    private String pelnenix_id;
    private String error;
    /**
     * Anonymous is both the starting value and the value that clear restores.
     */
    private UserService.LoginType loginType = UserService.LoginType.Anonymous;


    /**
     * Resets only this object; the id last pushed to UserServiceMethodInjection stays there.
     */
    public void clear() {
        this.email = null;
        this.password = null;
        this.access_token = null;
        this.originalTokenApp = null;
        this.issued_at = 0L;
        this.scope = null;
        this.expires_in = 0;
        this.refresh_token = null;
        this.refresh_count = 0;
        this.pelnenix_id = null;
        this.error = null;
        this.loginType = UserService.LoginType.Anonymous;
    }

    public void copyFrom(UserCredentials source) {
        this.email = source.email;
        this.password = source.password;
        this.access_token = source.access_token;
        this.originalTokenApp = source.originalTokenApp;
        this.issued_at = source.issued_at;
        this.scope = source.scope;
        this.expires_in = source.expires_in;
        this.refresh_token = source.refresh_token;
        this.refresh_count = source.refresh_count;
        this.pelnenix_id = source.pelnenix_id;
        this.error = source.error;
        this.loginType = source.loginType;
        // The id is pushed even when it is null, which replaces whatever the holder had.
        UserServiceMethodInjection.setPelnenixId(this.pelnenix_id);
    }

    public String getAccessToken() {
        return this.access_token;
    }

    public String getPelnenixId() {
        return this.pelnenix_id;
    }

    public String getEmail() {
        // This is the only String getter that maps null to a value; the others return the field as
        // stored.
        return this.email == null ? "" : this.email;
    }

    public String getError() {
        return this.error;
    }

    public int getExpiresIn() {
        return this.expires_in;
    }

    public long getIssuedAt() {
        return this.issued_at;
    }

    public UserService.LoginType getLoginType() {
        return this.loginType;
    }

    public String getOriginalTokenApp() {
        return this.originalTokenApp;
    }

    public String getPassword() {
        return this.password;
    }

    public int getRefreshCount() {
        return this.refresh_count;
    }

    public String getRefreshToken() {
        return this.refresh_token;
    }

    public String getScope() {
        return this.scope;
    }

    public void setPelnenixId(String pelnenix_id) {
        this.pelnenix_id = pelnenix_id;
    }

    public void setLoginType(UserService.LoginType loginType) {
        this.loginType = loginType;
    }

    @Override
    public String toString() {
        // Serializes the object's fields to JSON with a new Gson, going through the
        // instrumentation wrapper.
        return GsonInstrumentation.toJson(new Gson(), this);
    }

    /**
     * Sets only the email and password and leaves the token fields and the shared id untouched.
     */
    public void copyFrom(String email, String password) {
        this.email = email;
        this.password = password;
    }

    /**
     * A null response changes nothing. issued_at records the device clock at the moment of this
     * copy, not a time taken from the response.
     */
    public void copyFrom(SuperAuthTokenResponse tokenResponse, UserService.LoginType loginType, String originalTokenApp) {
        if(tokenResponse != null) {
            this.access_token = tokenResponse.getAccessToken();
            this.originalTokenApp = originalTokenApp;
            this.issued_at = System.currentTimeMillis();
            this.scope = tokenResponse.getScope();
            // Stores 90 percent of the reported lifetime, truncated toward zero: 3600 becomes
            // 3240, and 15 gives 13.5, which becomes 13.
            this.expires_in = (int) (tokenResponse.getExpiresIn() * .9);
            this.refresh_token = tokenResponse.getRefreshToken();
            this.refresh_count = tokenResponse.getRefreshCount();
            // The response's id token is what becomes the stored id.
            this.pelnenix_id = tokenResponse.getIdToken();
            this.error = tokenResponse.getError();
            this.loginType = loginType;
            UserServiceMethodInjection.setPelnenixId(this.pelnenix_id);
        }
    }
}
