/*
 * A Parcelable alarm holding an id, a trigger time, an enabled flag and a repeat count. Its only
 * constructor reads from a Parcel, so writeToParcel must write the fields in the same order that
 * constructor reads them.
 */
package com.pelnenix.sdk.alarms;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class Alarm implements Parcelable {
    public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel in) {
            return new Alarm(in);
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };
    private final int alarmId;
    /**
     * Written as a Serializable Calendar; setTriggerTimeMillis changes this object in place.
     */
    private Calendar triggerTime;
    private boolean enabled;
    private int repeatCount;

    /**
     * Reads the id, the Calendar, one byte for enabled (any nonzero value is true) and the repeat
     * count. Reordering these reads without matching writeToParcel misreads every field that
     * follows.
     */
    protected Alarm(Parcel in) {
        alarmId = in.readInt();
        triggerTime = (Calendar) in.readSerializable();
        enabled = in.readByte() != 0;
        repeatCount = in.readInt();
    }

    public int getAlarmId() {
        return alarmId;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null Calendar read from the parcel makes this and setTriggerTimeMillis throw
     * NullPointerException.
     */
    public long getTriggerTimeMillis() {
        return triggerTime.getTimeInMillis();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTriggerTimeMillis(long timeMillis) {
        triggerTime.setTimeInMillis(timeMillis);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(alarmId);
        dest.writeSerializable(triggerTime);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(repeatCount);
    }
}
