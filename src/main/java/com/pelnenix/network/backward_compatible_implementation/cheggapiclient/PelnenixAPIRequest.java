/*
 * Extends APIRequest's parsing: once the base class has built the PelnenixApiResponse, the HTTP
 * status is recorded on it before validation, so the PelnenixAPIError thrown for a non-empty
 * errors array carries that status.
 */
package com.pelnenix.network.backward_compatible_implementation.cheggapiclient;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.google.gson.reflect.TypeToken;

/**
 * A request to a Pelnenix API whose body comes wrapped in a PelnenixApiResponse. A response that
 * carries errors fails the request with a PelnenixAPIError.
 */
public class PelnenixAPIRequest<T> extends APIRequest<PelnenixApiResponse<T>> {

    public PelnenixAPIRequest(Method method, String urlOrPath,
            TypeToken<PelnenixApiResponse<T>> responseType, boolean isAuthenticated) {
        super(method, urlOrPath, responseType, isAuthenticated);
    }

    @Override
    public PelnenixApiResponse<T> parseResponse(int statusCode, byte[] headers, String rawResponse,
            String charset) throws Exception {
        PelnenixApiResponse<T> response = super.parseResponse(statusCode, headers, rawResponse, charset);
        // A null parsed body skips the status and goes through validation as null.
        if (response != null) {
            response.setHttpCode(statusCode);
        }
        return validateResponse(response);
    }

    /**
     * Overridable check run after the status is set; a null response, null errors or a zero-length
     * errors array all return the response unchanged.
     */
    protected PelnenixApiResponse<T> validateResponse(PelnenixApiResponse<T> response) throws PelnenixAPIError {
        if (response != null && response.getErrors() != null && response.getErrors().length > 0) {
            throw new PelnenixAPIError(response.getHttpCode(), response.getErrors());
        }
        return response;
    }
}
