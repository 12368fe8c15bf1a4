package com.pelnenix.network.backward_compatible_implementation.cheggapiclient;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;

import io.reactivex.Single;

/**
 * Sends APIRequests through the NetworkLayer. A request given as a path is resolved against the
 * base URL that baseUrlProvider gives at the time it is sent.
 */
public class PelnenixAPIClient {

    /** Gives the base URL (the Odin API host) that paths are resolved against. */
    public interface BaseUrlProvider {
        String getBaseUrl();
    }

    private final NetworkLayer networkLayer;
    private final BaseUrlProvider baseUrlProvider;

    public PelnenixAPIClient(NetworkLayer networkLayer, BaseUrlProvider baseUrlProvider) {
        this.networkLayer = networkLayer;
        this.baseUrlProvider = baseUrlProvider;
    }

    private void prepare(APIRequest<?> request) {
        if (request.getBaseUrl() == null) {
            request.setBaseUrl(baseUrlProvider.getBaseUrl());
        }
        // A call of the app's own API: the API interceptor adds the session's tokens when it is authenticated.
        request.setHeader("Is-Pelnenix-API", "true");
    }

    /**
     * Blocks the calling thread until the response is parsed; don't call it on the main thread.
     */
    public <RESPONSE> RESPONSE executeRequest(APIRequest<RESPONSE> request) throws APIError {
        prepare(request);
        return networkLayer.executeRequest(request);
    }

    public <RESPONSE> void submitRequest(APIRequest<RESPONSE> request, APIRequestCallback<RESPONSE> callback) {
        prepare(request);
        networkLayer.submitRequest(request, callback);
    }

    public <RESPONSE> void submitRequest(APIRequest<RESPONSE> request, NetworkResult<RESPONSE> callback) {
        prepare(request);
        networkLayer.submitRequest(request, callback);
    }

    /**
     * The older callback of a PelnenixAPIRequest gets the response's result and its next page
     * (a submitRequest overload of this would make the raw-typed callers' calls ambiguous).
     */
    public <T> void submitRequestForResult(PelnenixAPIRequest<T> request, NetworkResult<T> callback) {
        submitRequest((APIRequest<PelnenixApiResponse<T>>) request, new NetworkResult<PelnenixApiResponse<T>>() {
            @Override
            public void onSuccess(PelnenixApiResponse<T> response, String errorMessage) {
                callback.onSuccess(response.getResult(), response.getNextPage());
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * The request is sent on subscription; the Single gives the parsed response or the APIError.
     */
    public <RESPONSE> Single<RESPONSE> submitRequestSingle(APIRequest<RESPONSE> request) {
        return Single.create(emitter -> submitRequest(request, new APIRequestCallback<RESPONSE>() {
            @Override
            public void onResponse(ExecutionInfo info, RESPONSE response) {
                emitter.onSuccess(response);
            }

            @Override
            public void onError(ExecutionInfo info, APIError error) {
                emitter.tryOnError(error);
            }
        }));
    }

    public void cancelRequest(String requestTag) {
        networkLayer.cancelRequest(requestTag);
    }

    public void cancelAllRequests() {
        networkLayer.cancelAllRequests();
    }
}
