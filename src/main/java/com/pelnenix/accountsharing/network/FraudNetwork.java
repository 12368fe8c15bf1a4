/*
 * Sends two account-sharing requests through the injected PelnenixAPIClient, each against the base
 * URL read from the Foundation configuration at call time. requestMarsSession does a GET with the
 * session and user ids as URL parameters and an app-key header from the native marsKey. It then
 * passes the String result or the APIError to the caller's MarsCallback. requestPasswordReset
 * posts a JSON body and ignores the outcome. isProduction chooses which key marsKey is asked for,
 * and the native library loaded by the static block must be present before any marsKey call.
 */
package com.pelnenix.accountsharing.network;

import com.pelnenix.config.Foundation;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public class FraudNetwork {
    static {
        // Runs once, when the class is loaded; without this library a call to marsKey throws
        // UnsatisfiedLinkError.
        System.loadLibrary("config-lib");
    }
    private final FoundationConfiguration foundationProvider;
    private PelnenixAPIClient apiClient;

    @Inject
    public FraudNetwork(PelnenixAPIClient apiClient, FoundationConfiguration foundationProvider) {
        this.apiClient = apiClient;
        this.foundationProvider = foundationProvider;
    }

    /**
     * Implemented in the native library; its result goes straight into the app-key header.
     */
    public native String marsKey(boolean isProduction);

    public void requestMarsSession(final String userUuid, final String sessionId, final com.pelnenix.accountsharing.fraud.FraudChecker.MarsCallback callback) {
        // The anonymous subclass keeps String as the response type, so the client hands the body
        // back as a String.
        TypeToken<String> type = new TypeToken<String>() {
        };
        final APIRequest<String> request = new APIRequest<>(Method.GET, "mars", type, false);
        request.setBaseUrl(foundationProvider.getFoundation().getBaseOdinUrl());

        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionId", sessionId);
        params.put("userUuid", userUuid);

        // isProduction is read on every request, so a change to the Foundation's test flag affects
        // the next key sent.
        request.setHeader("app-key", marsKey(isProduction()));

        request.setURLParameters(params);

        apiClient.submitRequest(request, new APIRequestCallback<String>() {
            @Override
            public void onResponse(ExecutionInfo info, String object) {
                handleSuccess(info, object);
            }

            public void handleSuccess(ExecutionInfo info, String object) {
                callback.onSuccess(object);
            }

            @Override
            public void onError(ExecutionInfo info, APIError error) {
                // The error is passed on unchanged, and the callback never receives the
                // ExecutionInfo.
                callback.onError(error);
            }
        });
    }

    private boolean isProduction() {
        Foundation foundation = foundationProvider.getFoundation();
        // A null test flag counts as not-test, so a missing value selects the production key.
        boolean isTestEnv = foundation.getIsTestEnv() != null ? foundation.getIsTestEnv() : false;
        return !isTestEnv;
    }

    public void requestPasswordReset(String email, String redirectUrl){
        TypeToken<String> type = new TypeToken<String>() {
        };
        final APIRequest<String> request = new APIRequest<>(Method.POST, "v1/user/_/forgotpassword", type, true);
        request.setBaseUrl(foundationProvider.getFoundation().getBaseOdinUrl());
        request.setHeader("Content-Type", "application/vnd.studyhelp-odin.v2+json");
        JSONObject object = new JSONObject();
        try {
            object.put("email", email);
            object.put("redirectUrl", redirectUrl);
            object.put("template", "MC_BR_Trn_AccountSharingPasswordReset_EML");
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(e, "Failed to create JSONObject for the reset password request");
        }

        request.setBody(!(object instanceof JSONObject) ? object.toString() : JSONObjectInstrumentation.toString((JSONObject) object));

        // Both callbacks are empty, so the caller learns nothing about success or failure.
        apiClient.submitRequest(request, new APIRequestCallback<String>() {
            @Override
            public void onResponse(ExecutionInfo info, String object) {
                handleSuccess(info, object);
            }

            public void handleSuccess(ExecutionInfo info, String object) {
            }

            @Override
            public void onError(ExecutionInfo info, APIError error) {
            }
        });
    }
}
