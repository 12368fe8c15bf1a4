/*
 * Groups a MyBookmarks object and six Integer item counts, plus a map of extra named values. Every
 * value passes through its setter and getter unchanged: no defaults and no range checks, so zero,
 * negative or null counts reach callers as given.
 */
package com.pelnenix.config;

import java.util.HashMap;
import java.util.Map;

public class CardsOptions {

    private Map<String, Object> additionalProperties = new HashMap<>();
    /**
     * Null until setMyBookmarks runs, so a chained read such as getMyBookmarks() followed by a
     * member call needs a null check.
     */
    private MyBookmarks myBookmarks;
    private Integer numOfCourseItems;
    private Integer numOfFlashcardsItem;
    private Integer numOfNorbeNoItems;
    private Integer numOfQnaItems;
    private Integer numOfRecommendationItems;
    private Integer numOfTbsItems;

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public MyBookmarks getMyBookmarks() {
        return myBookmarks;
    }

    /**
     * Returns the boxed Integer; assigning it to an int when it was never set throws
     * NullPointerException.
     */
    public Integer getNumOfCourseItems() {
        return numOfCourseItems;
    }

    public Integer getNumOfFlashcardsItem() {
        return numOfFlashcardsItem;
    }

    public Integer getNumOfNorbeNoItems() {
        return numOfNorbeNoItems;
    }

    public Integer getNumOfQnaItems() {
        return numOfQnaItems;
    }

    public Integer getNumOfRecommendationItems() {
        return numOfRecommendationItems;
    }

    public Integer getNumOfTbsItems() {
        return numOfTbsItems;
    }

    /**
     * Stores under the given name in the map that getAdditionalProperties returns; a second call
     * with the same name replaces the first value.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setMyBookmarks(MyBookmarks myBookmarks) {
        this.myBookmarks = myBookmarks;
    }

    public void setNumOfCourseItems(Integer numOfCourseItems) {
        this.numOfCourseItems = numOfCourseItems;
    }

    public void setNumOfFlashcardsItem(Integer numOfFlashcardsItem) {
        this.numOfFlashcardsItem = numOfFlashcardsItem;
    }

    public void setNumOfNorbeNoItems(Integer numOfNorbeNoItems) {
        this.numOfNorbeNoItems = numOfNorbeNoItems;
    }

    public void setNumOfQnaItems(Integer numOfQnaItems) {
        this.numOfQnaItems = numOfQnaItems;
    }

    public void setNumOfRecommendationItems(Integer numOfRecommendationItems) {
        this.numOfRecommendationItems = numOfRecommendationItems;
    }

    public void setNumOfTbsItems(Integer numOfTbsItems) {
        this.numOfTbsItems = numOfTbsItems;
    }

}
