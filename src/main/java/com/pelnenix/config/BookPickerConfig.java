/*
 * Carries two base URL strings and a map of extra named values; nothing here checks or joins the
 * URLs, so each getter returns exactly what was set, or null before that.
 */
package com.pelnenix.config;

import java.util.HashMap;
import java.util.Map;

public class BookPickerConfig {

    private Map<String, Object> additionalProperties = new HashMap<>();
    private String bookCoverBaseUrl;
    private String endpointBaseUrl;

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public String getBookCoverBaseUrl() {
        return bookCoverBaseUrl;
    }

    public String getEndpointBaseUrl() {
        return endpointBaseUrl;
    }

    public void setAdditionalProperty(String name, Object value) {
        // A repeated name overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

    public void setBookCoverBaseUrl(String bookCoverBaseUrl) {
        this.bookCoverBaseUrl = bookCoverBaseUrl;
    }

    public void setEndpointBaseUrl(String endpointBaseUrl) {
        this.endpointBaseUrl = endpointBaseUrl;
    }
}
