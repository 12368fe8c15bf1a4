// Stand-in for the consent SDK's OTUIDisplayReason (the consent SDK is served by no registry):
// why a consent screen was shown.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
    private final int responseCode;
    private final String responseMessage;

    public OTUIDisplayReason(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public int getResponseCode() { return responseCode; }
    public String getResponseMessage() { return responseMessage; }
}
