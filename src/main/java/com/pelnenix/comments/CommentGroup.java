/*
 * Carries a comment count for one id together with the time it was obtained. It can travel between
 * Android components as a Parcelable or be turned into a JSON array with Gson, and only the count
 * can change after construction.
 */
package com.pelnenix.comments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class CommentGroup implements Parcelable {
    /**
     * The key constants equal the field names because Gson names JSON properties after fields by
     * default, so code reading that JSON can look values up with these keys.
     */
    public static final String ID_KEY = "mId";
    private String mId;
    public static final String COUNT_KEY = "mCount";
    private int mCount;
    public static final String OBTAINMENT_TIMESTAMP_KEY = "mObtainmentTimestamp";
    private long mObtainmentTimestamp;

    public CommentGroup(String id, int count, long obtainmentTimestamp) {
        mId = id;
        mCount = count;
        mObtainmentTimestamp = obtainmentTimestamp;
    }

    public static String toJsonString(CommentGroup[] comments) {
        // A null array gives null rather than the text null; an empty array gives [].
        return comments == null ? null : new Gson().toJson(comments);
    }

    public String getID() {
        return mId;
    }

    public int getCount() {
        return mCount;
    }

    public long getObtainmentTimestamp() {
        return mObtainmentTimestamp;
    }

    public void setCount(int count) {
        mCount = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order string, int, long must match the read order in the private parcel
        // constructor, or the fields come back shifted.
        parcel.writeString(mId);
        parcel.writeInt(mCount);
        parcel.writeLong(mObtainmentTimestamp);
    }

    private CommentGroup(Parcel parcel) {
        mId = parcel.readString();
        mCount = parcel.readInt();
        mObtainmentTimestamp = parcel.readLong();
    }

    public static final Parcelable.Creator<CommentGroup> CREATOR = new Parcelable.Creator<CommentGroup>() {

        @Override
        public CommentGroup createFromParcel(Parcel source) {
            return new CommentGroup(source);
        }

        @Override
        public CommentGroup[] newArray(int size) {
            return new CommentGroup[size];
        }

    };
}
