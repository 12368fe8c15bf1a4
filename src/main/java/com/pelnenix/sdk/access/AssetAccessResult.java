/*
 * Gson-mapped server reply to an access check. Through AccessInfo, it reports whether access is
 * granted, by what, device info, detention state and restrictions.
 */
package com.pelnenix.sdk.access;

import androidx.annotation.Keep;

import com.pelnenix.sdk.devicemanagement.enrolment.DeviceInfo;
import com.google.gson.annotations.SerializedName;

import access.state.AccessInfo;

/**
 * This is a DTO class for server response
 */
@Keep
public class AssetAccessResult implements AccessInfo {

	@SerializedName("accessBy")
	private String accessBy;

	@SerializedName("hasAccess")
	private boolean hasAccess;

	@SerializedName("deviceInfo")
	private DeviceInfo deviceInfo;

	/**
	 * The array may hold several offers, but getOfferDetails exposes only the first one.
	 */
	@SerializedName("offerDetails")
	private OfferDetails[] offerDetails;

	@SerializedName("inDetention")
	private boolean inDetention;

	@SerializedName("accessRestrictions")
	private String[] accessRestrictions;

	public String getAccessBy() {
		return accessBy;
	}

	@Override
	public String[] getAccessRestrictions() {
		return accessRestrictions;
	}

	@Override
	public DeviceInfo getDeviceInfo() {
		return deviceInfo;
	}

	/**
	 * Returns null for a missing or empty array; for a two-element array it returns element 0.
	 */
	public OfferDetails getOfferDetails() {
		return offerDetails != null && offerDetails.length != 0
				? offerDetails[0] : null;
	}

	public boolean hasAccess() {
		return hasAccess;
	}

	@Override
	public boolean inDetention() {
		return inDetention;
	}

	/**
	 * This is the only setter; every other field is filled only by Gson deserialization.
	 */
	public void setAccessBy(String accessBy) {
	  this.accessBy = accessBy;
	}
}
