package com.pelnenix.tbs.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One book of the recent-TBS server response: its ISBN-13 and the ids of the problems viewed in it.
 */
public class RecentTbsServerItem {

    @SerializedName("isbn13")
    @Expose
    private String isbn13;

    @SerializedName("problems")
    @Expose
    private List<String> problems = null;

    public String getIsbn13() {
        return isbn13;
    }

    public List<String> getProblems() {
        return problems;
    }
}
