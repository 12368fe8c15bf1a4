package com.pelnenix.network.backward_compatible_implementation.apiclient;

/**
 * Why an API request failed. NetworkError and TimeoutError are the intermittent network errors.
 */
public enum APIErrorReason {
  APIErrorResponse,
  AuthenticationError,
  GeneralError,
  InvalidParameters,
  NetworkError,
  ParseError,
  RequestCanceled,
  ServerError,
  TimeoutError;

  public boolean isNetworkError() {
    return this == NetworkError || this == TimeoutError;
  }
}
