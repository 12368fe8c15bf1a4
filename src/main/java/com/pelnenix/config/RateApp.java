/*
 * Holds an enabled flag and three integer trigger limits as boxed fields with plain getters and
 * setters, plus a map for extra keys. Values are stored exactly as given, with no range checks.
 */
package com.pelnenix.config;

import java.util.HashMap;
import java.util.Map;

public class RateApp {

    /**
     * Boxed types keep null apart from false or zero, so a field that was never set reads as null.
     * Unboxing it, as in if (getIsEnabled()), throws NullPointerException.
     */
    private Boolean isEnabled;
    private Integer minDaysTriggerLimit;
    private Integer minSessionsTriggerLimit;
    private Integer questionPostedTriggerLimit;

    private Map<String, Object> additionalProperties = new HashMap<>();

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public Integer getMinDaysTriggerLimit() {
        return minDaysTriggerLimit;
    }

    public Integer getMinSessionsTriggerLimit() {
        return minSessionsTriggerLimit;
    }

    public Integer getQuestionPostedTriggerLimit() {
        return questionPostedTriggerLimit;
    }

    public void setAdditionalProperty(String key, Object value) {
        additionalProperties.put(key, value);
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setMinDaysTriggerLimit(Integer minDaysTriggerLimit) {
        this.minDaysTriggerLimit = minDaysTriggerLimit;
    }

    public void setMinSessionsTriggerLimit(Integer minSessionsTriggerLimit) {
        this.minSessionsTriggerLimit = minSessionsTriggerLimit;
    }

    public void setQuestionPostedTriggerLimit(Integer questionPostedTriggerLimit) {
        this.questionPostedTriggerLimit = questionPostedTriggerLimit;
    }
}
