/*
 * Fetches every page of a paged API request on its own thread, then reports the collected results
 * on the main thread. Each pass runs the request, keeps that page's result and rebuilds the
 * request from the response's next-page link until no link is given. On success the callback gets
 * all results at once. On an API error, the pages already fetched are dropped and only the error
 * is delivered. Callers must use start(), since calling run() directly loops on the caller's
 * thread.
 */
package com.pelnenix.network.task;

import android.os.Handler;
import android.os.Looper;

import com.pelnenix.sdk.auth.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;

import java.util.List;
import java.util.Vector;

public class RetrieveAllTask<T> extends Thread {

	private PelnenixAPIRequest<T> apiRequest;
	private final PelnenixAPIClient apiClient;
	private final NetworkResult<List<T>> callback;
	private final Handler handler;

	public RetrieveAllTask(PelnenixAPIClient apiClient,
			PelnenixAPIRequest<T> request, NetworkResult<List<T>> callback) {
		this.apiRequest = request;
		this.apiClient = apiClient;
		this.callback = callback;
		// Bound to the main looper, so both callbacks run on the UI thread whichever thread built
		// the task.
		handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void run() {
		final Vector<T> results = new Vector<T>();
		try {
			String nextPage;
			do {
				PelnenixApiResponse<T> response = apiClient
						.executeRequest(apiRequest);
				results.add(response.getResult());

				nextPage = response.getNextPage();

				// building new APIRequest with PelnenixApiResponse's next page.
				apiRequest = new PelnenixAPIRequest<T>(apiRequest.getMethod(),
						nextPage, apiRequest.getResponseType(),
						apiRequest.isAuthenticated());

			} while (nextPage != null);

			handler.post(new Runnable() {

				@Override
				public void run() {
					RetrieveAllTask.this.callback.onSuccess(results, null);
				}
			});

		} catch (final PelnenixAPIError pelnenixAPIError) {
			handler.post(new Runnable() {

				@Override
				public void run() {
					RetrieveAllTask.this.callback.onError(ErrorManager
							.getSdkError(pelnenixAPIError));
				}
			});
		}

	}

}
