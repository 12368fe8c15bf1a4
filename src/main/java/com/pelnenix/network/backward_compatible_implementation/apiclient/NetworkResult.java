package com.pelnenix.network.backward_compatible_implementation.apiclient;

/**
 * The older result callback: the parsed data, or the SdkError that ErrorManager made of the
 * failure.
 */
public interface NetworkResult<T> {
    void onSuccess(T data, String errorMessage);

    void onError(ErrorManager.SdkError error);
}
