/*
 * Holds an API key, an endpoint string and an enabled flag, plus a map of extra named values, with
 * plain getters and setters and no checks.
 */
package com.pelnenix.config;

import java.util.HashMap;
import java.util.Map;

public class BrazeConfig {

    private Map<String, Object> additionalProperties = new HashMap();
    private String apiKey;
    private String customEndpoint;
    private Boolean enabled;

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public String getCustomEndpoint() {
        return this.customEndpoint;
    }

    /**
     * Boxed Boolean: null when never set, so unboxing it directly throws NullPointerException;
     * Boolean.TRUE.equals treats null as off.
     */
    public Boolean getEnabled() {
        return this.enabled;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setCustomEndpoint(String customEndpoint) {
        this.customEndpoint = customEndpoint;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
