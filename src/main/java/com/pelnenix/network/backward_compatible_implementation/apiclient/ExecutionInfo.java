package com.pelnenix.network.backward_compatible_implementation.apiclient;

import java.util.Map;

/**
 * What one execution of an APIRequest gave: the URL called, the HTTP status, the response headers
 * and the raw body (VolleyRequest fills it in before parsing).
 */
public class ExecutionInfo {
    public String url;
    public int httpStatusCode;
    public Map<String, String> responseHeaders;
    public byte[] rawBytesResponse;
    public String rawResponse;
}
