package com.pelnenix.network.backward_compatible_implementation.apiclient;

/**
 * Receives the outcome of a submitted APIRequest. onResponse and onError run on the delivery
 * executor (the main thread); onResponseInBackgroundThread runs on the network thread right after
 * parsing; onCanceled when the request is canceled.
 */
public abstract class APIRequestCallback<RESPONSE> {

    public abstract void onResponse(ExecutionInfo info, RESPONSE response);

    public abstract void onError(ExecutionInfo info, APIError error);

    public void onResponseInBackgroundThread(ExecutionInfo info, RESPONSE response) {
    }

    public void onCanceled(ExecutionInfo info) {
    }
}
