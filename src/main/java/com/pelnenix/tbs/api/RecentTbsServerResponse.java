/*
 * Gson model for the recent-items response, where the JSON field "books" maps to the books list.
 */
package com.pelnenix.tbs.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentTbsServerResponse {

    @SerializedName("books")
    @Expose
    private List<RecentTbsServerItem> books = null;

    /**
     * 
     * @return
     *     The books
     */
    public List<RecentTbsServerItem> getBooks() {
        return books;
    }

    /**
     * 
     * @param books
     *     The books
     */
    public void setBooks(List<RecentTbsServerItem> books) {
        this.books = books;
    }


}
