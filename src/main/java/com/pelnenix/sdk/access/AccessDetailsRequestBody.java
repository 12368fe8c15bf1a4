/*
 * Request payload for the access details call, which Gson serializes under the JSON keys client,
 * offers and activeOnly. The constructor refuses an empty client id, so no body can be built
 * without one.
 */
package com.pelnenix.sdk.access;

import android.text.TextUtils;

import com.pelnenix.sdk.log.Logger;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessDetailsRequestBody {

	@SerializedName("client")
	public String subscriberClientId;

	@SerializedName("offers")
	public List<String> offers;

	@SerializedName("activeOnly")
	public boolean activeOnly;

	/**
	 * When subscriberClientId is null or empty, throws IllegalArgumentException after passing it
	 * to Logger.e. The offers list is kept by reference, not copied.
	 */
	public AccessDetailsRequestBody(String subscriberClientId, boolean needActiveOnly, List<String> offers) {

		if (TextUtils.isEmpty(subscriberClientId)) {
			IllegalArgumentException exception = new IllegalArgumentException("Missing subscriberClientId value. \nCheck application assets/config/default/Foundation.json configuration for subscriberClientId property");
			Logger.e(exception);
			throw exception;
		}

		this.subscriberClientId = subscriberClientId;
		this.activeOnly = needActiveOnly;
		this.offers = offers;
	}

	/**
	 * Appends to the same list given to the constructor, so the caller's list changes as well.
	 */
	public void addOffer(String offerString) {
		offers.add(offerString);
	}
}
