/*
 * Forwards Timber entries of INFO priority and above to New Relic. The base class turns each entry
 * into a LogReport, and this subclass hands that report to NewRelicHolder.record.
 */
package com.pelnenix.sdk.log;

import android.content.Context;
import android.util.Log;

import com.pelnenix.sdk.log.logentries.logger.LogReport;

import newrelic.NewRelicHolder;

public class NewRelicTimberTree extends PelnenixTimberTree {
    private NewRelicHolder newRelicTracker;

    public NewRelicTimberTree(Context applicationContext, NewRelicHolder newRelicHolder) {
        super(applicationContext);
        this.newRelicTracker = newRelicHolder;
    }


    @Override
    protected boolean isLoggable(String tag, int priority) {
        // VERBOSE and DEBUG fall below INFO and are dropped, while INFO, WARN, ERROR and ASSERT
        // pass.
        return priority >= Log.INFO;
    }



    @Override
    void log(LogReport logReport) {
        newRelicTracker.record(logReport);
    }
}
