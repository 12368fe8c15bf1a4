package com.pelnenix.network.backward_compatible_implementation.apiclient;

import com.android.volley.VolleyError;

/**
 * Carries an APIError raised while parsing a response through Volley's error path, so that
 * VolleyRequest can hand it to the callback unchanged.
 */
class PelnenixApiVolleyError extends VolleyError {
    private final APIError apiError;

    PelnenixApiVolleyError(APIError apiError) {
        super(apiError);
        this.apiError = apiError;
    }

    APIError getApiError() {
        return apiError;
    }
}
