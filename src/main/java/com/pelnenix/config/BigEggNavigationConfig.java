/*
 * Holds a list of BigEggTab entries plus a map of extra named values, both stored and returned as
 * the same objects rather than copies.
 */
package com.pelnenix.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BigEggNavigationConfig {

    private List<BigEggTab> bigEggTabs = new ArrayList<>();
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * @return The additionalProperties
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * @return The bigEggTabs
     */
    public List<BigEggTab> getBigEggTabs() {
        return bigEggTabs;
    }

    /**
     * @param name
     *  The name
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * @param bigEggTabs
     *  The bigEggTabs
     */
    public void setBigEggTabs(List<BigEggTab> bigEggTabs) {
        // Keeps the caller's list itself, so later changes to it show here; null replaces the
        // empty default and getBigEggTabs then returns null.
        this.bigEggTabs = bigEggTabs;
    }

}
