/*
 * Fetches a step's content URL as a text body through the shared NetworkLayer and turns the
 * outcome into a Content<String> or an error for the repository callback. The GET request is set
 * both to store responses in the cache and to read from it, so repeated loads of the same URL can
 * be answered from the cache.
 */
package com.pelnenix.tbs.repository.steps;

import android.text.TextUtils;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.tbs.models.local.Content;
import com.pelnenix.tbs.models.local.StepId;

public class HTMLStepsContentProvider implements StepsRepository.StepsContentProvider<String> {
    private final NetworkLayer networkLayer;

    public HTMLStepsContentProvider(NetworkLayer networkLayer) {
        this.networkLayer = networkLayer;
    }

    @Override
    public void load(StepId stepId, String stepContentUrl, StepsRepository.StepsContentProviderCallback<String> callback) {
        APIRequest<String> contentRequest = new APIRequest<>(Method.GET, stepContentUrl, String.class, true);
        contentRequest.setShouldCacheResponses(true);
        contentRequest.setIsUseCache(true);

        networkLayer.submitRequest(contentRequest, new APIRequestCallback<String>() {
                    @Override
                    public void onResponse(ExecutionInfo response, String data) {
                        // A successful response with a null or zero-length body still counts as a
                        // failure and is reported with the string "Error" instead of an APIError.
                        if (TextUtils.isEmpty(data)) {
                            callback.onFinished(null, "Error");
                        } else {
                            callback.onFinished(new Content<>(data), null);
                        }
                    }

                    @Override
                    public void onError(ExecutionInfo response, APIError error) {
                        // Network failures pass the APIError through unchanged as the error
                        // object.
                        callback.onFinished(null, error);
                    }
                });
    }
}
