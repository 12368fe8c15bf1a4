/*
 * Status and timing data for a search section: a numeric return code with its reason phrase, plus
 * query time and elapsed time as ints. It is a plain holder with no checks on its values.
 */
package com.pelnenix.search.common.models;

public class SearchResponseHeader {
    private int returnCode;
    private int queryTime;
    private int elapsedTime;
    /**
     * Stays null unless it is set, while the int fields default to 0.
     */
    private String reasonPhrase;

    public int getElapsedTime() {
        return elapsedTime;
    }

    public int getQueryTime() {
        return queryTime;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setElapsedTime(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setQueryTime(int queryTime) {
        this.queryTime = queryTime;
    }

    public void setReasonPhrase(String reasonPhrase) {
        this.reasonPhrase = reasonPhrase;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }
}
