/*
 * Push message that adds a campaign id, name and version to the fields of Message and can travel
 * through a Parcel. writeToParcel writes the base fields and then the three campaign fields.
 * CREATOR routes to the private Parcel constructor, which reads them back in the same order.
 */
package com.pelnenix.pushnotifications.messageextractors.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnenix.sdk.pushnotifications.messageextractors.messages.Message;

public class AdobeCampaignMessage extends Message {
    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<AdobeCampaignMessage> CREATOR = new Parcelable.Creator<AdobeCampaignMessage>() {
        @Override
        public AdobeCampaignMessage createFromParcel(Parcel in) {
            return new AdobeCampaignMessage(in);
        }

        @Override
        public AdobeCampaignMessage[] newArray(int size) {
            return new AdobeCampaignMessage[size];
        }
    };


    private final int campaignId;
    private final String campaignName;
    private final int campaignVersion;

    public String getCampaignName() {
        return campaignName;
    }

    public int getCampaignId() {
        return campaignId;
    }

    public int getCampaignVersion() {
        return campaignVersion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // The order must match the reads in the Parcel constructor: int, String, int. A mismatch
        // would assign values to the wrong fields when the object is unparceled.
        dest.writeInt(campaignId);
        dest.writeString(campaignName);
        dest.writeInt(campaignVersion);
    }

    /**
     * Copies base state from an existing Message through super(m), then attaches the campaign
     * data.
     */
    public AdobeCampaignMessage(Message m, int id, String name, int version) {
        super(m);

        campaignId = id;
        campaignName = name;
        campaignVersion = version;
    }

    private AdobeCampaignMessage(Parcel in) {
        super(in);

        campaignId = in.readInt();
        campaignName = in.readString();
        campaignVersion = in.readInt();
    }
}
