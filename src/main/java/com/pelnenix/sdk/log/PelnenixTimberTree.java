/*
 * Base Timber tree for the SDK that labels entries with a device fingerprint and a session id. For
 * debuggable apps it also prefixes each message with the call site. Timber calls log(priority,
 * tag, message, t), which picks the tag, optionally decorates the message, and wraps everything in
 * a LogReport. That report goes to log(LogReport), which does nothing here and is overridden by
 * subclasses to ship the report.
 */
package com.pelnenix.sdk.log;

import android.content.Context;
import android.text.TextUtils;

import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.FingerprintProvider;
import com.pelnenix.sdk.log.logentries.logger.LogReport;
import com.pelnenix.sdk.utils.Debuggable;

import java.util.Locale;

import timber.log.Timber;

public abstract class PelnenixTimberTree extends Timber.Tree {


    static final String DEFAULT_TAG = "Pelnenix";
    public static final String[] CLASS_PREFIX_STRINGS = new String[]{"timber.log.", "com.pelnenix.sdk.log."};
    /**
     * Static, so setDefaultTag changes the fallback tag for every instance at once.
     */
    protected static String defaultTag = DEFAULT_TAG;
    protected final boolean isApplicationDebuggable;
    protected final String dfid;
    protected final String sessionId;
    private static final int STACK_CALL_METHOD_INDEX = 7;
    protected Context applicationContext;

    /**
     * The fingerprint, session id and debuggable flag are read once here, so a session id that
     * FoundationConfiguration gets later is not seen by this tree.
     */
    public PelnenixTimberTree(Context applicationContext) {
        this.applicationContext = applicationContext;
        FingerprintProvider fingerprintProvider = new FingerprintProvider();
        this.dfid = fingerprintProvider.getFingerprint(applicationContext);
        this.sessionId = FoundationConfiguration.sessionId;
        this.isApplicationDebuggable = Debuggable.isApplicationDebuggable(applicationContext);
    }

    protected static String getTag(String tag) {
        // TextUtils.isEmpty treats null and zero-length tags alike, so both fall back to the
        // default tag.
        return TextUtils.isEmpty(tag) ? defaultTag : tag;
    }

    static boolean isNotLoggerRelated(StackTraceElement e) {
        boolean notLogger = true;
        for (String pack : CLASS_PREFIX_STRINGS) {
            if (e.getClassName().startsWith(pack)) {
                notLogger = false;
                break;
            }
        }
        return notLogger;
    }

    public static void setDefaultTag(String defaultTag) {
        PelnenixTimberTree.defaultTag = defaultTag;
    }


    protected String addDecoration(String message) {
        return StackTraceDecorator.addStackInformation(message);
    }


    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Only debuggable apps get the call-site prefix; otherwise the message is reported exactly
        // as it was passed.
        if(isApplicationDebuggable){
            message = addDecoration(message);
        }
        LogReport log = new LogReport(dfid, sessionId, priority, getTag(tag), message);
        log(log);
    }

    void log(LogReport logReport) {}


    static final class StackTraceDecorator {
        static String addStackInformation(String message) {
            try {
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

                // The scan starts at STACK_CALL_METHOD_INDEX and stops at the first frame outside
                // timber.log. and com.pelnenix.sdk.log. If no frame qualifies, e stays at the last
                // frame scanned. If the stack is too short, the loop never runs and e remains
                // frame 0.
                int i = STACK_CALL_METHOD_INDEX;
                StackTraceElement e = stackTrace[0];
                for (; i < stackTrace.length; i++) {
                    e = stackTrace[i];
                    if (isNotLoggerRelated(e)) {
                        break;
                    }
                }
                String fileName = e.getClassName();
                // Keeps only the simple class name: com.example.ui.MainActivity becomes
                // MainActivity, which gives "[MainActivity:onCreate:42;main] message".
                fileName = fileName.substring(fileName.lastIndexOf('.') + 1);
                message = message == null ? String.format(Locale.US, "[%s:%s:%d;%s]", fileName, e.getMethodName(),
                        e.getLineNumber(), Thread.currentThread().getName())
                        : String.format(Locale.US, "[%s:%s:%d;%s] %s", fileName, e.getMethodName(),
                        e.getLineNumber(), Thread.currentThread().getName(), message);
            } catch (IndexOutOfBoundsException e) {
                throw e;
            }
            return message;
        }


    }


}
