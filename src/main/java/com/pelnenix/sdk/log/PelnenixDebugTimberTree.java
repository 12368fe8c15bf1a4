/*
 * Prints every Timber entry to Logcat with the call-site prefix. It never builds a LogReport and
 * accepts every priority, unlike NewRelicTimberTree.
 */
package com.pelnenix.sdk.log;

import android.content.Context;
import android.util.Log;

public class PelnenixDebugTimberTree extends PelnenixTimberTree {


    public PelnenixDebugTimberTree(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, getTag(tag), addDecoration(message));
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return true;
    }


}
