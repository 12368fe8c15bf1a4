/*
 * Event carrying a UserFeedback, its entity id and two flags: emptyResult, and isNewFeedback,
 * which tells a newly created feedback apart from a loaded one.
 */
package com.pelnenix.contentfeedback.events;

import com.pelnenix.contentfeedback.objects.UserFeedback;

public class DisplayFeedbackEvent {
    public UserFeedback userFeedback;
    public String entityId;
    /**
     * Set only from the constructor argument; this class never derives it from userFeedback.
     */
    public boolean emptyResult;
    public boolean isNewFeedback;

    /**
     * Three-argument form delegates with isNewFeedback set to false.
     */
    public DisplayFeedbackEvent(UserFeedback userFeedback, String entityId, boolean emptyResult) {
        this(userFeedback, entityId, emptyResult, false);
    }

    public DisplayFeedbackEvent(UserFeedback userFeedback, String entityId, boolean emptyResult, boolean isNewFeedback) {
        this.userFeedback = userFeedback;
        this.entityId = entityId;
        this.emptyResult = emptyResult;
        this.isNewFeedback = isNewFeedback;
    }
}
