/*
 * Report subtype carrying a log level, tag and message, all marked @Expose so the Gson instance
 * built with excludeFieldsWithoutExposeAnnotation writes them. Constructors taking an int priority
 * convert it to one of the level strings and then delegate to the constructor taking a String
 * level, which passes category, action and super properties to Report.
 */
package com.pelnenix.sdk.log.logentries.logger;

import android.util.Log;

import com.google.gson.annotations.Expose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public final class LogReport extends Report {

    public static final String LOG_LEVEL_VERBOSE = "verbose";
    public static final String LOG_LEVEL_DEBUG = "debug";
    public static final String LOG_LEVEL_INFO = "info";
    public static final String LOG_LEVEL_WARNING = "warning";
    public static final String LOG_LEVEL_ERROR = "error";
    public static final String LOG_LEVEL_ASSERT = "assert";

    /**
     * Source-only marker for strings meant to be one of the LOG_LEVEL constants; nothing checks it
     * at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel{}

    @Expose
    private String logLevel;
    @Expose
    private String tag;
    @Expose
    private String message;

    public LogReport(String category, String action, int logLevel, String tag, String message) {
        // Passes null super properties to the full constructor.
        this(category, action, logLevel, tag, message, null);
    }

    public LogReport(String category, String action, int logLevel, String tag, String message, Map<String, String> superProperties) {
       this(category, action, priorityToString(logLevel), tag, message, superProperties);
    }

    public LogReport(String category, String action, @LogLevel String logLevel, String tag, String message, Map<String, String> superProperties) {
        super(category, action, superProperties);
        this.logLevel = logLevel;
        this.tag = tag;
        this.message = message;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public String getMessage() {
        return message;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Maps android.util.Log priorities to level names; for example, Log.WARN becomes "warning" and
     * Log.ASSERT becomes "assert".
     */
    private static @LogLevel String priorityToString(int priority){
        switch (priority){
            case Log.VERBOSE:
                return LOG_LEVEL_VERBOSE;
            case Log.DEBUG:
                return LOG_LEVEL_DEBUG;
            case Log.INFO:
                return LOG_LEVEL_INFO;
            case Log.WARN:
                return LOG_LEVEL_WARNING;
            case Log.ERROR:
                return LOG_LEVEL_ERROR;
            case Log.ASSERT:
                return LOG_LEVEL_ASSERT;
            default:
                // Any other priority, such as 0, gives null, which leaves the report's logLevel
                // null.
                return null;
        }
    }
}
