package analytics;

import java.util.HashMap;

/** Collects an event's parameters as text; put takes the value first, then its key. */
public class AnalyticsParamsBuilder {
    public final HashMap<String, String> params = new HashMap<>();

    public AnalyticsParamsBuilder put(Object value, String key) {
        params.put(key, String.valueOf(value));
        return this;
    }
}
