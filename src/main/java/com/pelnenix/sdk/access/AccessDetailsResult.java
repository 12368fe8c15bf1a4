package com.pelnenix.sdk.access;

import com.google.gson.annotations.SerializedName;

/**
 * The access details response (`v1/access/_/details`): the user's active offers.
 */
public class AccessDetailsResult {

	@SerializedName("offers")
	public OfferDetails[] offers;
}
