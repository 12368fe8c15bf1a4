/*
 * Registers a Google registration id with the AirBop server through a signed POST. post builds a
 * JSON body, takes one timestamp, signs method, URL, key, timestamp, body and secret with SHA-256,
 * sends the request through the NetworkLayer, and maps the HTTP status to success or an exception.
 * register wraps every checked failure in ServerAccessException.
 */
package com.pelnenix.pushnotifications.serveraccessors;

import com.pelnenix.config.AirBopServer;
import com.pelnenix.config.ConfigData;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.sdk.pushnotifications.serveraccessors.ServerAccessException;
import com.pelnenix.sdk.pushnotifications.serveraccessors.ServerAccessor;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

public class AirBopServerAccessor extends ServerAccessor {

    public static final String HEADER_TIMESTAMP = "x-timestamp";
    public static final String HEADER_APP_KEY = "x-app-key";
    public static final String HEADER_SIGNATURE = "x-signature";

    public static final String PARAM_GOOGLE_REGISTRATION_ID = "reg";

    private static final String REQUEST_METHOD = "POST";
    private static final int TIMEOUT_IN_MILLISECONDS = 6000;
    /**
     * Used as a constant for both the request target and the signature base, so the two must stay
     * the same string.
     */
    private static String REGISTRATION_URL = "https://www.airbop.com/api/v1/register";

    /**
     * The key goes out both as a header and inside the signature; the secret appears only in the
     * signature base and is never sent.
     */
    private final String mAirBopAppKey;
    private final String mAirBopAppSecret;
    private NetworkLayer mNetworkLayer;


    @Inject
    public AirBopServerAccessor(ConfigData appConfig, NetworkLayer networkLayer) {

        AirBopServer airBopServerConfigData = appConfig.getPushNotificationServers().getAirBopServer();
        mAirBopAppKey = airBopServerConfigData.getAppKey();
        mAirBopAppSecret = airBopServerConfigData.getAppSecret();
        mNetworkLayer = networkLayer;
    }

    @Override
    public void register(String googleRegistrationId) throws ServerAccessException {
        try {
            post(googleRegistrationId);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException | APIError | AirBopServerException e) {
            throw new ServerAccessException(e);
        }
    }

    private void post(String googleRegistrationId) throws NoSuchAlgorithmException, UnsupportedEncodingException, APIError, AirBopServerException {

        APIRequest<Void> airBopRequest = new APIRequest<>(Method.POST,REGISTRATION_URL,Void.class,false);

        JsonObject requestBody = constructRequestBody(googleRegistrationId);
        airBopRequest.setBody(requestBody);
        airBopRequest.setShouldCache(false);
        airBopRequest.setTimeout(TIMEOUT_IN_MILLISECONDS);

        // Computed once so the header and the signature carry the same value; two separate calls
        // could fall in different seconds.
        String timestamp = generateTimestamp();

        airBopRequest.setHeader(HEADER_TIMESTAMP, timestamp);
        airBopRequest.setHeader(HEADER_APP_KEY, mAirBopAppKey);
        // The signature covers requestBody.toString(), so it is valid only if that string matches
        // the body actually sent.
        airBopRequest.setHeader(HEADER_SIGNATURE,
                computeHash(constructSignatureBase(REQUEST_METHOD, REGISTRATION_URL, timestamp, requestBody)));

        mNetworkLayer.executeRequest(airBopRequest);

        // Status and raw body are read from the request after executeRequest has finished.
        int responseCode = airBopRequest.getExecutionInfo().httpStatusCode;
        String responseMessage = airBopRequest.getExecutionInfo().rawResponse;

        // Only 200, 201 and 202 count as success.
        if (responseCode ==  HttpURLConnection.HTTP_OK ||
                responseCode ==  HttpURLConnection.HTTP_CREATED ||
                responseCode ==  HttpURLConnection.HTTP_ACCEPTED) {
            return;
        }

        // Server errors (500 to 599) raise AirBopServerException with the raw response text and
        // the code.
        if (responseCode >= HttpURLConnection.HTTP_INTERNAL_ERROR && responseCode <= 599) {
            throw new AirBopServerException(responseMessage,responseCode);
        }

        // Client errors (400 to 499) are raised the same way; any other code, such as 204 or a
        // 3xx, falls through and returns as success.
        if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST && responseCode <= 499) {
            throw new AirBopServerException(responseMessage,responseCode);
        }
    }

    private String generateTimestamp() {
        // Unix time in whole seconds
        return Long.toString(System.currentTimeMillis() / 1000L);
    }

    private JsonObject constructRequestBody(String googleRegistrationId) {
        JsonObject requestBody = new JsonObject();
        // Produces a one-field object, e.g. {"reg":"abc"} for the id "abc".
        requestBody.addProperty(PARAM_GOOGLE_REGISTRATION_ID, googleRegistrationId);
        return requestBody;
    }

    private String constructSignatureBase(String requestMethod, String registrationUrl,
                                          String timestamp, JsonObject requestBody) {
        // The parts are joined with no separators, e.g. "POST" + URL + key + "12" + {"reg":"abc"}
        // + secret.
        return requestMethod + registrationUrl + mAirBopAppKey + timestamp + requestBody.toString() + mAirBopAppSecret;
    }

    private String computeHash(String input) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        StringBuilder stringBuilder = new StringBuilder();
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.reset();
        // The string is encoded as UTF-8 so the digest does not depend on the platform's default
        // charset.
        byte[] byteData = digest.digest(input.getBytes("UTF-8"));
        for (byte b : byteData) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading one, giving
            // two zero-padded lowercase digits; byte 0x0a gives 266, "10a", "0a", and byte -1
            // gives 511, "1ff", "ff", so the 32-byte digest becomes 64 characters.
            stringBuilder.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
        }
        return stringBuilder.toString();
    }

    /**
     * Carries the HTTP status with the server's raw response as the message, so callers can tell
     * client errors from server errors.
     */
    private static class AirBopServerException extends Exception {

        private int mResponseCode = 0;

        public AirBopServerException(String detailMessage, int responseCode) {
            super(detailMessage);
            mResponseCode = responseCode;
        }

        public int getResponseCode() {
            return mResponseCode;
        }
    }
}
