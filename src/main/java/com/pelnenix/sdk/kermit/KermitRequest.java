package com.pelnenix.sdk.kermit;

/**
 * One call from the checkout web page to the app: the JSON payload that the page sends with a
 * command key.
 */
public class KermitRequest {

    private final String mPayload;

    public KermitRequest(String payload) {
        mPayload = payload;
    }

    public String getPayload() {
        return mPayload;
    }
}
