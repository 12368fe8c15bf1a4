/*
 * Holds an enabled flag and an integer carousel size limit as boxed fields that read null until
 * set, plus a map of extra keys whose getter returns the live map.
 */
package com.pelnenix.config;

import java.util.HashMap;
import java.util.Map;

public class VideosFeatureConfig {

    /**
     * Stored without bounds checks, so zero or negative values pass through exactly as given.
     */
    private Integer maxCarouselVideosSize;
    private Boolean videosFeatureEnabled;

    private Map<String, Object> additionalProperties = new HashMap<>();

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public Integer getMaxCarouselVideosSize() {
        return maxCarouselVideosSize;
    }

    public Boolean getVideosFeatureEnabled() {
        return videosFeatureEnabled;
    }

    public void setAdditionalProperty(String key, Object value) {
        additionalProperties.put(key, value);
    }

    public void setMaxCarouselVideosSize(Integer maxCarouselVideosSize) {
        this.maxCarouselVideosSize = maxCarouselVideosSize;
    }

    public void setVideosFeatureEnabled(Boolean videosFeatureEnabled) {
        this.videosFeatureEnabled = videosFeatureEnabled;
    }
}
