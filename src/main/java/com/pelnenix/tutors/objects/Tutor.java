package com.pelnenix.tutors.objects;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills these fields from the JSON keys. The annotated fields use the snake_case names found
 * in the data.
 */
public class Tutor {
    public String id;
    public String uri;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    public String school;

    @SerializedName("image_thumb_medium")
    public String imageUrl;

    /**
     * If the key is absent this stays 0, and TutorsAdapter then hides the count.
     */
    @SerializedName("positive_reviews")
    public int positiveReviewsCount;
}
