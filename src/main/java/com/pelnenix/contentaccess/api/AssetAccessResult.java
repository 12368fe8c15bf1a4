/*
 * Holds an asset access response read by Gson, with each field mapped to its JSON key through
 * SerializedName. @Keep stops code shrinking from removing or renaming the class, which Gson's
 * reflection needs. Getters return the parsed values.
 */
package com.pelnenix.contentaccess.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import access.AccessResult;
import offers.OfferDetails;

@Keep
public class AssetAccessResult implements AccessResult {

    @SerializedName("accessBy")
    private String accessBy;

    @SerializedName("accessRestrictions")
    private String[] accessRestrictions;

    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;

    @SerializedName("hasAccess")
    private boolean hasAccess;

    @SerializedName("inDetention")
    private boolean inDetention;

    @SerializedName("offerDetails")
    private OfferDetails[] offerDetails;

    public String getAccessBy() {
        return this.accessBy;
    }

    @Override // access.AccessResult
    public String[] getAccessRestrictions() {
        // Returns the stored array itself, so a caller changing its elements changes this object.
        return this.accessRestrictions;
    }

    @Override // access.AccessResult
    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public OfferDetails getOfferDetails() {
        OfferDetails[] offerDetailsArr = this.offerDetails;
        // Returns null when the key was absent from the JSON or the array is empty. With two
        // offers, only the first is returned.
        if (offerDetailsArr == null || offerDetailsArr.length == 0) {
            return null;
        }
        return offerDetailsArr[0];
    }

    public boolean hasAccess() {
        return this.hasAccess;
    }

    @Override // access.AccessResult
    public boolean inDetention() {
        return this.inDetention;
    }

    /**
     * The only setter in the class; the other fields here are filled only through deserialization.
     */
    public void setAccessBy(String str) {
        this.accessBy = str;
    }
}
