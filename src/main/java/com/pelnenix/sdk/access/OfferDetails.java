package com.pelnenix.sdk.access;

import com.google.gson.annotations.SerializedName;

/**
 * An offer that gives access, as the access responses name it: the type of asset it holds.
 */
public class OfferDetails {

	@SerializedName("assetType")
	public String assetType;
}
