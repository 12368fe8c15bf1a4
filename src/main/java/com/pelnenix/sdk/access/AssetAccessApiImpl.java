/*
 * Implements AssetAccessApi by serializing each request body to JSON with Gson and submitting it
 * as a POST through PelnenixAPIClient. Results come back either asynchronously through a
 * NetworkResult or synchronously through executeRequest. The two details methods build identical
 * requests and differ only in how the response is delivered. Every method first checks
 * UserService.isSignedIn. When the user is signed out, nothing is sent: the async methods return
 * without calling their callback, and the sync method returns null.
 */
package com.pelnenix.sdk.access;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.auth.api.UserService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sends access checks and access details queries as JSON POSTs, tagged with the signed-in user's
 * UUID in the X-PELNENIX-USERID header.
 */
@Singleton
@Instrumented
public class AssetAccessApiImpl implements AssetAccessApi {
	private PelnenixAPIClient apiClient;
	private UserService userService;

	/**
	 * Header name; in every request built here, its value is the signed-in user's UUID from
	 * UserService.
	 */
	private final String HEADER_X_PELNENIX_USERID = "X-PELNENIX-USERID";

	private final String PATH_HAS = "v1/access/_/has";
	private final String PATH_DETAILS = "v1/access/_/details";

	@Inject
	public AssetAccessApiImpl(PelnenixAPIClient apiClient, UserService userService) {
		this.apiClient = apiClient;
		this.userService = userService;
	}

	/**
	 * Can access asset
	 */
	@Override
	public void canAccessAsset(AssetAccessRequestBody assetAccessRequestBody,
							   NetworkResult<AssetAccessResult> canAccessAssetResult) {
		// Signed-out callers get no callback at all, so code waiting on canAccessAssetResult must
		// not rely on a reply.
		if (!userService.isSignedIn()) {
			return;
		}

		final String jsonBody = GsonInstrumentation.toJson(new Gson(), assetAccessRequestBody);

		// The anonymous subclass keeps the generic type, so the response is parsed as a
		// PelnenixApiResponse wrapping AssetAccessResult.
		final TypeToken canAccessAssetTypeToken = new TypeToken<PelnenixApiResponse<AssetAccessResult>>() {
		};
		final PelnenixAPIRequest<AssetAccessResult> canAccessAssetRequest =
				new PelnenixAPIRequest<AssetAccessResult>(Method.POST, PATH_HAS, canAccessAssetTypeToken, true);

		canAccessAssetRequest.setBody(jsonBody);
		canAccessAssetRequest.setBodyContentType("application/json");
		canAccessAssetRequest.setHeader(HEADER_X_PELNENIX_USERID, userService.getUserUUID());

		apiClient.submitRequestForResult(canAccessAssetRequest, canAccessAssetResult);
	}

	/**
	 * Async variant used by AccessDetailsService.fetchAccessDetailsAsync, with the same silent
	 * return when signed out.
	 */
	@Override
	public void getAccessDetails(AccessDetailsRequestBody body, NetworkResult<AccessDetailsResult> result) {

		if (!userService.isSignedIn()) {
			return;
		}

		final String jsonBody = GsonInstrumentation.toJson(new Gson(), body);

		// Same wrapping token pattern as above, with AccessDetailsResult as the payload type.
		final TypeToken accessDetailsTypeToken = new TypeToken<PelnenixApiResponse<AccessDetailsResult>>() {
		};
		final PelnenixAPIRequest<AccessDetailsResult> getAccessDetailsRequest =
				new PelnenixAPIRequest<AccessDetailsResult>(Method.POST, PATH_DETAILS, accessDetailsTypeToken, true);

		getAccessDetailsRequest.setBody(jsonBody);
		getAccessDetailsRequest.setBodyContentType("application/json");
		getAccessDetailsRequest.setHeader(HEADER_X_PELNENIX_USERID, userService.getUserUUID());

		apiClient.submitRequestForResult(getAccessDetailsRequest, result);
	}

	/**
	 * Returns null both when signed out and when the client throws APIError, so callers cannot
	 * tell these two cases apart.
	 */
	@Override
	public AccessDetailsResult getAccessDetails(AccessDetailsRequestBody body) {
		if (!userService.isSignedIn()) {
			return null;
		}

		final String jsonBody = GsonInstrumentation.toJson(new Gson(), body);

		final TypeToken accessDetailsTypeToken = new TypeToken<PelnenixApiResponse<AccessDetailsResult>>() {
		};
		// Declared as the plain APIRequest, so the response comes back untyped and is cast below.
		final APIRequest getAccessDetailsRequest =
				new PelnenixAPIRequest<>(Method.POST, PATH_DETAILS, accessDetailsTypeToken, true);

		getAccessDetailsRequest.setBody(jsonBody);
		getAccessDetailsRequest.setBodyContentType("application/json");
		getAccessDetailsRequest.setHeader(HEADER_X_PELNENIX_USERID, userService.getUserUUID());

		try {
			// Casts executeRequest's return to PelnenixApiResponse and its getResult payload to
			// AccessDetailsResult. Only APIError is caught; its stack trace is printed before null
			// is returned.
			return (AccessDetailsResult) ((PelnenixApiResponse) apiClient.executeRequest(getAccessDetailsRequest)).getResult();
		} catch (APIError apiError) {
			apiError.printStackTrace();
			return null;
		}
	}

}
