/*
 * The reason attached to a posted feedback: a reason id and a free-text comment, which Gson names
 * reviewReasonId and reviewComment. It can travel through a Parcel, with id then comment.
 * getEscapedJson turns it into a JSON string, which UserFeedback stores as its reviewReason field.
 */
package com.pelnenix.contentfeedback.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class FeedbackReasonPost implements Parcelable {
    @SerializedName("reviewReasonId")
    public int id;
    @SerializedName("reviewComment")
    public String feedbackComment;

    public static final Parcelable.Creator<FeedbackReasonPost> CREATOR = new Parcelable.Creator<FeedbackReasonPost>() {
        @Override
        public FeedbackReasonPost createFromParcel(Parcel source) {
            return new FeedbackReasonPost(source);
        }

        @Override
        public FeedbackReasonPost[] newArray(int size) {
            return new FeedbackReasonPost[size];
        }
    };

    /**
     * The flags argument is ignored.
     */
    public FeedbackReasonPost(Parcel in, int flags) {
        this(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEscapedJson(){
        return GsonInstrumentation.toJson(new Gson(), this, FeedbackReasonPost.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.feedbackComment);
    }

    public FeedbackReasonPost(int id, String feedbackComment) {
        this.id = id;
        this.feedbackComment = feedbackComment;
    }

    /**
     * Reads must stay in the order writeToParcel writes them: int id, then string comment.
     */
    private FeedbackReasonPost(Parcel in) {
        this.id = in.readInt();
        this.feedbackComment = in.readString();
    }


}
