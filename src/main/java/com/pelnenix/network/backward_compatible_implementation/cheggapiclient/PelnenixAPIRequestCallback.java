/*
 * Narrows the error callback: the final onError passes a PelnenixAPIError through as it is and
 * wraps any other APIError, such as a timeout or a cancel, in a new one, so subclasses implement
 * only the typed overload.
 */
package com.pelnenix.network.backward_compatible_implementation.cheggapiclient;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;

/**
 * Callback of a PelnenixAPIRequest: every error reaches it as a PelnenixAPIError.
 */
public abstract class PelnenixAPIRequestCallback<T> extends APIRequestCallback<PelnenixApiResponse<T>> {

    @Override
    public final void onError(ExecutionInfo info, APIError error) {
        onError(info, error instanceof PelnenixAPIError ? (PelnenixAPIError) error : new PelnenixAPIError(error));
    }

    public abstract void onError(ExecutionInfo info, PelnenixAPIError error);
}
