/*
 * Keeps an in-memory list of events in arrival order and exports it through a send intent.
 * trackEvent appends a LoggedEvent, attachActivity writes one toString line per event, and start
 * replaces the list with an empty one.
 */
package app.analytics3;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.pelnenix.analytics.api.AnalyticsController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class is responsible for capturing a log of events on the device.
 * The log is shared as plain text so that it can be sent by email, chat, etc.
 */
@Singleton
public final class ShareableEventLog implements AnalyticsController {
    /**
     * Grows with every tracked event until start replaces it.
     */
    public List<LoggedEvent> events = Collections.synchronizedList(new ArrayList<>());

    @Inject
    public ShareableEventLog() {
    }

    @Override
    public synchronized void attachActivity(FragmentActivity activity) {
        final StringBuilder sharableLog = new StringBuilder();
        for (LoggedEvent event : events) {
            sharableLog.append(event.toString() + "\n");
        }

        final Intent sendIntent = new Intent();
        // ACTION_SEND with a text/plain type lets the user pick any app that accepts plain text;
        // the whole log travels as EXTRA_TEXT.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, sharableLog.toString());
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }

    @Override
    public synchronized void trackEvent(String eventType, HashMap params) {
        LoggedEvent event = new LoggedEvent(eventType, params);
        events.add(event);
    }

    @Override
    public void start() {
        events = Collections.synchronizedList(new ArrayList<>());
    }

    public static final class LoggedEvent {
        public final String name;
        public final Map<String, Object> params;

        public LoggedEvent(String name, HashMap<String, Object> params) {
            this.name = name;
            // The map is stored as given, so later changes to it show up when the log is exported.
            this.params = params;
        }

        @Override
        public String toString() {
            // Example: "login, params={a=1}", or just "login" when params is null.
            return name + (params == null ? "" : ", params=" + params);
        }
    }
}
