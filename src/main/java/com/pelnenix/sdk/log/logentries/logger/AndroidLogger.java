/*
 * Holds one process-wide logger that turns Report objects into JSON and queues each line on an
 * AsyncLoggingWorker. initialize or initializeDisabled must run before getInstance, and every call
 * to either replaces the held instance. Super properties are merged through LoggerSuperProperties,
 * and only a change to them is logged, as a globalProperties event.
 */
package com.pelnenix.sdk.log.logentries.logger;

import android.content.Context;

import com.pelnenix.sdk.log.LoggerSuperProperties;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@Instrumented
public class AndroidLogger {

    private static final String GLOBAL_PROPERTIES_EVENT_NAME = "globalProperties";
    private static final String DFID_KEY = "dfid";
    private static final String SESSION_ID_KEY = "sessionId";

    /**
     * Volatile so an instance set by initialize on one thread is seen by other threads calling
     * getInstance.
     */
    private static volatile AndroidLogger instance;

    private final LoggerSuperProperties superProperties;

    private AsyncLoggingWorker loggingWorker;
    private Gson gson;
    private boolean isEnabled;

    /**
     * Throws IOException if the worker cannot be created; isEnabled becomes true only after init
     * succeeds.
     */
    private AndroidLogger(Context context, String insightsToken) throws IOException {
        this.superProperties = new LoggerSuperProperties(context);
        init(context, insightsToken);
        this.isEnabled = true;
    }

    @Deprecated
    public static AndroidLogger getInstance() {
        if (instance == null) {
            throw new IllegalStateException(
                    "AndroidLogger must be initialized before");
        }
        return instance;
    }

    public static AndroidLogger initialize(Context context, String insightsToken) {
        try {
            // An IOException during setup yields a disabled instance instead of an exception, so
            // this method never returns null.
            instance = new AndroidLogger(context, insightsToken);
        } catch (IOException ex) {
            instance = new AndroidLogger(false);
        }
        return instance;
    }

    public static AndroidLogger initializeDisabled() {
        instance = new AndroidLogger(false);
        return instance;
    }

    /**
     * This constractor is used to create instance in disabled state
     */
    private AndroidLogger(boolean isEnabled) {
        // A disabled instance has no worker, Gson or super properties; the isEnabled check in
        // log(Report) and the null check in updateAndLogSuperProperties keep them from being
        // touched.
        this.isEnabled = isEnabled;
        superProperties = null;
    }

    private void init(Context context, String logEntriesToken) throws IOException {
        loggingWorker = new AsyncLoggingWorker(context, true, logEntriesToken);


        // Serializes only fields marked @Expose, such as those declared in LogReport.
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    }

    private void log(String log) {
        loggingWorker.addLineToQueue(log);
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void updateAndLogSuperProperties(String category, String action, Map<String, String> superProperties) {
        // Returns early for a disabled instance, whose superProperties field is null, or when no
        // properties are passed.
        if (this.superProperties == null || superProperties == null) {
            return;
        }

        boolean isChanged = this.superProperties.updateSuperProperties(superProperties);
        // Logs only when the merge reports a change, so sending the same values again emits
        // nothing.
        if (isChanged) {
            // Copied because the source map is unmodifiable; dfid and sessionId are removed so the
            // globalProperties event carries only the other properties.
            Map<String, String> globalSuperProps = new HashMap<>(this.superProperties.getUnmodifiableSuperProperties());
            globalSuperProps.remove(DFID_KEY);
            globalSuperProps.remove(SESSION_ID_KEY);
            log(new AnalyticsEventReport(category, action, GLOBAL_PROPERTIES_EVENT_NAME, globalSuperProps));
        }

    }

    public void log(Report report) {
        if (isEnabled()) {
            // Disabled instances drop the report here before Gson, which is null for them, is
            // used.
            log(gson.toJson(report));
        }
    }

}
