/*
 * Holds the JSON reply of a token request as Gson maps it onto fields, each bound to its wire key
 * by @SerializedName. Callers read the tokens, lifetimes, scope, error text, user-created flag and
 * MFA challenge details through getters. Most fields can also be set directly. toString gives a
 * log-friendly view in which the access and refresh tokens are replaced by fixed placeholders.
 */
package com.pelnenix.sdk.auth.network.model;

import com.google.gson.annotations.SerializedName;

public class SuperAuthTokenResponse {
    @SerializedName("access_token")
    private String accessToken;
    /**
     * Primitive long fields stay 0 when their key is missing from the JSON, so a zero here cannot
     * be told apart from an absent value.
     */
    @SerializedName("issued_at")
    private long   issuedAt;
    @SerializedName("expires_in")
    private long   expiresIn;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("refresh_token")
    private String refreshToken;
    /**
     * Like the two longs, this int defaults to 0 when the key is absent.
     */
    @SerializedName("refresh_count")
    private int    refreshCount;
    @SerializedName("id_token")
    private String idToken;
    @SerializedName("error")
    private String error;
    @SerializedName("scope")
    private String scope;
    /**
     * A boxed Boolean, so it stays null when the key is missing, unlike the primitive fields.
     */
    @SerializedName("is_user_created")
    private Boolean isUserCreated;
    /**
     * Unlike the other keys, this one is camelCase, so the JSON must carry exactly
     * "mfaChallengeDetails" for the field to be filled.
     */
    @SerializedName("mfaChallengeDetails")
    private MfaChallengeDetails mfaChallengeDetails;

    public String getAccessToken() {
        return accessToken;
    }

    public String getError() {
        return error;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getIdToken () {
        return idToken;
    }

    public long getIssuedAt() {
        return issuedAt;
    }

    public MfaChallengeDetails getMfaChallengeDetails() {
        return mfaChallengeDetails;
    }

    public int getRefreshCount() {
        return refreshCount;
    }

    public String getRefreshToken () {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * May return null when the reply had no is_user_created key; unboxing that into a boolean
     * throws NullPointerException.
     */
    public Boolean isUserCreated() {
        return isUserCreated;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setIssuedAt(long issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setRefreshCount(int refreshCount) {
        this.refreshCount = refreshCount;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUserCreated(Boolean userCreated) {
        isUserCreated = userCreated;
    }

    @Override
    public String toString() {
        // The access and refresh tokens print as fixed placeholder text whatever they hold, even
        // null; every other field is printed as is.
        return "SuperAuthTokenResponse{" +
                "accessToken='" + "XXXXXXXXX" + '\'' +
                ", issuedAt=" + issuedAt +
                ", expiresIn=" + expiresIn +
                ", tokenType='" + tokenType + '\'' +
                ", refreshToken='" + "YYYYYYYYY" + '\'' +
                ", refreshCount=" + refreshCount +
                ", idToken='" + idToken + '\'' +
                ", error='" + error + '\'' +
                ", scope='" + scope + '\'' +
                ", isUserCreated='" + isUserCreated + '\'' +
                ", mfaChallengeDetails='" + mfaChallengeDetails + '\'' +
                '}';
    }
}
