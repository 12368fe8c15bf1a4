/*
 * Event holding only an Enums.EntityType, in a public mutable field.
 */
package com.pelnenix.contentfeedback.events;

import com.pelnenix.contentfeedback.Enums;

public class UnregisterContentFeedbackEvent {
    public Enums.EntityType entityType;

    public UnregisterContentFeedbackEvent(Enums.EntityType entityType) {
        this.entityType = entityType;
    }
}
