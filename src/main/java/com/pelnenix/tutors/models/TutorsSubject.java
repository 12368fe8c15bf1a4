/*
 * One subject from the subjects endpoint, filled by Gson from id and name or built directly
 * through the constructor.
 */
package com.pelnenix.tutors.models;

import com.google.gson.annotations.SerializedName;

public class TutorsSubject {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;

    public TutorsSubject(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
