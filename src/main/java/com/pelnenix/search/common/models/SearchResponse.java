/*
 * Generic wrapper that pairs a response header with a content block whose docs are of type T. Each
 * section of SearchApiResponse is one of these.
 */
package com.pelnenix.search.common.models;

public class SearchResponse<T> {
    private SearchResponseHeader responseHeader;
    private SearchResponseContent<T> responseContent;

    public SearchResponseContent<T> getResponseContent() {
        return responseContent;
    }

    public SearchResponseHeader getResponseHeader() {
        return responseHeader;
    }

    public void setResponseContent(SearchResponseContent responseContent) {
        this.responseContent = responseContent;
    }

    public void setResponseHeader(SearchResponseHeader responseHeader) {
        this.responseHeader = responseHeader;
    }
}
