package com.pelnenix.network.backward_compatible_implementation.apiclient;

/**
 * Why an API request failed. NetworkError and TimeoutError are the intermittent network errors.
 */
public enum APIErrorReason {
  APIErrorResponse,
  AuthenticationError,
  GeneralError,
  InProgress,
  InvalidParameters,
  NetworkError,
  NoConnectionError,
  ParseError,
  RequestCanceled,
  ServerError,
  TimeoutError,
  TOSDeclined;

  public boolean isNetworkError() {
    return this == NetworkError || this == TimeoutError;
  }
}
