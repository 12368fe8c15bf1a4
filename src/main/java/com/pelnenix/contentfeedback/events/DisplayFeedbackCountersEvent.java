/*
 * Pairs an entity id with its FeedbackCounters in an event object with public, mutable fields.
 */
package com.pelnenix.contentfeedback.events;

import com.pelnenix.contentfeedback.objects.FeedbackCounters;

public class DisplayFeedbackCountersEvent {
    public String entityId;
    public FeedbackCounters feedbackCounters;

    public DisplayFeedbackCountersEvent(String entityId, FeedbackCounters feedbackCounters) {
        this.entityId = entityId;
        this.feedbackCounters = feedbackCounters;
    }
}
