/*
 * Wraps PelnenixAPIClient with two media requests: a POST that uploads raw bytes and yields the
 * new entity id, and a GET that fetches a media record by id. Both pass the parsed response
 * straight to the caller's NetworkResult.
 */
package com.pelnenix.services.media.api;

import com.pelnenix.qna_old.search.api.QNAEntityId;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MediaApi {
    private static final String MEDIA_UPLOAD_URL = "content/media";
    /**
     * The id is put into this path, so an id of 42 requests v1/media/42.
     */
    private static final String MEDIA_GET_URL = "v1/media/%s";
    private final PelnenixAPIClient apiClient;

    @Inject
    public MediaApi(PelnenixAPIClient apiClient) {
        this.apiClient = apiClient;
    }

    public void uploadMedia(byte[] imageBytes, String mediaType, String fileName,
                            NetworkResult<QNAEntityId> networkResult) {
        PelnenixAPIRequest request = new PelnenixAPIRequest<>(Method.POST, MEDIA_UPLOAD_URL,
                new TypeToken<PelnenixApiResponse<QNAEntityId>>() {
                }, true);
        // The raw bytes go to setBody together with the caller's media type and file name.
        request.setBody(imageBytes, mediaType, fileName);
        apiClient.submitRequest(request, networkResult);
    }


    public void getMedia(String mediaId, NetworkResult<MediaInfo> networkResult) {
        String url = String.format(MEDIA_GET_URL, mediaId);
        PelnenixAPIRequest request = new PelnenixAPIRequest<>(Method.GET, url,
                new TypeToken<PelnenixApiResponse<MediaInfo>>() {
                }, true);
        apiClient.submitRequest(request, networkResult);

    }


    public static class MediaInfo {
        public String id;
        /**
         * Gson fills remoteUrl from the JSON field secureUri, not from a field named remoteUrl.
         */
        @SerializedName("secureUri")
        public String remoteUrl;
    }
}
