/*
 * Pairs a UserFeedback with an entity id in an event object with public, mutable fields.
 */
package com.pelnenix.contentfeedback.events;

import com.pelnenix.contentfeedback.objects.UserFeedback;

public class DisplayProgressEvent {
    public UserFeedback userFeedback;
    public String entityId;

    public DisplayProgressEvent(UserFeedback userFeedback, String entityId) {
        this.userFeedback = userFeedback;
        this.entityId = entityId;
    }
}
