/*
 * Gson target for one tutor in the search response; SerializedName maps the service's snake_case
 * keys onto these fields.
 */
package com.pelnenix.tutors.models;

import com.google.gson.annotations.SerializedName;

public class Tutor {
    public String id;
    public String uri;
    public String school;
    @SerializedName("image_thumb_medium")
    public String imageUrl;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("positive_reviews")
    public int positiveReviewsCount;
}
