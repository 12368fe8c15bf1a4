/*
 * Holds a monthly subscription id as a plain string, plus a map for any other named values. The
 * map starts empty, and a repeated name overwrites its earlier value. getAdditionalProperties
 * returns that same map rather than a copy, so changes made through it alter this object.
 */
package com.pelnenix.config;

import java.util.HashMap;
import java.util.Map;

public class ProductIds {

    private String monthlySubscription;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return
     *     The MonthlySubscription
     */
    public String getMonthlySubscription() {
        return monthlySubscription;
    }

    /**
     * @param monthlySubscription
     *     The MonthlySubscription
     */
    public void setMonthlySubscription(String monthlySubscription) {
        this.monthlySubscription = monthlySubscription;
    }

    /**
     * @return
     *     Additional props
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
