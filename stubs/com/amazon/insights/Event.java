package com.amazon.insights;

/** Stand-in for an Amazon Insights event (see {@link AmazonInsights}). */
public class Event {
    private final String eventType;

    Event(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
