/*
 * Groups search settings, three integer values and a banner flag, as boxed fields with plain
 * getters and setters, plus a map that collects any extra keys. Nothing is validated on the way
 * in.
 */
package com.pelnenix.config;

import java.util.HashMap;
import java.util.Map;

public class SearchConfig {

    /**
     * All four settings start as null and stay null until set, so callers that compare them as
     * numbers or test them as flags must handle the unset case before unboxing.
     */
    private Integer numberOfRecentItemsByType;
    private Integer pageListSize;
    private Integer postQuestionBannerVisibilityThreshold;
    private Boolean showPostQuestionBanner;

    private Map<String, Object> additionalProperties = new HashMap<>();

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public Integer getNumberOfRecentItemsByType() {
        return numberOfRecentItemsByType;
    }

    public Integer getPageListSize() {
        return pageListSize;
    }

    public Integer getPostQuestionBannerVisibilityThreshold() {
        return postQuestionBannerVisibilityThreshold;
    }

    public Boolean getShowPostQuestionBanner() {
        return showPostQuestionBanner;
    }


    /**
     * A repeated key overwrites the previous value, and the getter above returns this same map,
     * not a copy.
     */
    public void setAdditionalProperty(String key, Object value) {
        additionalProperties.put(key, value);
    }

    public void setNumberOfRecentItemsByType(Integer numberOfRecentItemsByType) {
        this.numberOfRecentItemsByType = numberOfRecentItemsByType;
    }

    public void setPageListSize(Integer pageListSize) {
        this.pageListSize = pageListSize;
    }

    public void setPostQuestionBannerVisibilityThreshold(Integer postQuestionBannerVisibilityThreshold) {
        this.postQuestionBannerVisibilityThreshold = postQuestionBannerVisibilityThreshold;
    }

    public void setShowPostQuestionBanner(Boolean showPostQuestionBanner) {
        this.showPostQuestionBanner = showPostQuestionBanner;
    }
}
