/*
 * Holds one solution access result: whether access is granted, the offered and available
 * quantities, the offer name and an optional error code. hasError and isTbsLimitError read only
 * errorCode. It is Parcelable, and writeToParcel and the Parcel constructor handle the same five
 * fields in the same order. accessRestrictions is not written to the parcel, so it comes back null
 * after a round trip.
 */
package com.pelnenix.tbs.models.local;

import android.os.Parcel;
import android.os.Parcelable;

import access.state.AccessInfo;
import com.pelnenix.sdk.devicemanagement.enrolment.DeviceInfo;

public class TbsAccessDetails implements Parcelable, AccessInfo {

    /**
     * Values compared with errorCode; a null errorCode means no error.
     */
    public static final Integer ERROR_CODE_OTHER_REASON = 1;
    public static final Integer ERROR_CODE_TBS_LIMIT = 2;

    public  boolean hasAccess;
    public  int offeredQuantity;
    public  int availableAccess;
    public  String offerName;
    public  Integer errorCode;
    private String[] accessRestrictions;

    public TbsAccessDetails() {
    }

    protected TbsAccessDetails(Parcel in) {
        hasAccess = in.readByte() != 0;
        offeredQuantity = in.readInt();
        availableAccess = in.readInt();
        offerName = in.readString();
        // Reads the presence byte that writeToParcel wrote, then the int only when that byte is
        // non-zero; e.g. bytes 1 then 2 give errorCode 2, byte 0 gives null.
        errorCode = in.readByte() != 0 ? in.readInt() : null;
    }

    public boolean hasError() {
        return errorCode != null;
    }

    public boolean isTbsLimitError() {
        // Calling equals on the constant makes a null errorCode return false: errorCode 2 gives
        // true, 1 or null give false.
        return ERROR_CODE_TBS_LIMIT.equals(errorCode);
    }

    public String[] getAccessRestrictions() {
        return accessRestrictions;
    }

    /** A solution's access reports no device and no detention. */
    @Override
    public DeviceInfo getDeviceInfo() {
        return null;
    }

    @Override
    public boolean inDetention() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(hasAccess ? (byte) 1 : (byte) 0);
        dest.writeInt(offeredQuantity);
        dest.writeInt(availableAccess);
        dest.writeString(offerName);
        // errorCode is null when there is no error, so its presence is written first
        dest.writeByte(errorCode != null ? (byte) 1 : (byte) 0);
        if (errorCode != null) {
            dest.writeInt(errorCode);
        }
    }

    /**
     * Parcelable needs this static CREATOR to rebuild objects and arrays from a Parcel.
     */
    public static final Creator<TbsAccessDetails> CREATOR = new Creator<TbsAccessDetails>() {
        @Override
        public TbsAccessDetails createFromParcel(Parcel in) {
            return new TbsAccessDetails(in);
        }

        @Override
        public TbsAccessDetails[] newArray(int size) {
            return new TbsAccessDetails[size];
        }
    };
}
