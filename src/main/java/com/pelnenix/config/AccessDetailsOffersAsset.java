package com.pelnenix.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder for one offer asset entry. asset and name stay null until their setters run.
 */
public class AccessDetailsOffersAsset {

    private Map<String, Object> additionalProperties = new HashMap<>();
    private String asset;
    private String name;

    /**
     * @return The additionalProperties
     */
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so a caller's edits change this object.
        return this.additionalProperties;
    }

    /**
     * @return The asset
     */
    public String getAsset() {
        return asset;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *  The name
     */
    public void setAdditionalProperty(String name, Object value) {
        // A repeated name overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

    /**
     * @param asset
     *  The asset
     */
    public void setAsset(String asset) {
        this.asset = asset;
    }

    /**
     * @param name
     *  The name
     */
    public void setName(String name) {
        this.name = name;
    }

}
