/*
 * Turns an Android log priority, tag and message into a record whose three fields carry Gson's
 * @Expose, so a Gson instance that skips unmarked fields still writes them.
 */
package app.logging;

import android.util.Log;

import com.google.gson.annotations.Expose;

public final class LogRecord {

    @Expose
    public final String levelName;

    @Expose
    public final String tag;

    @Expose
    public final String message;

    public LogRecord(int level, String tag, String message) {
        String name = null;
        switch (level) {
            case Log.VERBOSE:
                name = "verbose";
                break;
            case Log.DEBUG:
                name = "debug";
                break;
            case Log.INFO:
                name = "info";
                break;
            case Log.WARN:
                name = "warning";
                break;
            case Log.ERROR:
                name = "error";
                break;
            case Log.ASSERT:
                name = "assert";
                break;
            // Any priority outside the six Log constants, such as 0, leaves name null and so
            // levelName is null; Log.WARN (5) maps to "warning", not "warn".
            default:
                break;
        }
        this.levelName = name;
        this.tag = tag;
        this.message = message;
    }
}
