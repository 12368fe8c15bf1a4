/*
 * Describes one HTTP call: its method, an absolute URL or a path joined to a base URL, sorted
 * query parameters, headers, body bytes, and cache and retry settings. getUrl assembles the final
 * URL and records it in executionInfo, and toCurl renders the whole request as a shell command.
 * The setBody overloads turn strings, JSON objects, arbitrary objects, form maps or multipart file
 * data into bytes. Most of them set Content-Type only when none is set yet. parseResponse decodes
 * the raw response text with Gson into the type held by responseType.
 */
package com.pelnenix.network.backward_compatible_implementation.apiclient;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@Instrumented
public class APIRequest<RESPONSE_BODY> {

    /**
     * getUrl writes the URL it builds into this object on every call, including calls made from
     * toCurl.
     */
    private final ExecutionInfo executionInfo = new ExecutionInfo();
    /** The base URL to use for the request. */
    private String baseUrl;
    /** The request body to use for this request in byte form. */
    private byte[] requestBody;
    /** The cache TTL value which indicates the duration to keep the response in our cache */
    private long cacheTtl;
    /** A list of headers to use for this request */
    private Map<String, String> headers = new HashMap<String, String>();
    private final boolean isAuthenticated;
    private boolean isUseCache = false;
    private final Method method;
    /** A unique identifier for this request AFTER it's been cached. */
    private String postCacheIdentifier;
    /**
     * Defaults to the creation time in milliseconds as text, so two requests built in the same
     * millisecond share a tag unless setRequestTag is called.
     */
    private String requestTag = String.valueOf(System.currentTimeMillis());
    /** The number of retries for this request */
    private int retryCount = 0;
    /** The response type for the result */
    protected final TypeToken<RESPONSE_BODY> responseType;
    private boolean shouldCacheResponses = false;
    private int timeout = 10000;
    private final String urlOrPath;
    /**
     * Replaceable through setGson and used only by parseResponse. setBody(REQUEST_BODY, TypeToken)
     * serializes with its own new Gson instead.
     */
    private Gson gson = new Gson();
    /**
     * A TreeMap keeps keys sorted, so the query string is in key order, not insertion order. For
     * example, adding b=2 and then a=1 gives a=1&b=2.
     */
    private SortedMap<String, String> urlParams = new TreeMap<String, String>();

    public APIRequest(Method method, String urlOrPath, Class<RESPONSE_BODY> responseType,
            boolean isAuthenticated) {
        this(method, urlOrPath, TypeToken.get(responseType), isAuthenticated);
    }

    public APIRequest(Method method, String urlOrPath, TypeToken<RESPONSE_BODY> responseType,
            boolean isAuthenticated) {
        this.method = method;
        this.responseType = responseType;
        this.urlOrPath = urlOrPath;
        this.isAuthenticated = isAuthenticated;
    }

    /**
     * The query string is added only when at least one parameter is set, joined with a plain "?".
     */
    private String addParamsToUrl(String url) {
        return this.urlParams.size() > 0
                ? (new StringBuilder(url)).append("?").append(encodeParams(this.urlParams))
                        .toString()
                : url;
    }

    /**
     * Entries with a null key or value are skipped, and firstParam keeps "&" off the front.
     * URLEncoder turns spaces into "+", so {q="a b", n="1"} from the sorted URL map gives
     * n=1&q=a+b. Form bodies pass their own map, in that map's order.
     */
    private String encodeParams(Map<String, String> params) {
        StringBuilder result = new StringBuilder();
        try {
            boolean firstParam = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if ((entry.getKey() == null) || (entry.getValue() == null)) {
                    continue;
                }

                if (!firstParam) {
                    result.append("&");
                }
                result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                result.append("=");
                result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));

