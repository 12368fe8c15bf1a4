/*
 * Holds one product's settings as a mutable bean: an id, a free trial period, a list of supported
 * countries, and a map of any other named values. The getters return the fields themselves, so
 * changing the returned list or map changes this object. setSupportedCountries swaps in the
 * caller's list, and setAdditionalProperty replaces any earlier value stored under the same name.
 */
package com.pelnenix.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Product {

    private List<String> supportedCountries = new ArrayList<String>();

    private String id;
    /**
     * Integer rather than int, so it stays null until set.
     */
    private Integer freeTrialPeriod;

    /**
     * Collects named values that have no field of their own. It starts empty and is only added to,
     * one name at a time.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The supportedCountries
     */
    public List<String> getSupportedCountries() {
        return supportedCountries;
    }

    /**
     * @param supportedCountries The supportedCountries
     */
    public void setSupportedCountries(List<String> supportedCountries) {
        this.supportedCountries = supportedCountries;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The freeTrialPeriod
     */
    public Integer getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    /**
     * @param freeTrialPeriod The freeTrialPeriod
     */
    public void setFreeTrialPeriod(Integer freeTrialPeriod) {
        this.freeTrialPeriod = freeTrialPeriod;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
