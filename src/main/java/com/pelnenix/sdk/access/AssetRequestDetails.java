package com.pelnenix.sdk.access;

import com.google.gson.annotations.SerializedName;

/**
 * The asset of an access check: its id and its type ("QnA" for posting a question, "TBS" for textbook solutions).
 */
public class AssetRequestDetails {

	@SerializedName("id")
	public String id;

	@SerializedName("type")
	public String type;

	public AssetRequestDetails(String id, String type) {
		this.id = id;
		this.type = type;
	}
}
