/*
 * Pairs a UserFeedback with an entity id in an event whose public fields any receiver can read or
 * change.
 */
package com.pelnenix.contentfeedback.events;

import com.pelnenix.contentfeedback.objects.UserFeedback;

public class DisplayErrorEvent {
    public UserFeedback userFeedback;
    public String entityId;

    public DisplayErrorEvent(UserFeedback userFeedback, String entityId) {
        this.userFeedback = userFeedback;
        this.entityId = entityId;
    }
}
