package com.pelnenix.sdk.access;

import com.google.gson.annotations.SerializedName;

/**
 * The body of an access check (`v1/access/_/has`): the asset asked about.
 */
public class AssetAccessRequestBody {

	@SerializedName("details")
	public AssetRequestDetails details;
}
