/*
 * Base for A/B tests that keep one variant name per test, cached in shared preferences and
 * mirrored to analytics user properties. Subclasses supply the test ID, event names, extra
 * variable keys and an enum conversion. Construction loads the cached name or falls back to
 * "DEFAULT", then starts a remote fetch whose callback may replace it. Every change goes through
 * setVariantName, which converts, caches and reports it. Event tracking calls pass straight to
 * AmazonABTestService.
 */
package com.pelnenix.abtest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.sdk.inject.AppSingleton;

import java.util.HashMap;

@AppSingleton
abstract public class PelnenixABTest {

    /**
     * Cache key pattern; test ID "freemium_test" gives key "test_variant_freemium_test".
     */
    private static final String TEST_VARIANT_CACHE = "test_variant_%s";
    private String testVariantName;
    private AmazonABTestService abTestService;
    protected Context context;
    private AnalyticsTracker analyticsService;
    private String[] extraVariableKeys;


    /**
     * The abstract methods are called from here before the subclass constructor body runs, so
     * implementations must not depend on subclass state set in that body.
     */
    public PelnenixABTest(Context context, AmazonABTestService abTestService,
                       AnalyticsTracker analyticsService) {

        this.context = context.getApplicationContext();
        this.abTestService = abTestService;
        this.analyticsService = analyticsService;
        this.extraVariableKeys = getExtraVariableKeys();
        loadTestVariant();
    }

    abstract protected String getTestID();

    abstract protected String getEventTestDisplayed();

    abstract protected String getEventTestFlowStarted();

    abstract protected String getEventTestFlowCompleted();

    abstract protected String getEventTestFlowFailed();

    abstract protected String[] getExtraVariableKeys();

    abstract protected void convertTestVariantToEnum(String testVariant);

    protected void parseExtraVariables(Bundle testVariant) {
        //no action
    }

    /**
     * Order matters: the cached or default name is set first, so the field holds a value while the
     * remote fetch is outstanding.
     */
    protected void loadTestVariant() {
        if (!loadTestVariantFromCache()) {
            setVariantName(AmazonABTestService.DEFAULT_VARIANT_NAME);
        }
        loadVariantFromRemoteService();
    }

    private void loadVariantFromRemoteService() {
        abTestService.getTestVariant(getTestID(), getExtraVariableKeys(), new IABTestServiceListener() {
            @Override
            public void onComplete(Bundle testVariant) {
                String testVarientFromServer = testVariant.getString(AmazonABTestService.VARIANT_NAME_KEY);
                // A null or "DEFAULT" answer leaves the current name alone; for example, cache
                // "fbShare" plus server "DEFAULT" keeps "fbShare". Extra variables are parsed
                // either way.
                if (testVarientFromServer != null && !testVarientFromServer.equals(AmazonABTestService.DEFAULT_VARIANT_NAME)) {
                    setVariantName(testVarientFromServer);
                }
                parseExtraVariables(testVariant);
            }
        });
    }

    /**
     * Single path for changes: the enum conversion, cache write and analytics update follow each
     * assignment, including when the value just came from the cache.
     */
    private void setVariantName(String testVariantName) {
        this.testVariantName = testVariantName;
        convertTestVariantToEnum(this.testVariantName);
        saveTestVariantToCache();
        updateVariantInSuperProperties();
    }

    /**
     * Starts a new remote fetch and returns the current name immediately. The fetched value
     * applies only once its callback runs.
     */
    public String getTestVariantName() {
        loadVariantFromRemoteService();
        return testVariantName;
    }

    private void saveTestVariantToCache() {
        SharedPreferences sharedPrefs = PelnenixStudyApp.instance().getSharedPreferences("tbsSharedPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPrefsEditor = sharedPrefs.edit();
        String testVariantKey = String.format(TEST_VARIANT_CACHE, getTestID());
        sharedPrefsEditor.putString(testVariantKey, testVariantName);
        sharedPrefsEditor.apply();
    }

    private void updateVariantInSuperProperties() {
        HashMap<String, String> params = new HashMap<>();
        // The property name is "abtest_" plus the test ID, for example "abtest_freemium_test".
        params.put(String.format("abtest_%s", getTestID()), testVariantName);
        analyticsService.setUserProperties(params);
    }

    private boolean loadTestVariantFromCache() {
        boolean isFoundInCache = false;
        SharedPreferences sharedPrefs = PelnenixStudyApp.instance().getSharedPreferences("tbsSharedPreferences", Context.MODE_PRIVATE);
        String testVariantKey = String.format(TEST_VARIANT_CACHE, getTestID());
        // contains() tells a missing key apart from a stored value. A hit reloads through
        // setVariantName, which rewrites the same value and re-reports it.
        if (sharedPrefs.contains(testVariantKey)) {
            setVariantName(sharedPrefs.getString(testVariantKey, null));
            isFoundInCache = true;
        }

        return isFoundInCache;
    }

    public void trackEventTestViewed() {
        trackEvent(getEventTestDisplayed());
    }

    public void trackEventTestFlowStarted() {
        trackEvent(getEventTestFlowStarted());
    }

    public void trackEventTestFlowCompleted() {
        trackEvent(getEventTestFlowCompleted());
    }

    public void trackEventTestFlowFailed() {
        trackEvent(getEventTestFlowFailed());
    }

    private void trackEvent(String eventName) {
        abTestService.trackTestEvent(eventName);
    }

    public void submitEvents() {
        abTestService.submitEvents();
    }

}
