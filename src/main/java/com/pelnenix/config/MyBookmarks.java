/*
 * Holds two bookmark counts and a map of extra named values. Setters store values as given, with
 * no check for negative numbers.
 */
package com.pelnenix.config;

import java.util.HashMap;
import java.util.Map;

public class MyBookmarks {

    /**
     * Integer wrappers read back null until set, so unboxing to int before a setter runs throws
     * NullPointerException.
     */
    private Integer numOfBookmarksQNA;
    private Integer numOfBookmarksTBS;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public Integer getNumOfBookmarksQNA() {
        return numOfBookmarksQNA;
    }

    public Integer getNumOfBookmarksTBS() {
        return numOfBookmarksTBS;
    }

    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    public void setNumOfBookmarksQNA(Integer numOfBookmarksQNA) {
        this.numOfBookmarksQNA = numOfBookmarksQNA;
    }

    public void setNumOfBookmarksTBS(Integer numOfBookmarksTBS) {
        this.numOfBookmarksTBS = numOfBookmarksTBS;
    }
}
