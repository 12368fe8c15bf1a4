/*
 * Generic wrapper that pairs a response header with typed content, where T is the result document
 * type, for example RawTbsResponseDoc or QNAResponseDoc.
 */
package com.pelnenix.search.models;

public class SearchResponse<T> {

    private SearchResponseHeader responseHeader;
    private SearchResponseContent<T> responseContent;

    public SearchResponseContent<T> getResponseContent() {
        return responseContent;
    }

    /**
     * This takes a raw SearchResponseContent, so nothing checks that its type matches T.
     */
    public void setResponseContent(SearchResponseContent pContent) {
        responseContent = pContent;
    }

    public SearchResponseHeader getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(SearchResponseHeader pHeader) {
        responseHeader = pHeader;
    }
}
