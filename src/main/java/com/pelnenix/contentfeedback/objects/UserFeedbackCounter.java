/*
 * A count of feedback of one type and value, as decoded by Gson from "reviewType", "reviewValue"
 * and "count". It travels through an Android Parcel: the type as its ordinal and the count as an
 * int, each with -1 standing for null, and the value as a string. The private Parcel constructor
 * reads the fields back in that order.
 */
package com.pelnenix.contentfeedback.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnenix.contentfeedback.Enums;
import com.google.gson.annotations.SerializedName;

public class UserFeedbackCounter implements Parcelable {

    @SerializedName("reviewType")
    public Enums.FeedbackType feedbackType;
    @SerializedName("reviewValue")
    public String feedbackValue;
    @SerializedName("count")
    public Integer count;

    public static final Parcelable.Creator<UserFeedbackCounter> CREATOR = new Parcelable.Creator<UserFeedbackCounter>() {
        @Override
        public UserFeedbackCounter createFromParcel(Parcel source) {
            return new UserFeedbackCounter(source);
        }

        @Override
        public UserFeedbackCounter[] newArray(int size) {
            return new UserFeedbackCounter[size];
        }
    };

    /**
     * The flags argument is ignored.
     */
    public UserFeedbackCounter(Parcel in, int flags) {
        this(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores the enum ordinal, so the Parcel depends on the declared order of
        // Enums.FeedbackType.
        dest.writeInt(this.feedbackType == null ? -1 : this.feedbackType.ordinal());
        dest.writeString(this.feedbackValue);
        // A real count of -1 would be read back as null.
        dest.writeInt(this.count == null ? -1 : this.count);
    }

    public UserFeedbackCounter(Enums.FeedbackType feedbackType, String feedbackValue, Integer count) {
        this.feedbackType = feedbackType;
        this.feedbackValue = feedbackValue;
        this.count = count;
    }

    /**
     * Reads type, value and count, in the order writeToParcel writes them.
     */
    private UserFeedbackCounter(Parcel in) {
        int tmpFeedbackType = in.readInt();
        this.feedbackType = tmpFeedbackType == -1 ? null : Enums.FeedbackType.values()[tmpFeedbackType];
        this.feedbackValue = in.readString();
        int tmpCount = in.readInt();
        this.count = tmpCount == -1 ? null : tmpCount;
    }
}
