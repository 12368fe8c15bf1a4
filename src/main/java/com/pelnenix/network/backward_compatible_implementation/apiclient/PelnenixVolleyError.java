/*
 * Wraps a Volley error, maps its subclass to an APIErrorReason, and takes the status code and
 * response body text from its network response. APIError.analyzeError builds one of these from a
 * plain VolleyError to fill in its own fields. When the wrapped error is itself a
 * PelnenixVolleyError, its values are copied instead of derived again.
 */
package com.pelnenix.network.backward_compatible_implementation.apiclient;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class PelnenixVolleyError extends VolleyError {

    private APIErrorReason reason = APIErrorReason.GeneralError;
    private String rawResponse;
    /**
     * Stays at NO_STATUS_CODE when the wrapped error has no network response.
     */
    private int statusCode = APIError.NO_STATUS_CODE;

    public PelnenixVolleyError(VolleyError other) {
        super(other);

        analyzeError(other);
    }

    private void analyzeError(VolleyError throwable) {
        if (throwable == null) {
            return;
        }

        // Wrapping an existing PelnenixVolleyError copies its fields instead of deriving them again.
        if (throwable instanceof PelnenixVolleyError) {
            PelnenixVolleyError error = (PelnenixVolleyError) throwable;
            reason = error.reason;
            statusCode = error.statusCode;
            rawResponse = error.rawResponse;
            return;
        }

        // Subclasses not matched here keep the GeneralError default, and NoConnectionError and
        // NetworkError both map to NetworkError.
        if (throwable instanceof ParseError) {
            reason = APIErrorReason.ParseError;
        } else if (throwable instanceof ServerError) {
            reason = APIErrorReason.ServerError;
        } else if (throwable instanceof AuthFailureError) {
            reason = APIErrorReason.AuthenticationError;
        } else if (throwable instanceof TimeoutError) {
            reason = APIErrorReason.TimeoutError;
        } else if (throwable instanceof NoConnectionError) {
            reason = APIErrorReason.NetworkError;
        } else if (throwable instanceof NetworkError) {
            reason = APIErrorReason.NetworkError;
        }

        // The status code and body are read even when the reason was left as GeneralError.
        NetworkResponse networkResponse = throwable.networkResponse;
        if (networkResponse != null) {
            statusCode = networkResponse.statusCode;

            byte[] responseData = networkResponse.data;
            if (responseData != null) {
                // The body bytes are decoded with the platform default charset, and a response
                // with null data leaves rawResponse null.
                rawResponse = new String(responseData);
            }
        }
    }

    public APIErrorReason getReason() {
        return reason;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "PelnenixVolleyError{" +
                "statusCode=" + statusCode +
                ", reason=" + reason +
                ", rawResponse=" + rawResponse +
                '}';
    }
}
