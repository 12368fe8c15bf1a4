/*
 * Holds a GraphQL path, three feature flags, a nested ShareDeck object and extra named values.
 * Each sits behind a plain getter and setter with no validation or defaults.
 */
package com.pelnenix.config;

import java.util.HashMap;
import java.util.Map;

public class PrepConfig {

    /**
     * Stored as given. Nothing here checks for a leading slash or joins the path to a base URL.
     */
    private String graphQLPath;

    /**
     * Boolean wrappers, so each flag is true, false, or null when never set.
     */
    private Boolean isBookmarksEnabled;
    private Boolean isRateAppEnabled;
    private Boolean isTagCourseEnabled;

    /**
     * Null until setShareDeck supplies an object. The getter returns that same instance.
     */
    private ShareDeck shareDeck;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public String getGraphQLPath() {
        return graphQLPath;
    }

    public Boolean getIsBookmarksEnabled() {
        return isBookmarksEnabled;
    }

    public Boolean getIsRateAppEnabled() {
        return isRateAppEnabled;
    }

    public Boolean getIsTagCourseEnabled() {
        return isTagCourseEnabled;
    }

    public ShareDeck getShareDeck() {
        return shareDeck;
    }

    /**
     * Replaces any earlier value under the same name. For example, setAdditionalProperty("x", 1)
     * followed by setAdditionalProperty("x", 2) leaves "x" mapped to 2.
     */
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    public void setGraphQLPath(String graphQLPath) {
        this.graphQLPath = graphQLPath;
    }

    public void setIsBookmarksEnabled(Boolean isBookmarksEnabled) {
        this.isBookmarksEnabled = isBookmarksEnabled;
    }

    public void setIsRateAppEnabled(Boolean isRateAppEnabled) {
        this.isRateAppEnabled = isRateAppEnabled;
    }

    public void setIsTagCourseEnabled(Boolean isTagCourseEnabled) {
        this.isTagCourseEnabled = isTagCourseEnabled;
    }

    public void setShareDeck(ShareDeck shareDeck) {
        this.shareDeck = shareDeck;
    }
}
