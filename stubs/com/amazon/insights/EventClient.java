package com.amazon.insights;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Amazon Insights' event client (see {@link AmazonInsights}): events wait here until submitted. */
public class EventClient {
    private final List<Event> recorded = new ArrayList<>();

    public Event createEvent(String eventType) {
        return new Event(eventType);
    }

    public synchronized void recordEvent(Event event) {
        recorded.add(event);
    }

    /** Sends the recorded events: the service is not rebuilt, so they are dropped. */
    public synchronized void submitEvents() {
        recorded.clear();
    }
}
