/*
 * Describes one page of search hits: the start offset, the page size in limit, the total hit count
 * in numFound, and the docs on this page.
 */
package com.pelnenix.search.common.models;

public class SearchResponseContent<T> {
    private int start;
    private int numFound;
    private int limit;
    private T[] docs;

    public T[] getDocs() {
        return docs;
    }

    public int getLimit() {
        return limit;
    }

    public int getNumFound() {
        return numFound;
    }

    public int getStart() {
        return start;
    }

    /**
     * True while the end of this page is short of the total. With start 0, limit 10 and numFound
     * 25, 10 < 25 gives true. With start 20, 30 < 25 gives false.
     */
    public boolean hasMoreResults() {
        return (start + limit) < numFound;
    }

    public void setDocs(T[] docs) {
        this.docs = docs;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setNumFound(int numFound) {
        this.numFound = numFound;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
