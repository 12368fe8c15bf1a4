/*
 * Holds one search result set as three typed sections for questions, tbs books and textbooks,
 * mapped from JSON by Gson. A static helper builds the URL for the next page of a search.
 */
package com.pelnenix.search.common.models;

import android.net.Uri;

import com.pelnenix.qna_old.search.models.QNAResponseDoc;
import com.pelnenix.tbs.models.raw.RawTbsResponseDoc;
import com.pelnenix.utils.Utils;
import com.google.gson.annotations.SerializedName;

public class SearchApiResponse {
    /**
     * The JSON key has a hyphen, so it is mapped onto this field by name; the other two fields use
     * their own names as keys.
     */
    @SerializedName("tbs-book")
    private SearchResponse<RawTbsResponseDoc> tbs_book;
    private SearchResponse<QNAResponseDoc> questions;
    private SearchResponse<RawTbsResponseDoc> textbooks;

    /**
     * Reads the f.page-number query value from the previous URL and rewrites it one higher,
     * leaving the rest of the URL to Utils.modifyUrlParam.
     */
    public static String getNextSearchUrl(String previousSearchUrl) {
        Uri uri = Uri.parse(previousSearchUrl);
        String currentPage = uri.getQueryParameter("f.page-number");

        // When the previous URL has no page parameter, it counts as page one, so the next page is
        // 2.
        int nextPage = 2;

        if (currentPage != null) {
            // A value of "3" gives 4. A value that is not numeric makes Integer.parseInt throw
            // NumberFormatException.
            nextPage = Integer.parseInt(currentPage) + 1;
        }

        return Utils.modifyUrlParam(previousSearchUrl, "f.page-number", Integer.toString(nextPage));
    }

    public SearchResponse<QNAResponseDoc> getQuestions() {
        return questions;
    }

    public SearchResponse<RawTbsResponseDoc> getTbsBooks() {
        return tbs_book;
    }

    public SearchResponse<RawTbsResponseDoc> getTextbooks() {
        return textbooks;
    }

    public void setQuestions(SearchResponse<QNAResponseDoc> questions) {
        this.questions = questions;
    }

    public void setTbBooks(SearchResponse<RawTbsResponseDoc> tbs_book) {
        this.tbs_book = tbs_book;
    }

    public void setTextbooks(SearchResponse<RawTbsResponseDoc> textbooks) {
        this.textbooks = textbooks;
    }
}
