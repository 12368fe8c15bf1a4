/*
 * Reports free-trial modal views and the join, sign-in and sign-up clicks made from them. Every
 * event method starts from getAnalyticsData(), which takes the free-trial service's log map or a
 * new empty HashMap when that log is null, adds its own parameters on top, and sends the result
 * under one fixed event name. Because parameters are put after the log is read, a call's own
 * values replace any log entry with the same key.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.inapppurchase.freetrialservice.FreeTrialService;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;
import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.sdk.inject.AppSingleton;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@AppSingleton
public class FreeTrialAnalytics extends BaseAnalyticsTracker {

    // events
    protected static final String EVT_FREETRIAL_ANN_MODAL_OPENED = "ft anonymous opened";
    protected static final String EVT_FREETRIAL_MODAL_OPENED = "ft N left opened";
    protected static final String EVT_FREETRIAL_ALL_MODAL_OPENED = "ft used all opened";

    protected static final String EVT_JOIN_PELNENIX_CLICKED = "ft > Join Pelnenix clicked";
    protected static final String EVT_USED_ALL_JOIN_PELNENIX_CLICKED = "ft used all > join clicked";
    protected static final String EVT_SIGNUP_FROM_MODAL = "ft Anonymous > Signup clicked";
    protected static final String EVT_SIGNIN_FROM_MODAL = "ft Anonymous > Signin clicked";

    protected static final String EVT_CONSUMED_FREE_ITEMS = "ft > View Solution clicked";

    // parameters
    protected static final String PARAM_PROBLEM_ID = "problem_id";
    protected static final String PARAM_PARENT_PAGE = "parentPage";

    /**
     * Source of the base parameters for every event; set only by the constructor and read in
     * getAnalyticsData().
     */
    FreeTrialService freeTrialService;

    @Inject
    public FreeTrialAnalytics(AnalyticsTracker analytics,
                              FreeTrialService freeTrialService) {
        super(analytics);
        this.freeTrialService = freeTrialService;
    }

    /**
     * Example: with a log of {parentPage=A} and a call with parentPage B, the event carries
     * parentPage=B plus problem_id.
     */
    public void trackFreeTrialAnonymousOpen(String parentPage, String problemId) {
        Map<String, String> analyticsParams = getAnalyticsData();
        analyticsParams.put(PARAM_PARENT_PAGE, parentPage);
        analyticsParams.put(PARAM_PROBLEM_ID, problemId);

        analyticsService.trackEvent(EVT_FREETRIAL_ANN_MODAL_OPENED, analyticsParams);
    }

    public void trackFreeTrialOpen(String parentPage, String problemId) {
        Map<String, String> analyticsParams = getAnalyticsData();
        analyticsParams.put(PARAM_PARENT_PAGE, parentPage);
        analyticsParams.put(PARAM_PROBLEM_ID, problemId);

        analyticsService.trackEvent(EVT_FREETRIAL_MODAL_OPENED, analyticsParams);
    }

    /**
     * Unlike the two modal-open methods, this and the click events below add only parentPage,
     * though a problem_id may still arrive from the log.
     */
    public void trackFreeTrialUsedAll(String parentPage) {
        Map<String, String> analyticsParams = getAnalyticsData();
        analyticsParams.put(PARAM_PARENT_PAGE, parentPage);

        analyticsService.trackEvent(EVT_FREETRIAL_ALL_MODAL_OPENED, analyticsParams);
    }

    public void trackFreeTrialJoinPelnenix(String parentPage) {
        Map<String, String> analyticsParams = getAnalyticsData();
        analyticsParams.put(PARAM_PARENT_PAGE, parentPage);

        analyticsService.trackEvent(EVT_JOIN_PELNENIX_CLICKED, analyticsParams);
    }

    public void trackFreeTrialUsedAllJoinPelnenix(String parentPage) {
        Map<String, String> analyticsParams = getAnalyticsData();
        analyticsParams.put(PARAM_PARENT_PAGE, parentPage);

        analyticsService.trackEvent(EVT_USED_ALL_JOIN_PELNENIX_CLICKED, analyticsParams);
    }

    public void trackFreeTrialConsumedFreeItems(String parentPage) {
        Map<String, String> analyticsParams = getAnalyticsData();
        analyticsParams.put(PARAM_PARENT_PAGE, parentPage);

        analyticsService.trackEvent(EVT_CONSUMED_FREE_ITEMS, analyticsParams);
    }

    public void trackFreeTrialSignin(String parentPage, Map<String, String> optionalExtraParams) {
        Map<String, String> analyticsParams = getAnalyticsData();
        // Extras are merged before parentPage is put, so an extra keyed parentPage is always
        // replaced by the argument, while extras do replace log entries with the same key. A null
        // map adds nothing.
        if (optionalExtraParams != null)
            analyticsParams.putAll(optionalExtraParams);

        analyticsParams.put(PARAM_PARENT_PAGE, parentPage);

        analyticsService.trackEvent(EVT_SIGNIN_FROM_MODAL, analyticsParams);
    }

    public void trackFreeTrialSignup(String parentPage, Map<String, String> optionalExtraParams) {
        Map<String, String> analyticsParams = getAnalyticsData();
        if (optionalExtraParams != null)
            analyticsParams.putAll(optionalExtraParams);

        analyticsParams.put(PARAM_PARENT_PAGE, parentPage);

        analyticsService.trackEvent(EVT_SIGNUP_FROM_MODAL, analyticsParams);
    }

    /**
     * Returns the service's log map itself when present, so callers fill and send that same object
     * rather than a copy made here; only a null log yields a fresh HashMap.
     */
    protected Map<String, String> getAnalyticsData() {
        Map<String, String> analyticsParams = freeTrialService.getLog();
        return analyticsParams == null ?
                new HashMap<>() : analyticsParams;
    }
}
