/*
 * Holds an enabled flag and a list of Tools, plus a map of extra keys, all read and written
 * through plain accessors.
 */
package com.pelnenix.config;

import com.pelnenix.data.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Configuration properties for the sign out home page tools list.
 */
public class SignOutHomePageToolsList {

    private Boolean toolsListEnabled;
    /**
     * Starts as an empty list, so the getter returns non-null until setToolsList is called with
     * null. The getter hands out the live list, and the setter stores the caller's list itself
     * rather than a copy.
     */
    private List<Tools> toolsList = new ArrayList<>();

    private Map<String, Object> additionalProperties = new HashMap<>();

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public List<Tools> getToolsList() {
        return toolsList;
    }

    public Boolean getToolsListEnabled() {
        return toolsListEnabled;
    }

    public void setAdditionalProperty(String key, Object value) {
        additionalProperties.put(key, value);
    }

    public void setToolsList(List<Tools> toolsList) {
        this.toolsList = toolsList;
    }

    public void setToolsListEnabled(Boolean toolsListEnabled) {
        this.toolsListEnabled = toolsListEnabled;
    }
}
