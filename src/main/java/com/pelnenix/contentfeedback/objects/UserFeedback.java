/*
 * A user's feedback on an entity, as Gson reads and writes it and as it travels in an Android
 * Parcel. The reason is held twice: as a JSON string under "reviewReason", which Gson serializes,
 * and as a transient FeedbackReasonPost. setFeedbackReasonPost fills both forms, and
 * getFeedbackReason lazily parses the string into the object form. Parceling writes every field,
 * including both reason forms. Enums become their ordinals and dates become epoch milliseconds,
 * with -1 standing for null, and the private Parcel constructor reads them back in the same order.
 */
package com.pelnenix.contentfeedback.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnenix.contentfeedback.Enums;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

@Instrumented
public class UserFeedback implements Parcelable {

    public String id;
    public Enums.EntityType entityType;
    public String entityId;
    @SerializedName("reviewType")
    public Enums.FeedbackType feedbackType;
    @SerializedName("reviewValue")
    public String feedbackValue;
    @SerializedName("reviewReason")
    private String feedbackReasonStr;
    /**
     * Parsed form of feedbackReasonStr, excluded from Gson by transient but still written to the
     * Parcel.
     */
    private transient FeedbackReasonPost feedbackReason;
    public Date createdDate;
    public Date modifiedDate;
    public boolean isActive;

    public static final Parcelable.Creator<UserFeedback> CREATOR = new Parcelable.Creator<UserFeedback>() {
        @Override
        public UserFeedback createFromParcel(Parcel source) {
            return new UserFeedback(source);
        }
        @Override
        public UserFeedback[] newArray(int size) {
            return new UserFeedback[size];
        }
    };

    public UserFeedback(Parcel in, int flags) {
        this(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Returns the cached object if present; otherwise parses feedbackReasonStr once and caches the
     * result. It returns null when both are null.
     */
    public FeedbackReasonPost getFeedbackReason(){
        if (feedbackReason != null) {
            return feedbackReason;
        }
        if (feedbackReasonStr != null) {
            return feedbackReason = GsonInstrumentation.fromJson(new Gson(), feedbackReasonStr, FeedbackReasonPost.class);
        }
        return null;
    }

    /**
     * A null argument is ignored, leaving any existing reason untouched. Otherwise the object and
     * its JSON are set together so both forms agree.
     */
    public void setFeedbackReasonPost(FeedbackReasonPost feedbackReason){
        if (feedbackReason == null){
            return;
        }
        this.feedbackReason = feedbackReason;
        this.feedbackReasonStr = feedbackReason.getEscapedJson();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Stores the ordinal, so reordering the constants in Enums breaks Parcels written before
        // the change; -1 means null.
        dest.writeInt(this.entityType == null ? -1 : this.entityType.ordinal());
        dest.writeString(this.entityId);
        dest.writeInt(this.feedbackType == null ? -1 : this.feedbackType.ordinal());
        dest.writeString(this.feedbackValue);
        dest.writeString(this.feedbackReasonStr);
        // May write null; the reading side then returns null for it.
        dest.writeParcelable(this.feedbackReason, flags);
        // Dates travel as epoch milliseconds, with -1 meaning null.
        dest.writeLong(this.createdDate != null ? this.createdDate.getTime() : -1);
        dest.writeLong(this.modifiedDate != null ? this.modifiedDate.getTime() : -1);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
    }

    /**
     * New feedback starts active, with id, reason and dates left null.
     */
    public UserFeedback(Enums.EntityType entityType, String entityId, Enums.FeedbackType feedbackType, String feedbackValue) {
        this.entityType = entityType;
        this.entityId = entityId;
        this.feedbackType = feedbackType;
        this.feedbackValue = feedbackValue;
        this.isActive = true;
    }

    /**
     * Reads must mirror writeToParcel's order exactly, field for field.
     */
    private UserFeedback(Parcel in) {
        this.id = in.readString();
        int tmpEntityType = in.readInt();
        this.entityType = tmpEntityType == -1 ? null : Enums.EntityType.values()[tmpEntityType];
        this.entityId = in.readString();
        int tmpFeedbackType = in.readInt();
        this.feedbackType = tmpFeedbackType == -1 ? null : Enums.FeedbackType.values()[tmpFeedbackType];
        this.feedbackValue = in.readString();
        this.feedbackReasonStr = in.readString();
        // The class loader of FeedbackReasonPost lets the Parcel find that class's CREATOR.
        this.feedbackReason = in.readParcelable(FeedbackReasonPost.class.getClassLoader());
        long tmpCreatedDate = in.readLong();
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
        long tmpModifiedDate = in.readLong();
        this.modifiedDate = tmpModifiedDate == -1 ? null : new Date(tmpModifiedDate);
        this.isActive = in.readByte() != 0;
    }
}
