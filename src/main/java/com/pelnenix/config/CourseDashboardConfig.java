/*
 * Holds three on/off switches for a course dashboard plus a map of extra named values. The setters
 * store what they are given without checks, so a switch that was never set reads back null.
 */
package com.pelnenix.config;

import java.util.HashMap;
import java.util.Map;

public class CourseDashboardConfig {

    private Boolean addBookEnabled;
    private Boolean examPrepEnabled;
    private Boolean hwHelpEnabled;
    /**
     * Extra entries keyed by name. Putting a name that is already present replaces its old value.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Boolean getAddBookEnabled() {
        return addBookEnabled;
    }

    public void setAddBookEnabled(Boolean addBookEnabled) {
        this.addBookEnabled = addBookEnabled;
    }

    public Boolean getExamPrepEnabled() {
        return examPrepEnabled;
    }

    public void setExamPrepEnabled(Boolean examPrepEnabled) {
        this.examPrepEnabled = examPrepEnabled;
    }

    public Boolean getHwHelpEnabled() {
        return hwHelpEnabled;
    }

    public void setHwHelpEnabled(Boolean hwHelpEnabled) {
        this.hwHelpEnabled = hwHelpEnabled;
    }

    /**
     * Returns the live map, not a copy, so changes made through it show up in this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
