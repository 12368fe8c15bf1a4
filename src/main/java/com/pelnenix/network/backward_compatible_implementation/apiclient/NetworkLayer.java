/*
 * Owns a single Volley RequestQueue that runs APIRequest objects through the injected Network,
 * caches responses on disk and delivers results on the injected executor. Callers submit with an
 * APIRequestCallback, submit with an older NetworkResult that receives an ErrorManager.SdkError on
 * failure, or block on executeRequest. Each submission wraps the request in a VolleyRequest.
 * Cancellation by tag and the finished-request listener both cast queue entries back to
 * VolleyRequest to reach the tag and the callback.
 */
package com.pelnenix.network.backward_compatible_implementation.apiclient;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkLayer implements RequestQueue.RequestFinishedListener<Object> {

  private final static int THREAD_POOL_SIZE = 20;

  private final static String VOLLEY_CACHE_DIR = "VolleyCache";
  /**
   * 100 × 1024 × 1024 = 104,857,600 bytes of disk cache.
   */
  private final static int MAX_CACHE_SIZE_IN_BYTES = 100 * 1024 * 1024;
  private RequestQueue networkLayer;

  @Inject
  public NetworkLayer(Context context, Executor mainThreadExecutor, Network network) {
      setNetwork(context, mainThreadExecutor, network);
  }

  private void setNetwork(Context context, Executor mainThreadExecutor, Network network) {
    // instantiate the cache
    File cacheDir = new File(context.getCacheDir(), VOLLEY_CACHE_DIR);
    // The result of mkdirs is ignored; an already existing directory is the normal case after the
    // first run.
    cacheDir.mkdirs();
    Cache cache = new DiskBasedCache(cacheDir, MAX_CACHE_SIZE_IN_BYTES);

    // create the RequestQueue with a delivery running on the given executor
    networkLayer = new RequestQueue(
            cache,
            network,
            THREAD_POOL_SIZE,
            new ExecutorDelivery(mainThreadExecutor));

    // notify callbacks of canceled requests
    networkLayer.addRequestFinishedListener(this);

    // start the queue
    networkLayer.start();
  }

  public void cancelAllRequests() {
    // The predicate accepts every queued request; each one that was canceled then reaches
    // onRequestFinished.
    networkLayer.cancelAll(request -> true);
  }

  public void cancelRequest(String tag) {
    networkLayer.cancelAll(request -> tag.equals(((VolleyRequest) request).getRequestTag()));
  }

  /**
   * Blocks the calling thread until the future, bounded by the request's own timeout, produces the
   * response or throws the APIError.
   */
  public <RESPONSE> RESPONSE executeRequest(final APIRequest<RESPONSE> request) throws APIError {
    final RequestFuture<RESPONSE> future = new RequestFuture<RESPONSE>(request.getTimeout());
    submitRequest(request, future);
    return future.get();
  }

  @Override
  public void onRequestFinished(Request<Object> request) {
    // Only canceled requests are reported here, through onCanceled; completed or failed requests
    // reach their callbacks through the VolleyRequest itself.
    if (request.isCanceled()) {
      final VolleyRequest tVolleyRequest = (VolleyRequest) request;
      tVolleyRequest.getCallback().onCanceled(tVolleyRequest.getExecutionInfo());
    }
  }

  public <RESPONSE> void submitRequest(APIRequest<RESPONSE> request, APIRequestCallback<RESPONSE> callback) {
    final VolleyRequest volleyRequest = new VolleyRequest<>(request, callback);
    // Request settings are copied into headers as their string forms, for example "true" for an
    // authenticated request.
    request.setHeader("Timeout", String.valueOf(request.getTimeout()));
    request.setHeader("Retry-Count", String.valueOf(request.getRetryCount()));
    request.setHeader("Should-Cache-Responses", String.valueOf(request.shouldCacheResponses()));
    request.setHeader("Is-Authenticated", String.valueOf(request.isAuthenticated()));
    networkLayer.add(volleyRequest);
  }

  /**
   * Adapts an older NetworkResult: errors are converted to ErrorManager.SdkError through
   * getSdkError, and successes pass a null error message.
   */
  public <RESPONSE> void submitRequest(APIRequest<RESPONSE> sdkRequest, final NetworkResult<RESPONSE> deprecatedCallback) {

    APIRequestCallback<RESPONSE> newCallback = new APIRequestCallback<RESPONSE>() {
      @Override
      public void onError(ExecutionInfo info, final APIError error) {
        ErrorManager.SdkError sdkError = ErrorManager.getSdkError(new PelnenixAPIError(error));
        deprecatedCallback.onError(sdkError);
      }

      @Override
      public void onResponse(ExecutionInfo info, RESPONSE response) {
        deprecatedCallback.onSuccess(response, null);
      }
    };
    this.submitRequest(sdkRequest, newCallback);
  }
}
