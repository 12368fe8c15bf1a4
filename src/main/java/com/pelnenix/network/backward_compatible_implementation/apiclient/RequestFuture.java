package com.pelnenix.network.backward_compatible_implementation.apiclient;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The callback behind NetworkLayer.executeRequest: get() blocks until the response or the error
 * arrives, at most the request's timeout. The result is taken on the network thread, so a caller
 * blocking the main thread is not waiting on the main-thread delivery.
 */
class RequestFuture<RESPONSE> extends APIRequestCallback<RESPONSE> {
    private final CountDownLatch done = new CountDownLatch(1);
    private final int timeoutMs;
    private RESPONSE response;
    private APIError error;

    RequestFuture(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void onResponseInBackgroundThread(ExecutionInfo info, RESPONSE response) {
        this.response = response;
        done.countDown();
    }

    @Override
    public void onResponse(ExecutionInfo info, RESPONSE response) {
        this.response = response;
        done.countDown();
    }

    @Override
    public void onError(ExecutionInfo info, APIError error) {
        this.error = error;
        done.countDown();
    }

    @Override
    public void onCanceled(ExecutionInfo info) {
        this.error = new APIError(APIErrorReason.RequestCanceled);
        done.countDown();
    }

    RESPONSE get() throws APIError {
        try {
            if (!done.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                throw new APIError(APIErrorReason.TimeoutError);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new APIError(APIErrorReason.RequestCanceled);
        }
        if (error != null) {
            throw error;
        }
        return response;
    }
}
