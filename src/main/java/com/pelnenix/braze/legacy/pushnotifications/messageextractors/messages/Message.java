/*
 * Holds one push message (tags, title, body, action, string extras and a priority) and passes it
 * through a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.pelnenix.braze.legacy.pushnotifications.messageextractors.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnenix.braze.legacy.pushnotifications.messageextractors.messages.actions.Action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Message implements Parcelable {
    private final HashMap<String, String> extras;
    private final Set<String> tags;
    private final String title;
    private final String body;
    private final Action action;
    private final int priority;

    public Message(Set<String> tags, String title, String body, Action action, HashMap<String, String> extras, int priority) {
        this.tags = tags;
        this.title = title;
        this.body = body;
        this.action = action;
        this.extras = extras;
        this.priority = priority;
    }

    /**
     * A message without a priority of its own, at the notifications' default priority (0).
     */
    public Message(Set<String> tags, String title, String body, Action action, HashMap<String, String> extras) {
        this(tags, title, body, action, extras, 0);
    }

    public String getTitle() {
        return title;
    }

    public Action getAction() {
        return action;
    }

    public String getBody() {
        return body;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in the Parcel constructor; tags are written as
        // a list, so tags must be non-null.
        dest.writeStringList(Arrays.asList(tags.toArray(new String[tags.size()])));
        dest.writeString(title);
        dest.writeString(body);
        dest.writeParcelable(action, 0);
        // Extras go through Java serialization as one whole HashMap.
        dest.writeSerializable(extras);
        dest.writeInt(priority);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so a change on one side must be made on the
     * other.
     */
    protected Message(Parcel in) {
        List tag = new ArrayList<String>();
        in.readStringList(tag);
        // The result is always a HashSet, whatever Set type the writing side held, so tag
        // iteration order can differ after reading.
        this.tags = new HashSet<String>(tag);
        this.title = in.readString();
        this.body = in.readString();
        // Action's class loader is used to find the action class when unparceling.
        this.action = in.readParcelable(Action.class.getClassLoader());
        // Unchecked cast: the serialized object is taken to be a HashMap of strings.
        this.extras = (HashMap<String, String>) in.readSerializable();
        this.priority = in.readInt();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
