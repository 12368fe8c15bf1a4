/*
 * Plain holder for a search reply header: a return code with its reason phrase and two integer
 * timings. The field names are the JSON keys Gson matches by default.
 */
package com.pelnenix.search.models;

public class SearchResponseHeader {
    private int returnCode;
    private String reasonPhrase;
    private int elapsedTime;
    private int queryTime;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int pReturnCode) {
        returnCode = pReturnCode;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }

    public void setReasonPhrase(String pReasonPhrase) {
        reasonPhrase = pReasonPhrase;
    }

    public int getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(int pQueryTime) {
        queryTime = pQueryTime;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(int pElapsedTime) {
        elapsedTime = pElapsedTime;
    }
}
