/*
 * Models a selectable reason, with an id and a display text that Gson fills from the "reason" key.
 * isSelected is transient, so Gson skips it, and writeToParcel never writes it. Instances rebuilt
 * from a Parcel therefore start unselected. isCommentManadatory decides from the text alone
 * whether a comment is required.
 */
package com.pelnenix.contentfeedback.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FeedbackReason implements Parcelable {

    public int id;
    @SerializedName("reason")
    public String displayText;
    /**
     * Never parceled: the Parcel constructor leaves it at its default of false.
     */
    public transient boolean isSelected;

    /**
     * Returns true only when displayText, lowercased, equals "other"; "Other" or "OTHER" give
     * true, and null gives false.
     */
    public boolean isCommentManadatory(){
        if (displayText == null){
            return false;
        }
        else if (displayText.toLowerCase().equals("other")){
            return true;
        }
        return false;
    }

    public static final Parcelable.Creator<FeedbackReason> CREATOR = new Parcelable.Creator<FeedbackReason>() {
        @Override
        public FeedbackReason createFromParcel(Parcel source) {
            return new FeedbackReason(source);
        }

        @Override
        public FeedbackReason[] newArray(int size) {
            return new FeedbackReason[size];
        }
    };

    public FeedbackReason(Parcel in, int flags) {
        this(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.displayText);
    }

    public FeedbackReason(int id, String displayText) {
        this.id = id;
        this.displayText = displayText;
        this.isSelected = false;
    }

    /**
     * Reads id, then displayText, in the order writeToParcel writes them.
     */
    private FeedbackReason(Parcel in) {
        this.id = in.readInt();
        this.displayText = in.readString();
    }


}
