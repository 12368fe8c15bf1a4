/*
 * Fetches every page of a paged API listing on its own thread and hands the combined list to a
 * callback on the main thread. run calls the client with the current request and appends that
 * page's result. It then builds the next request with the same method, response type and
 * authentication flag, but with the returned next-page link. The caller must start the thread, and
 * either onError or onSuccess is posted to the main looper's Handler, never both.
 */
package com.pelnenix.network.backward_compatible_implementation.task;

import android.os.Handler;
import android.os.Looper;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;

import java.util.List;
import java.util.Vector;

public class RetrieveAllTask<T> extends Thread {

    private final Handler handler;
    private final PelnenixAPIClient apiClient;
    private PelnenixAPIRequest<T> apiRequest;
    private final NetworkResult<List<T>> callback;


    public RetrieveAllTask(PelnenixAPIClient apiClient, PelnenixAPIRequest<T> apiRequest, NetworkResult<List<T>> callback) {
        this.apiRequest = apiRequest;
        this.apiClient = apiClient;
        this.callback = callback;
        handler = new Handler(Looper.getMainLooper());


    }

    @Override
    public void run() {

        String nextPage = null;
        // This Vector is handed to onSuccess as the List; for three pages it holds three entries,
        // one getResult per page, in fetch order.
        final Vector<T> allResults = new Vector<>();
        // Follows the nextPage links until the last page has been fetched
        do {
            PelnenixApiResponse<T> pelnenixResp;
            try {
                pelnenixResp = apiClient.executeRequest(apiRequest);
                allResults.add(pelnenixResp.getResult());

                nextPage = pelnenixResp.getNextPage();
                // After the last page this builds a request with a null link, which the loop never
                // sends because the while condition ends it.
                apiRequest = new PelnenixAPIRequest<>(
                        apiRequest.getMethod(),
                        nextPage,
                        apiRequest.getResponseType(),
                        apiRequest.isAuthenticated()
                );

            } catch (final APIError pelnenixAPIError) {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(ErrorManager.getSdkError(pelnenixAPIError));
                    }
                });

                // Stops the loop, so pages fetched before the error are dropped and onSuccess is
                // not posted.
                return;
            }

        } while (nextPage != null);


        handler.post(new Runnable() {
            @Override
            public void run() {
                // The second argument is always null here.
                callback.onSuccess(allResults, null);
            }
        });

    }
}
