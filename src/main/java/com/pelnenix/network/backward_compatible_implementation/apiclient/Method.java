package com.pelnenix.network.backward_compatible_implementation.apiclient;

import com.android.volley.Request;

/**
 * The HTTP method of an APIRequest; toValue gives Volley's code for it.
 */
public enum Method {
    GET(Request.Method.GET),
    POST(Request.Method.POST),
    PUT(Request.Method.PUT);

    private final int value;

    Method(int value) {
        this.value = value;
    }

    public int toValue() {
        return value;
    }
}
