/*
 * Holds the sharing settings, an image URL, an enabled flag and a LinkProperties object, plus a
 * map of extra keys, each read and written through plain accessors.
 */
package com.pelnenix.config;

import com.pelnenix.data.LinkProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration properties for the sharing features
 */
public class ShareDeck {

    private String contentImageUrl;
    private Boolean enabled;

    /**
     * The setter keeps the reference it is given, so later changes to that LinkProperties object
     * are seen through getLinkProperties.
     */
    private LinkProperties linkProperties;

    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public String getContentImageUrl() {
        return contentImageUrl;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public LinkProperties getLinkProperties() {
        return linkProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setContentImageUrl(String contentImageUrl) {
        this.contentImageUrl = contentImageUrl;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setLinkProperties(LinkProperties linkProperties) {
        this.linkProperties = linkProperties;
    }
}
