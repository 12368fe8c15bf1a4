/*
 * Concrete A/B test for the freemium flow. It gives PelnenixABTest the test ID from app config and
 * fixed analytics event names. It maps each variant name the base class settles on to a
 * FreemiumTestVariant. getFreemiumTestVariant restarts the server fetch, then lets a preference
 * override the result unless that preference is unset or equals "server".
 */
package com.pelnenix.abtest;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelnenix.R;
import com.pelnenix.config.ConfigData;
import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.sdk.config.ConfigDataHolder;
import com.pelnenix.sdk.inject.AppSingleton;

import javax.inject.Inject;

@AppSingleton
public class FreemiumAbTest extends PelnenixABTest {

    /**
     * Each constant carries the string used by the server or the preference. DefaultNoServer
     * matches the base-class fallback name "DEFAULT".
     */
    public enum FreemiumTestVariant {
        DefaultNoServer(AmazonABTestService.DEFAULT_VARIANT_NAME),
        Freemium("freemium"),
        FaceBookShare("fbShare"),
        VideoAd("videoAd");

        private String strValue;

        FreemiumTestVariant(String strValue) {
            this.strValue = strValue;
        }

        public String getStrValue() {
            return strValue;
        }

        /**
         * Case-insensitive lookup, so "VIDEOAD" gives VideoAd; null or an unknown name such as
         * "banner" gives null.
         */
        public static FreemiumTestVariant fromString(String strVal) {
            if (strVal != null) {
                for (FreemiumTestVariant variant : FreemiumTestVariant.values()) {
                    if (strVal.equalsIgnoreCase(variant.getStrValue())) {
                        return variant;
                    }
                }
            }
            return null;
        }

        public boolean canTriggerRateDialog() {
            return equals(Freemium);
        }
    }

    /**
     * Set from the base-class constructor via convertTestVariantToEnum. It has no initializer, so
     * that value is not reset when this class's own initialization runs.
     */
    private FreemiumTestVariant freemiumTestVariant;

    @Inject
    public FreemiumAbTest(Context context, AmazonABTestService abTestService,
                          AnalyticsTracker analyticsService) {
        super(context, abTestService, analyticsService);
    }

    @Override
    protected String getTestID() {
        // Also called during construction, so config data must already be available when this
        // singleton is created.
        String freemiumTestName = ((ConfigData) ConfigDataHolder.getConfigData()).getFreemiumTestName();
        return freemiumTestName;
    }

    @Override
    protected String getEventTestDisplayed() {
        return "abtest_fb_vs_videoad_displayed";
    }

    @Override
    protected String getEventTestFlowStarted() {
        return "abtest_fb_vs_videoad_started_flow";
    }

    @Override
    protected String getEventTestFlowCompleted() {
        return "abtest_fv_vs_videoad_completed_flow";
    }

    @Override
    protected String getEventTestFlowFailed() {
        return "abtest_fv_vs_videoad_flow_failed";
    }

    @Override
    protected String[] getExtraVariableKeys() {
        return null;
    }

    @Override
    protected void convertTestVariantToEnum(String testVariantName) {
        freemiumTestVariant = FreemiumTestVariant.fromString(testVariantName);
    }

    public FreemiumTestVariant getFreemiumTestVariant() {
        loadTestVariant();

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        String backdoorValue = sharedPrefs.getString(context.getResources().getString(R.string.pref_abtest_freemium_key), null);
        // Example: preference "fbShare" returns FaceBookShare whatever the server says. Preference
        // "server" or unset returns the field, which still holds the cached or default variant if
        // the remote callback has not yet run.
        return (backdoorValue != null && !backdoorValue.equals("server")) ? FreemiumTestVariant.fromString(backdoorValue) : freemiumTestVariant;
    }
}
