/*
 * Gson model for one search reply, which holds up to three result sets under separate JSON keys,
 * together with a helper that builds the URL for the next page of results.
 */
package com.pelnenix.search.models;

import android.net.Uri;

import com.pelnenix.qna.search.models.QNAResponseDoc;
import com.pelnenix.tbs.models.raw.RawTbsResponseDoc;
import com.pelnenix.utils.Utils;
import com.google.gson.annotations.SerializedName;

public class SearchApiResponse {

    /**
     * The JSON key tbs-book has a hyphen, which is not a valid Java name, so it is mapped
     * explicitly; the other two fields match their keys by name.
     */
    @SerializedName("tbs-book")
    private SearchResponse<RawTbsResponseDoc> tbs_book;
    private SearchResponse<RawTbsResponseDoc> textbooks;
    private SearchResponse<QNAResponseDoc> questions;

    public SearchResponse<RawTbsResponseDoc> getTbsBooks() {
        return tbs_book;
    }

    public void setTbBooks(SearchResponse<RawTbsResponseDoc> tbs_bookss) {
        tbs_book = tbs_bookss;
    }

    public SearchResponse<RawTbsResponseDoc> getTextbooks() {
        return textbooks;
    }

    public void setTextbooks(SearchResponse<RawTbsResponseDoc> textbooks) {
        this.textbooks = textbooks;
    }

    public SearchResponse<QNAResponseDoc> getQuestions() {
        return questions;
    }

    public void setQuestions(SearchResponse<QNAResponseDoc> questions) {
        this.questions = questions;
    }
    /*
    new page-number = old page-number + 1
    if no page-num param given then current page-num is 1
     */

    public static String getNextSearchUrl(String nextUrl) {
        String pageNum = "f.page-number";
        Uri uri = Uri.parse(nextUrl);
        String pageNumValue = uri.getQueryParameter(pageNum);
        // For example, a URL with f.page-number=3 becomes one with 4, and a URL without the
        // parameter gets 2; a value that is not a number makes parseInt throw
        // NumberFormatException.
        int pageNumberInt = (pageNumValue == null) ? 2 : Integer.parseInt(pageNumValue) + 1;
        return Utils.modifyUrlParam(nextUrl, pageNum, Integer.toString(pageNumberInt));
    }

}
