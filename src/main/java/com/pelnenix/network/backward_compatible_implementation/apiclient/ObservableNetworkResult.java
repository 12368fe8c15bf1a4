/*
 * Callback contract whose success and error handlers each return a Subscription.
 */
package com.pelnenix.network.backward_compatible_implementation.apiclient;

import observable.Subscription;

public interface ObservableNetworkResult<T> {
  Subscription onSuccess(T data, String errorMessage);

  Subscription onError(ErrorManager.SdkError error);
}
