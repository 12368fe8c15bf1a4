package com.pelnenix.tbs.api;

public abstract class RetrieveDataListener<T> {

    /**
     * This is the success callback; failures are split below into server errors and no connection.
     */
    public abstract void dataRetrieved(T response, String test);

    /**
     * issues with the server
     */
    public abstract void failedRetrieveData(TBSErrorMessage error);

    /**
     * network error (no Internet)
     */
    public abstract void onNetworkError();
}