                firstParam = false;
            }
        } catch (UnsupportedEncodingException e) {
            // Should not happen
        }
        return result.toString();
    }

    /**
     * Used by toCurl so that URLs, headers and bodies stay inside single-quoted shell arguments.
     */
    private String escape(String s, char quote) {
        // Closes the quoted run, adds a backslash-escaped quote and reopens it, e.g. it's gives
        // it'\''s.
        return s.indexOf(quote) > -1 ? s.replace(String.valueOf(quote),
                String.valueOf(quote) + "\\" + quote + quote) : s;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public byte[] getBody() {
        return this.requestBody;
    }

    public long getCacheTtl() {
        return this.cacheTtl;
    }

    public ExecutionInfo getExecutionInfo() {
        return this.executionInfo;
    }

    /**
     * Returns the live map: setHeader, setHeaders and setBodyContentType all change this same
     * object.
     */
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public Method getMethod() {
        return this.method;
    }

    public String getPostCacheIdentifier() {
        return this.postCacheIdentifier;
    }

    public String getRequestTag() {
        return this.requestTag;
    }

    public TypeToken<RESPONSE_BODY> getResponseType() {
        return this.responseType;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public Map<String, String> getURLParameters() {
        return this.urlParams;
    }

    /**
     * If urlOrPath parses as an absolute URL, it is used with the parameters appended. Otherwise
     * it is treated as a path and appended to baseUrl with no separator added, so base "X" and
     * path "/items" with page=2 give "X/items?page=2". If the path is not a URL and baseUrl is
     * null, urlOrPath comes back unchanged and without parameters.
     */
    public String getUrl() {
        String parsedUrlString = null;
        String urlString = this.urlOrPath;
        String urlPath = null;
        try {
            // URL throws MalformedURLException for text with no known protocol, such as "/items",
            // which sends it down the path branch.
            URL url = new URL(this.urlOrPath);
            parsedUrlString = url.toString();
        } catch (MalformedURLException e) {
            urlPath = this.urlOrPath;
        }

        if (parsedUrlString != null) {
            urlString = parsedUrlString;
            urlString = this.addParamsToUrl(urlString);
        } else if (urlPath != null && this.baseUrl != null) {
            urlString = (new StringBuilder()).append(this.baseUrl).append(urlPath).toString();
            urlString = this.addParamsToUrl(urlString);
        }

        this.executionInfo.url = urlString;
        return urlString;
    }

    public boolean isAuthenticated() {
        return this.isAuthenticated;
    }

    public boolean isUseCache() {
        return this.isUseCache;
    }

    /**
     * Only rawResponse and the response type are used; status code, header bytes and charset are
     * ignored unless a subclass overrides this.
     */
    public RESPONSE_BODY parseResponse(int statusCode, byte[] headers, String rawResponse,
            String charset) throws Exception {
        return gson.fromJson(rawResponse, responseType.getType());
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Encodes with the platform default charset and leaves Content-Type untouched.
     */
    public void setBody(String requestBodyString) {
        this.requestBody = requestBodyString.getBytes();
    }

    /**
     * Only fills in a missing header, so the first content type set wins. The check is on the
     * exact key "Content-Type", so a header stored as "content-type" does not block it.
     */
    public void setBodyContentType(String contentType) {
        if (!this.getHeaders().containsKey("Content-Type")) {
            this.setHeader("Content-Type", contentType);
        }
    }

    public void setBodyOdin(JsonObject jsonObject) {
        this.setBody(jsonObject.toString());
        this.setBodyContentType("application/vnd.pelnenix-odin.v2+json");
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    public void setHeader(String headerName, String headerValue) {
        this.getHeaders().put(headerName, headerValue);
    }

    public void setHeaders(Map<String, String> headers) {
        if (headers != null) {
            this.getHeaders().putAll(headers);
        }
    }

    public void setIsUseCache(boolean isCached) {
        this.isUseCache = isCached;
    }

    public void setPostCacheIdentifier(String identifier) {
        this.postCacheIdentifier = identifier;
    }

    /**
     * Replaces any existing Cache-Control header and writes the argument unconverted; for example,
     * 60000 gives max-age=60000.
     */
    public void setRequestMaxAge(long maxAgeMilliseconds) {
        this.setHeader("Cache-Control", (new StringBuilder("max-age=")).append(maxAgeMilliseconds)
                .toString());
    }

    public void setRequestTag(String tag) {
        this.requestTag = tag;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setShouldCacheResponses(boolean shouldCacheResponses) {
        this.shouldCacheResponses = shouldCacheResponses;
        // The TTL is set to 30 days in milliseconds, 2,592,000,000, even when the flag is false.
        this.cacheTtl = TimeUnit.MILLISECONDS.convert(30L, TimeUnit.DAYS);
    }

    public void setShouldCacheResponses(boolean shouldCacheResponses, long cacheTtl) {
        this.shouldCacheResponses = shouldCacheResponses;
        this.cacheTtl = cacheTtl;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Calls with a null or empty name are ignored, and a null or empty value is stored as "". The
     * parameter is then encoded as "name=", and a repeated name overwrites the earlier value.
     */
    public void setURLParameter(String param, String value) {
        if (!TextUtils.isEmpty(param)) {
            String theValue = value;
            if (TextUtils.isEmpty(value)) {
                theValue = "";
            }

            this.getURLParameters().put(param, theValue);
        }
    }

    public void setURLParameters(Map<String, String> params) {
        if (null != params) {
            Iterator iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                this.setURLParameter((String) entry.getKey(), (String) entry.getValue());
            }
        }
    }

    public boolean shouldCacheResponses() {
        return this.shouldCacheResponses;
    }

    /**
     * Each header and the body go on their own continuation line, with every quote escaped.
     * Calling getUrl here also updates executionInfo. The body bytes are decoded with the default
     * charset, so binary multipart data prints as text.
     */
    public String toCurl() {
        StringBuilder builder = new StringBuilder();

        builder.append("curl -D - -X ").append(this.method.name()).append(' ').append('\'')
                .append(escape(getUrl(), '\'')).append('\'');

        for (Map.Entry<String, String> header : this.getHeaders().entrySet()) {
            builder.append("\\\n").append(' ').append('-').append('H').append(' ').append('\'')
                    .append(escape(header.getKey(), '\'')).append(':').append(' ')
                    .append(escape(header.getValue(), '\'')).append('\'');
        }

        if (this.requestBody != null) {
            builder.append("\\\n").append(' ').append('-').append('d').append(' ').append('\'')
                    .append(escape(new String(this.requestBody), '\'')).append('\'');

        }

        return builder.toString();
    }

    @Override
    public String toString() {
        return toCurl();
    }

    /**
     * Overloads are chosen at compile time: this runs for arguments whose static type is Object or
     * another type with no closer overload, whereas a String argument goes to setBody(String).
     */
    public void setBody(Object requestBody) {
        this.setBody(requestBody, null);
    }

    /**
     * With a type token, Gson serializes by that declared type instead of the runtime class.
     * Content-Type becomes application/json unless one is already set.
     */
    public <REQUEST_BODY> void setBody(REQUEST_BODY requestBody, TypeToken<REQUEST_BODY> typeToken) {
        Gson gson = new Gson();
        String requestBodyString = null;
        if (typeToken != null) {
            requestBodyString = gson.toJson(requestBody, typeToken.getType());
        } else {
            requestBodyString = gson.toJson(requestBody);
        }
        this.requestBody = requestBodyString.getBytes();
        this.setBodyContentType("application/json");
    }

    public void setBody(JsonObject jsonObject) {
        this.setBody(jsonObject.toString());
        this.setBodyContentType("application/json");
    }

    public void setBody(JSONObject jsonObject) {
        this.setBody(jsonObject.toString());
        this.setBodyContentType("application/json");
    }

    /**
     * An empty map, or one whose entries are all null, encodes to "", and then both the body and
     * the headers are left as they were.
     */
    public void setBody(Map<String, String> requestParams) {
        String postBody = encodeParams(requestParams);
        if (!TextUtils.isEmpty(postBody)) {
            this.setBodyContentType("application/x-www-form-urlencoded; charset=UTF-8");
            this.requestBody = postBody.getBytes();
        }
    }

    /**
     * Stores the array as given and does not touch Content-Type.
     */
    public void setBody(byte[] requestBody) {
        this.requestBody = requestBody;
    }

    public void setBody(byte[] data, String key, String fileName) {
        this.setBody(data, key, fileName, null);
    }

    public void setBody(byte[] data, String key, String fileName,
            Map<String, String> requestParams) {
        // The boundary includes the current time in milliseconds, and the same string goes into
        // the header and into every part delimiter.
        String boundary = "Boundary+" + System.currentTimeMillis();

        // Set before the body is built, so the header stays even if building fails and the old
        // body is kept.
        this.setBodyContentType("multipart/form-data; boundary=" + boundary);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(baos, "UTF-8"), true);

            // Each map entry becomes a form field part written before the file part.
            if (requestParams != null) {
                for (Map.Entry<String, String> entry : requestParams.entrySet()) {
                    writer.append("--").append(boundary).append("\r\n");
                    writer.append("Content-Disposition: form-data; name=\"").append(entry.getKey())
                            .append("\"").append("\r\n");
                    writer.append("\r\n");
                    writer.append(entry.getValue()).append("\r\n");
                }
            }

            writer.append("--").append(boundary).append("\r\n");
            writer.append("Content-Disposition: form-data; name=\"file\"; filename=\"")
                    .append(fileName).append("\"").append("\r\n");

            // The key argument is written as the file part's Content-Type value.
            writer.append("Content-Type").append(": ").append(key).append("\r\n");
            // Autoflush applies only to println and format, not append, so this explicit flush
            // pushes the buffered part headers into baos before the raw data bytes are written to
            // it directly.
            writer.append("\r\n").flush();
            baos.write(data);
            writer.append("\r\n");
            writer.append("--").append(boundary).append("--").append("\r\n");
            // Closing flushes the closing boundary, which ends in "--", before the bytes are
            // copied out.
            writer.close();

            this.setBody(baos.toByteArray()); // update the class variable
        } catch (Exception e) {
        }
    }
}
