/*
 * Both methods build a POST request to a fixed path, with JSON Accept and Content-Type headers and
 * the asset wrapped in APIAsset.APIAssetRequest as the body, and hand it to the client with an
 * internal listener. That listener logs errors and forwards them unchanged. On success it unwraps
 * the parsed raw result into a plain number: the removed count for deleteBookmark and the new id
 * for saveBookmark.
 */
package com.pelnenix.bookmarksdata.internal;

import android.util.Pair;

import com.pelnenix.bookmarksdata.models.APIAsset;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import logging.Logger2;

/**
 * Saves and removes bookmarks through PelnenixAPIClient. Results reach the caller only through the
 * NetworkResult passed to each method.
 */
class BookmarkApi {

  public static final String BOOKMARK_HEADER_NAME_ACCEPT = "Accept";
  public static final String BOOKMARK_HEADER_NAME_ACCEPT_VAL = "application/json";
  public static final Pair<String, String> CONTENT_TYPE_JSON = new Pair<>("Content-Type", "application/json; charset=utf-8");
  public static final String DELETE_BOOKMARK_SUFFIX = "v1/user-asset/_/remove";
  public static final String SAVE_BOOKMARK_SUFFIX = "v1/user-asset/_/save";
  private static final String PARAM_LIMIT = "limit";
  private static final String PARAM_OFFSET = "offset";

  private final PelnenixAPIClient apiClient;


  public BookmarkApi(PelnenixAPIClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * Builds a fresh map on each call, so headers set on one request are never shared with another.
   * The map holds just the two JSON headers.
   */
  private Map<String, String> getBookmarkApiHeaders() {
    Map<String, String> bookmarkHeaders = new HashMap<>();
    bookmarkHeaders.put(BOOKMARK_HEADER_NAME_ACCEPT, BOOKMARK_HEADER_NAME_ACCEPT_VAL);
    bookmarkHeaders.put(CONTENT_TYPE_JSON.first, CONTENT_TYPE_JSON.second);
    return bookmarkHeaders;
  }

  private Map<String, String> getUrlParamsForMyBookmarksRequest() {
    Map<String, String> params = new HashMap<>();
    params.put(PARAM_OFFSET, Integer.toString(0));
    params.put(PARAM_LIMIT, Integer.toString(20));

    return params;
  }


  /**
   * The TypeToken tells the client to parse the body as a PelnenixApiResponse holding a
   * RawAPICountResult. The caller never sees that wrapper, only its count.
   */
  public void deleteBookmark(APIAsset asset, NetworkResult<Integer> networkResultCallback) {
    PelnenixAPIRequest request =
        new PelnenixAPIRequest<>(
            Method.POST, DELETE_BOOKMARK_SUFFIX, new TypeToken<PelnenixApiResponse<RawAPICountResult>>() {
        }, true);
    request.setHeaders(getBookmarkApiHeaders());
    request.setBody(new APIAsset.APIAssetRequest(asset));

    NetworkResult<RawAPICountResult> listener = new NetworkResult<RawAPICountResult>() {
      @Override
      public void onError(ErrorManager.SdkError sdkError) {
        // The error is logged at debug level and then forwarded unchanged, so the caller still
        // decides how to handle it.
        Logger2.Forest.d("failed to remove bookmark, error message : %s", sdkError);
        networkResultCallback.onError(sdkError);
      }

      @Override
      public void onSuccess(RawAPICountResult res, String message) {
        // Only count is passed on, and the server's message goes through unchanged.
        networkResultCallback.onSuccess(res.count, message);
      }
    };
    apiClient.submitRequest(request, listener);
  }


  /**
   * Follows the same flow as deleteBookmark, but the body is parsed into RawAPIIdResult and the id
   * is reported to the caller as a Long.
   */
  public void saveBookmark(APIAsset asset, NetworkResult<Long> networkResultCallback) {
    PelnenixAPIRequest request =
        new PelnenixAPIRequest<>(
            Method.POST, SAVE_BOOKMARK_SUFFIX, new TypeToken<PelnenixApiResponse<RawAPIIdResult>>() {
        }, true);
    request.setHeaders(getBookmarkApiHeaders());
    request.setBody(new APIAsset.APIAssetRequest(asset));

    NetworkResult<RawAPIIdResult> listener = new NetworkResult<RawAPIIdResult>() {
      @Override
      public void onError(ErrorManager.SdkError sdkError) {
        Logger2.Forest.d("failed to create bookmark, error message : %s", sdkError);
        networkResultCallback.onError(sdkError);
      }

      @Override
      public void onSuccess(RawAPIIdResult res, String message) {
        networkResultCallback.onSuccess(res.id, message);
      }
    };
    apiClient.submitRequest(request, listener);
  }


  /**
   * Holds only the count field, which deleteBookmark's success path reads. The private constructor
   * keeps code outside BookmarkApi from creating one.
   */
  public static class RawAPICountResult {
    int count;

    private RawAPICountResult() {}
  }

  /**
   * Carries the id that saveBookmark passes on, boxed to Long for the caller.
   */
  public static class RawAPIIdResult {
    long id;

    private RawAPIIdResult() {}
  }
}
