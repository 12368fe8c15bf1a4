/*
 * Formats bug checks as log lines. Each trackBug variant ends in the String-tag
 * trackBugWithParams, which builds a bug.<ticket>.<tag> name, adds ticket and tag to the parameter
 * map and writes both through Logger.i. A static instance lets code without injection reach an
 * object through getInstance.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.log.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BugAnalytics {

    private static final String PARAM_TICKET = "ticket";
    private static final String PARAM_TAG = "tag";
    public static final String PARAM_COMMENT = "comment";


    private static final String EVT_BUG = "bug";

    private static BugAnalytics instance;

    /**
     * Each construction overwrites the static instance. getInstance returns the most recently
     * built one, and builds one when none is.
     */
    @Inject
    protected BugAnalytics() {
        instance = this;

    }

    public static BugAnalytics getInstance() {
        if (instance == null) {
            instance = new BugAnalytics();
        }
        return instance;
    }

    public void trackBug(String ticket, boolean isTrue) {
        trackBugWithParams(ticket, isTrue, null);
    }

    public void trackBugWithComment(String ticket, boolean isTrue, String comment) {
        Map<String, String> params = new HashMap<>(3);
        params.put(PARAM_COMMENT, comment);

        trackBugWithParams(ticket, isTrue, params);
    }

    public void trackBugWithParams(String ticket, boolean isTrue, Map<String, String> params) {
        // isTrue true gives the tag bug and false gives ok, so ticket abc with false yields the
        // event bug.abc.ok.
        String tag = isTrue ? EVT_BUG : "ok";

        trackBugWithParams(ticket, tag, params);
    }

    public void trackBugWithParams(String ticket, String tag, Map<String, String> params) {
        String event = String.format("%s.%s.%s", EVT_BUG, ticket, tag);

        // trackBug passes null here, so a fresh map gives the puts below a target.
        if (params == null) {
            params = new HashMap<>(2);
        }

        // A caller's map is changed in place: the ticket and tag keys are added, overwriting any
        // entries already under those keys.
        params.put(PARAM_TICKET, ticket);
        params.put(PARAM_TAG, tag);

        Logger.i("%s %s", event, params.toString());
    }
}
