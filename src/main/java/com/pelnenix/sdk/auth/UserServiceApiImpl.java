/*
 * Fetches the signed-in user's data through the shared API client, either blocking and returning
 * it or submitting the request and reporting the outcome to a callback. Both variants build a GET
 * request for the same path, decode the body as a wrapped UserInfo and tag the request with the
 * same sign-in request tag.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserServiceApiImpl implements UserServiceApi {

    private static final String GET_USER_DATA_SUFFIX = "v1/my";

    PelnenixAPIClient apiClient;

    @Inject
    public UserServiceApiImpl(PelnenixAPIClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Gets data for the currently logged in user.
     * @param accessToken - The auth token
     * @return UserInfo
     * @throws APIError
     */
    @Override
    public UserInfo getMyData(final String accessToken) throws APIError {
        PelnenixAPIRequest<PelnenixApiResponse<UserInfo>> request =
                new PelnenixAPIRequest<>(Method.GET, GET_USER_DATA_SUFFIX, new TypeToken<PelnenixApiResponse<UserInfo>>() {}, false);
        // Only the blocking variant sets this header from the caller's token; the callback variant
        // adds no header of its own.
        request.setHeader("access_token", accessToken);
        request.setRequestTag("PELNENIX.SIGNIN.REQUESTS");
        PelnenixApiResponse<UserInfo> response = apiClient.executeRequest(request);
        // Returns only the result part of the wrapped response.
        return response.getResult();
    }

    @Override
    public void getMyData(final NetworkResult<UserInfo> callback) {
        PelnenixAPIRequest<PelnenixApiResponse<UserInfo>> request =
                new PelnenixAPIRequest<>(Method.GET, GET_USER_DATA_SUFFIX, new TypeToken<PelnenixApiResponse<UserInfo>>() {}, true);
        request.setRequestTag("PELNENIX.SIGNIN.REQUESTS");
        // Returns at once; the outcome arrives later through the given callback.
        apiClient.submitRequest(request, callback);
    }
}
