package com.pelnenix.network.backward_compatible_implementation.cheggapiclient;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIErrorReason;
import com.pelnenix.sdk.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * An APIError that also carries the error items parsed from a Pelnenix API response body.
 */
public class PelnenixAPIError extends APIError {
    private PelnenixApiResponse.ResponseError[] responseErrors;

    public PelnenixAPIError(Throwable error) {
        // Delegates with a null message, so the cause alone describes the error.
        this(null, error);
    }

    public PelnenixAPIError(APIErrorReason reason) {
        super(reason);
    }

    public PelnenixAPIError(String message) {
        super(message);
    }

    public PelnenixAPIError(String message, Throwable error) {
        super(message, error);
    }

    public PelnenixAPIError(APIError apiError) {
        super(apiError);
        // Only a PelnenixAPIError has response errors to carry over. Any other APIError leaves them
        // null, and getResponseErrors derives them lazily later.
        if (apiError instanceof PelnenixAPIError) {
            responseErrors = ((PelnenixAPIError) apiError).responseErrors;
        }
    }

    public PelnenixAPIError(int statusCode, PelnenixApiResponse.ResponseError[] responseErrors) {
        super("response contains api error");
        this.responseErrors = responseErrors;
        setStatusCode(statusCode);
        setReason(APIErrorReason.APIErrorResponse);
    }

    public PelnenixAPIError(PelnenixAPIError response) {
        super(response);
        responseErrors = response.responseErrors;
    }

    /**
     * the Errors that the server returned with this error, if any.<br/>
     * an item in the array will be only if the raw response contains an "errors" field.<br/>
     * if it doesn't, the array will contain one item with a default error.
     * @return an array of ResponseError, will never be null nor empty
     */
    public PelnenixApiResponse.ResponseError[] getResponseErrors() {
        // The result is stored back in the field, so once the errors are parsed or defaulted,
        // later calls return the same array without parsing again.
        if (responseErrors == null || responseErrors.length == 0) {
            // try to get rawResponse
            String rawResponse = getRawResponse();
            if (!Utils.isEmpty(rawResponse)){
                // read the "errors" field of the response
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<PelnenixApiResponse<Void>>() {}.getType();
                    PelnenixApiResponse<Void> pelnenixApiResponse = GsonInstrumentation.fromJson(gson, rawResponse, type);
                    responseErrors = pelnenixApiResponse.getErrors();
                } catch (JsonSyntaxException e) {
                    // A body that is not valid JSON falls through to the default error below
                    // instead of throwing.
                    responseErrors = null;
                }
            }

            // set default value if it's still null
            if (responseErrors == null || responseErrors.length == 0){
                // Example: status 404 with message "x" yields a single item ("404", "x", "",
                // "default error").
                responseErrors = new PelnenixApiResponse.ResponseError[]{new PelnenixApiResponse.ResponseError(String.valueOf(getStatusCode()), getMessage(),"", "default error")};
            }
        }

        return responseErrors;
    }

    @Override
    public String toString() {
        // Prints the field as it stands, so it shows null until getResponseErrors has run.
        return "PelnenixAPIError{" +
                super.toString() +
                ", responseErrors=" + Arrays.toString(responseErrors) +
                "}";
    }
}
