package com.pelnenix.sdk.access;

import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;

/**
 * The older SDK's asset-access API (AssetAccessApiImpl): whether the signed-in user may use an asset, and the
 * details of the offers that give access.
 */
public interface AssetAccessApi {

	void canAccessAsset(AssetAccessRequestBody assetAccessRequestBody, NetworkResult<AssetAccessResult> canAccessAssetResult);

	void getAccessDetails(AccessDetailsRequestBody body, NetworkResult<AccessDetailsResult> result);

	AccessDetailsResult getAccessDetails(AccessDetailsRequestBody body);
}
