/*
 * Holds nullable positive and negative counts and moves them through an Android Parcel. Each count
 * is written as one int, with -1 standing for null, and read back in the same order by the private
 * Parcel constructor. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.pelnenix.contentfeedback.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedbackCounters implements Parcelable {
    public Integer positive;
    public Integer negative;

    public static final Parcelable.Creator<FeedbackCounters> CREATOR = new Parcelable.Creator<FeedbackCounters>() {
        @Override
        public FeedbackCounters createFromParcel(Parcel source) {
            return new FeedbackCounters(source);
        }

        @Override
        public FeedbackCounters[] newArray(int size) {
            return new FeedbackCounters[size];
        }
    };

    /**
     * The flags argument is ignored; reading matches the CREATOR path.
     */
    public FeedbackCounters(Parcel in, int flags) {
        this(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 marks null, so a stored count of -1 comes back as null after unparceling.
        dest.writeInt(this.positive == null ? -1 : this.positive);
        dest.writeInt(this.negative == null ? -1 : this.negative);
    }

    /**
     * Reads must follow writeToParcel's order: positive first, then negative.
     */
    private FeedbackCounters(Parcel in) {
        int tmpPositive = in.readInt();
        this.positive = tmpPositive == -1 ? null : tmpPositive;
        int tmpNegative = in.readInt();
        this.negative = tmpNegative == -1 ? null : tmpNegative;
    }

    public FeedbackCounters(Integer positive, Integer negative) {
        this.positive = positive;
        this.negative = negative;
    }
}
