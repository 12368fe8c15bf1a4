/*
 * Holds two optional Boolean flags, enabled and isAtTop, and a map of extra named values.
 */
package com.pelnenix.config;

import java.util.HashMap;
import java.util.Map;

public class BuyBackCardConfig {

    private Map<String, Object> additionalProperties = new HashMap<>();
    private Boolean enabled;
    private Boolean isAtTop;

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Null until set; callers testing it in a condition need a null check to avoid an unboxing
     * NullPointerException.
     */
    public Boolean getIsAtTop() {
        return isAtTop;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setIsAtTop(Boolean isAtTop) {
        this.isAtTop = isAtTop;
    }

}
