/*
 * Holds an auth token response whose fields are bound by Gson's @SerializedName to JSON keys such
 * as access_token. Fields absent from the JSON keep Java defaults: null for the strings, the
 * Boolean and the MFA details, and 0 for the numeric fields. Only some fields have setters, and
 * issuedAt and tokenType are read only by toString.
 */
package app.auth.model;

import com.pelnenix.auth.api.models.MfaChallengeDetails;
import com.google.gson.annotations.SerializedName;

public final class AuthTokenResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("issued_at")
    private long issuedAt;
    @SerializedName("expires_in")
    private long expiresIn;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("refresh_count")
    private int refreshCount;
    @SerializedName("id_token")
    private String idToken;
    @SerializedName("error")
    private String error;
    @SerializedName("scope")
    private String scope;
    /**
     * This field is boxed so that a missing key stays null and can be told apart from an explicit
     * false. A caller that unboxes getIsUserCreated must handle null.
     */
    @SerializedName("is_user_created")
    private Boolean isUserCreated;
    /**
     * Unlike the other keys, this JSON name is camelCase, so it has to match the payload's
     * spelling exactly.
     */
    @SerializedName("mfaChallengeDetails")
    private MfaChallengeDetails mfaChallengeDetails;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getError() {
        return this.error;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }

    public final String getIdToken() {
        return this.idToken;
    }

    public final MfaChallengeDetails getMfaChallengeDetails() {
        return this.mfaChallengeDetails;
    }

    public final int getRefreshCount() {
        return this.refreshCount;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getScope() {
        return this.scope;
    }

    public final Boolean getIsUserCreated() {
        return this.isUserCreated;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public final void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public final void setMfaChallengeDetails(MfaChallengeDetails mfaChallengeDetails) {
        this.mfaChallengeDetails = mfaChallengeDetails;
    }

    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setIsUserCreated(Boolean isUserCreated) {
        this.isUserCreated = isUserCreated;
    }

    /**
     * Prints every field, but swaps accessToken and refreshToken for fixed placeholder text so
     * those two values do not appear in the output. All other fields, idToken included, print as
     * held.
     */
    public String toString() {
        return "AuthTokenResponse{accessToken='XXXXXXXXX', issuedAt=" + this.issuedAt + ", expiresIn=" + this.expiresIn + ", tokenType='" + this.tokenType + "', refreshToken='YYYYYYYYY', refreshCount=" + this.refreshCount + ", idToken='" + this.idToken + "', error='" + this.error + "', scope='" + this.scope + "', isUserCreated='" + this.isUserCreated + "', mfaChallengeDetails='" + this.mfaChallengeDetails + "'}";
    }
}
