/*
 * Adapts an APIRequest and its APIRequestCallback to Volley's Request so a Volley queue can run
 * it. The constructor takes the method, URL and cache flag from the request, and moves any
 * Content-Type header out of the request's header map so it is reported as the body content type.
 * When a reply arrives, parseNetworkResponse fills the request's shared ExecutionInfo, may build
 * its own cache entry for POSTs, converts the bytes by the response TypeToken and notifies the
 * callback before Volley calls deliverResponse. Failures pass through parseNetworkError and then
 * the constructor's error listener, which hands an APIError to callback.onError.
 */
package com.pelnenix.network.backward_compatible_implementation.apiclient;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pelnenix.network.logging.LoggingKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

@SuppressWarnings({"squid:S1166"})
class VolleyRequest<RESPONSE> extends Request<RESPONSE> {
    private final APIRequest<RESPONSE> request;
    private final APIRequestCallback<RESPONSE> callback;
    // Content-Type removed from the request's headers at construction; null when the request had
    // no header map or no such header.
    private final String contentTypeHeader;

    public VolleyRequest(APIRequest<RESPONSE> request, APIRequestCallback<RESPONSE> callback) {
        // A PelnenixApiVolleyError already carries the APIError raised while parsing, so it is passed
        // on unchanged; any other Volley error is wrapped in a new APIError.
        super(request.getMethod().toValue(), request.getUrl(), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                APIError apiError;
                if (error instanceof PelnenixApiVolleyError) {
                    apiError = ((PelnenixApiVolleyError) error).getApiError();
                } else {
                    apiError = new APIError(error);
                }
                callback.onError(request.getExecutionInfo(), apiError);
            }
        });
        this.request = request;
        this.callback = callback;

        // remove changes the request's own map, so getHeaders later returns the headers without
        // Content-Type and getBodyContentType supplies it instead.
        contentTypeHeader = (request.getHeaders() != null ? request.getHeaders().remove("Content-Type") : null);
        // This only sets the starting value; parseNetworkResponse can still switch caching on when
        // shouldCacheResponses is true.
        setShouldCache(request.isUseCache());
    }


    // A missing token counts like Void, so parseNetworkResponse delivers null without reading the
    // body.
    private boolean isVoidResponseType(TypeToken<RESPONSE> responseType){
        if (responseType == null || Void.class.equals(responseType.getRawType())) {
            return true;
        }
        return false;
    }

    // Writes the URL, the status code, one line per header and the body decoded with the platform
    // default charset; logDebug gets a supplier, so the text is only produced if it calls it.
    private void logResponse(NetworkResponse httpResponse) {
        if (httpResponse == null) return;

        StringBuilder sb = new StringBuilder();
        sb.append("received response for:");
        sb.append(request.getUrl());
        sb.append("\n");
        sb.append(httpResponse.statusCode);
        sb.append("\n");

        if (httpResponse.headers != null) {
            for (Map.Entry<String, String> entry : httpResponse.headers.entrySet()) {
                sb.append(entry.getKey());
                sb.append(" : ");
                sb.append(entry.getValue());
                sb.append("\n");
            }
        }

        if (httpResponse.data != null) {
            sb.append(new String(httpResponse.data));
        }
        final StringBuilder finalString = sb;

        LoggingKt.logDebug(finalString::toString);
    }

    // For "application/json; charset=ISO-8859-1" the split gives the media type at index 0, which
    // the loop skips, then "charset=ISO-8859-1", which yields "ISO-8859-1". Key lookup and the
    // "charset" match are case-sensitive; any other case gives UTF-8.
    private static String parseCharset(Map<String, String> headers) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }

        return "UTF-8";
    }

    @Override
    public void cancel() {
        super.cancel();
        // Volley marks the request canceled first, then the callback hears of it with the
        // request's ExecutionInfo.
        callback.onCanceled(request.getExecutionInfo());
    }

    @Override
    public void deliverResponse(RESPONSE response) {
        callback.onResponse(request.getExecutionInfo(), response);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The request's own body wins; when it is null, Volley's default body is used.
        byte[] body = request.getBody();
        if (body == null) {
            return super.getBody();
        } else {
            return body;
        }
    }

    @Override
    public String getBodyContentType() {
        if (contentTypeHeader == null) {
            return super.getBodyContentType();
        } else {
            return contentTypeHeader;
        }

    }


    @Override
    public String getCacheKey() {
        // Volley's Request.Method would shadow the package's Method here, so it is fully qualified
        if (request != null && request.getMethod() != null
                && request.getMethod() == com.pelnenix.network.backward_compatible_implementation.apiclient.Method.POST
                && request.getPostCacheIdentifier() != null) {
            // For a POST with identifier "abc" the key becomes Volley's key plus "=abc", so POSTs
            // to one URL with different identifiers get separate cache entries.
            return super.getCacheKey() + "=" + request.getPostCacheIdentifier();
        } else {
            return super.getCacheKey();
        }
    }

    public APIRequestCallback<RESPONSE> getCallback() {
        return callback;
    }

    public ExecutionInfo getExecutionInfo() {
        return request.getExecutionInfo();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = request.getHeaders();
        // An empty or null map falls back to Volley's default headers.
        if (headers != null && headers.size() > 0) {
            return headers;
        } else {
            return super.getHeaders();
        }

    }

    public String getRequestTag() {
        return request.getRequestTag();
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        // logResponse returns at once when no response arrived, such as on a timeout.
        logResponse(volleyError.networkResponse);

        // Little bit of defensive programming
        PelnenixVolleyError newVolleyError;
        try {
            newVolleyError = new PelnenixVolleyError(volleyError);
        } catch (Exception e) {
            // If wrapping the error throws, a placeholder error is returned instead, and the
            // original error's text and the exception go to Crashlytics.
            newVolleyError = new PelnenixVolleyError(new VolleyError("parse_network_catch_error"));
            FirebaseCrashlytics.getInstance().log(volleyError.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The lambda below needs an effectively final variable, hence the copy.
        final PelnenixVolleyError finalError = newVolleyError;

        LoggingKt.logWarn(()-> String.format("VolleyRequest request %s failed with error: %s", request.getUrl(), finalError));

        return newVolleyError;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Response<RESPONSE> parseNetworkResponse(NetworkResponse httpResponse) {

        // This can only turn caching on, never off.
        if (request.shouldCacheResponses()) {
            setShouldCache(true);
        }

        // The ExecutionInfo belongs to the request and is later passed to the callbacks; status,
        // headers and raw bytes are stored before parsing, so they are there even if parsing
        // fails.
        ExecutionInfo executionInfo = request.getExecutionInfo();
        executionInfo.url = request.getUrl();
        executionInfo.httpStatusCode = httpResponse.statusCode;
        executionInfo.responseHeaders = httpResponse.headers;
        executionInfo.rawBytesResponse = httpResponse.data;

        logResponse(httpResponse);

        try {
            Cache.Entry cache = null;
            // Only a POST with a cache identifier, caching requested and status exactly 200 gets
            // an entry; in every other case it stays null.
            if (request.getMethod() != null
                    && request.getMethod() == com.pelnenix.network.backward_compatible_implementation.apiclient.Method.POST
                    && request.getPostCacheIdentifier() != null
                    && request.shouldCacheResponses() && httpResponse.statusCode == 200) {
                long now = System.currentTimeMillis();
                cache = new Cache.Entry();
                cache.etag = null;
                // ttl is an absolute time: with now at 1,000,000 ms and a TTL of 60,000 ms the
                // entry expires at 1,060,000; softTtl is set equal, so no earlier refresh point
                // exists.
                cache.ttl = now + request.getCacheTtl();
                cache.softTtl = cache.ttl;
                cache.data = httpResponse.data;
                cache.responseHeaders = httpResponse.headers;
            }

            TypeToken<RESPONSE> responseTypeToken = request.getResponseType();

            // Checked in order: Void or missing token gives null, byte[] gives the raw bytes,
            // String gives the decoded text, anything else goes to request.parseResponse.
            if (isVoidResponseType(responseTypeToken)) {
                return deliverResponse(null, cache);

            } else if (byte[].class.equals(responseTypeToken.getRawType())) {
                return deliverResponse((RESPONSE) httpResponse.data, cache);

            } else {

                String charset = parseCharset(httpResponse.headers);
                // An unknown charset name makes this constructor throw, which the last catch turns
                // into a ParseError.
                executionInfo.rawResponse = new String(httpResponse.data, charset);

                if (String.class.equals(responseTypeToken.getRawType())) {
                    return deliverResponse((RESPONSE) executionInfo.rawResponse, cache);
                }
                RESPONSE response = request.parseResponse(httpResponse.statusCode, httpResponse.data, executionInfo.rawResponse, charset);

                // A null result from parseResponse becomes a ParseError carrying the network
                // response.
                if (response == null) {
                    return Response.error(new ParseError(httpResponse));
                } else {
                    return deliverResponse(response, cache);
                }
            }

        } catch (APIError e) {
            // Wrapping lets the error listener unwrap the same APIError rather than build a new
            // one.
            return Response.error(new PelnenixApiVolleyError(e));

        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    // Calls onResponseInBackgroundThread on the thread that parsed the response, before Volley
    // delivers the result through the public deliverResponse.
    private Response<RESPONSE> deliverResponse(RESPONSE parsedResponse, Cache.Entry cache) {
        callback.onResponseInBackgroundThread(request.getExecutionInfo(), parsedResponse);
        return Response.success(parsedResponse, cache);
    }
}
