/*
 * Sends analytics to several tracking libraries from one injected service: Mixpanel for events and
 * super properties, Crashlytics for crash-report keys and breadcrumb logs, Google Analytics for
 * screen views, Adjust for mapped events, purchases and deep links, and Adobe Mobile for states
 * and actions. The constructor sets up each library in a fixed order from the foundation
 * configuration. It then registers a lifecycle listener on the application, which sends screen
 * views and calls the Adjust and Adobe resume and pause hooks. Flags and nullable fields set
 * during construction decide which later calls reach each library.
 */
package com.pelnenix.sdk.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.pelnenix.sdk.config.AdjustSDKConfig;
import com.pelnenix.sdk.config.PelnenixFoundationConfiguration;
import com.pelnenix.sdk.inject.LibrarySingleton;
import com.pelnenix.sdk.log.Logger;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import io.fabric.sdk.android.Fabric;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@LibrarySingleton
public class AnalyticsService {
    private Context context;

    private PelnenixFoundationConfiguration config;

    private MixpanelAPI mMixPanelTracker;
    /**
     * Stays null when GoogleAnalytics.getInstance returns null, which is why screen views check it
     * first.
     */
    private Tracker mGaTracker;
    /**
     * Set only when Crashlytics is started; callers reach it only after isCrashlyticsEnabled()
     * returns true.
     */
    private CrashlyticsCore crashlytics;
    /**
     * Maps event names to Adjust tokens, ignoring case. It is null unless Adjust is enabled, so
     * every lookup is guarded by mIsAdjustSDKEnabled.
     */
    private Map<String, String> adjustEventMap;
    private boolean mIsAdjustSDKEnabled;
    private boolean mIsAdobeAnalyticsEnabled;

    /**
     * Sends a Google Analytics screen view named after the activity's simple class name on every
     * start. It also forwards resume and pause to Adjust and to Adobe lifecycle collection when
     * those are enabled.
     */
    private class OnActivityStartListener implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            Logger.d();
            if (config.data().getIsAnalyticsEnabled() && mGaTracker != null) {
                mGaTracker.setScreenName(activity.getClass().getSimpleName());
                mGaTracker.send(new HitBuilders.AppViewBuilder().build());
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (mIsAdjustSDKEnabled) {
                Adjust.onResume();
            }
            if (mIsAdobeAnalyticsEnabled) {
                Config.collectLifecycleData(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (mIsAdjustSDKEnabled) {
                Adjust.onPause();
            }
            if (mIsAdobeAnalyticsEnabled) {
                Config.pauseCollectingLifecycleData();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    @Inject
    public AnalyticsService(Context context, PelnenixFoundationConfiguration config, Application application) {
        // Keeps the application context so the long-lived singleton does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
        this.config = config;
        // Mixpanel must be set up before Crashlytics starts, because startCrashlyticsIfNeeded
        // copies Mixpanel's existing super properties into Crashlytics keys.
        initMixPanel();
        startCrashlyticsIfNeeded();
        initGoogleAnalyticsData();
        initAdjust();
        initAdobeAnalyics();
        // Registered last, after all flags and trackers are set, because the callbacks read them.
        application.registerActivityLifecycleCallbacks(new OnActivityStartListener());
    }

    private void initAdobeAnalyics() {
        if (config.data().getIsAnalyticsEnabled()) {
            // A null Adobe flag counts as disabled; both the global analytics switch and this flag
            // must be true.
            if (config.data().getAdobeAnalyticsEnabled() != null && config.data().getAdobeAnalyticsEnabled()) {
                mIsAdobeAnalyticsEnabled = true;
                Config.setContext(context);
                try {
                    // Opens an asset named after the environment, e.g. envName "qa" opens
                    // ADBMobileConfig_qa.json. If it cannot be opened, Adobe keeps its default
                    // config but stays enabled.
                    Config.overrideConfigStream(context.getAssets().open(String.format("ADBMobileConfig_%s.json", config.data().getEnvName())));
                } catch (IOException e) {
                    Logger.e("Failed to load an environment specific Adobe config file, using default.");
                }
            }
        }
    }

    public void setUserIdInAdobe(String userID) {
        Config.setUserIdentifier(userID);
    }

    private void initAdjust() {
        AdjustSDKConfig adjustSDKConfig = config.data().getAdjustSDKConfig();
        if (config.data().getIsAnalyticsEnabled() && adjustSDKConfig != null && adjustSDKConfig.getEnabled()) {
            mIsAdjustSDKEnabled = true;
            // Because keys ignore case, event names such as "Purchase" and "purchase" find the
            // same token, and config keys that differ only in case become one entry.
            adjustEventMap = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
            if (adjustSDKConfig.getEvents() != null) {
                adjustEventMap.putAll(adjustSDKConfig.getEvents());
            }
            // Test environments report to the Adjust sandbox; all others report to production.
            AdjustConfig adjustConfig = new AdjustConfig(context, adjustSDKConfig.getApiToken(), config.data().getIsTestEnv() ? "sandbox" : "production");
            // Debug builds send events at once and log at INFO; release builds buffer events and
            // log only warnings.
            adjustConfig.setEventBufferingEnabled(!config.isDebugBuild());
            adjustConfig.setLogLevel(config.isDebugBuild() ? LogLevel.INFO : LogLevel.WARN);
            Adjust.onCreate(adjustConfig);
        }
    }

    private void startCrashlyticsIfNeeded() {
        if (isCrashlyticsEnabled()) {
            Logger.i("Crashlytics ENABLED");
            Crashlytics crashlyticsKit = new Crashlytics();
            // The core kit is kept for the setString and log calls made later.
            crashlytics = crashlyticsKit.core;
            Fabric.with(context, crashlyticsKit);
            // Copies each current Mixpanel super property into a Crashlytics string key, so crash
            // reports carry the same context. A JSON error stops the copy and is only logged.
            if (mMixPanelTracker != null) {
                try {
                    JSONObject superProperties = mMixPanelTracker.getSuperProperties();
                    if (superProperties != null) {
                        Iterator<String> iterator = superProperties.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            crashlytics.setString(key, superProperties.getString(key));
                        }
                    }
                } catch (JSONException e) {
                    Logger.e("failed to load super properties from mixPanel to Crashlytics %s", e);
                }
            }
        } else {
            Logger.i("Crashlytics DISABLED");
        }
    }

    private boolean isCrashlyticsEnabled() {
        // Never true on debug builds, and a missing config flag counts as disabled. The check runs
        // again on every call instead of being cached.
        return !config.isDebugBuild() && config.data().getIsCrashlyticsEnabled() != null && config.data().getIsCrashlyticsEnabled();
    }

    private void initMixPanel() {
        mMixPanelTracker = MixpanelAPI.getInstance(context, config.data().getMixPanelToken());
    }

    private void initGoogleAnalyticsData() {
        GoogleAnalytics mGaInstance = GoogleAnalytics.getInstance(context);
        if (mGaInstance != null) {
            mGaInstance.getLogger().setLogLevel(getGaLogLevel());
            mGaTracker = mGaInstance.newTracker(config.data().getGoogleAnalyticsToken());
            // Advertising-ID collection is switched on for the tracker created here.
            mGaTracker.enableAdvertisingIdCollection(true);
        }
    }

    public void updateSuperProperty(String property, String value) {
        Map<String, String> superParams = new HashMap<>();
        // A null value is registered as an empty string, e.g. ("plan", null) becomes {plan=""}.
        superParams.put(property, normalizePropertyValue(value));
        updateSuperProperties(superParams);
    }

    private String normalizePropertyValue(String value) {
        return value == null ? "" : value;
    }

    public void updateSuperProperties(Map<String, String> props) {
        // Mixpanel receives the properties whatever the analytics switch says; Crashlytics keys
        // are copied only when Crashlytics is enabled.
        mMixPanelTracker.registerSuperProperties(new JSONObject(props));
        if (isCrashlyticsEnabled()) {
            Set<Map.Entry<String, String>> entries = props.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                crashlytics.setString(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Returns true only when Adjust is enabled and a non-empty token is mapped to the name.
     * Unmapped names are dropped and return false, so callers can tell.
     */
    public boolean logAdjustEvent(String eventName) {
        if (mIsAdjustSDKEnabled) {
            String adjustEventToken = adjustEventMap.get(eventName);
            if (!TextUtils.isEmpty(adjustEventToken)) {
                Adjust.trackEvent(new AdjustEvent(adjustEventToken));
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same token lookup as logAdjustEvent and attaches revenue and currency to the
     * tracked event.
     */
    public boolean logAdjustPurchaseEvent(String eventName, double revenue, String currency) {
        if (mIsAdjustSDKEnabled) {
            String adjustEventToken = adjustEventMap.get(eventName);
            if (!TextUtils.isEmpty(adjustEventToken)) {
                AdjustEvent adjustEvent = new AdjustEvent(adjustEventToken);
                adjustEvent.setRevenue(revenue, currency);
                Adjust.trackEvent(adjustEvent);
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing unless Adobe was enabled at construction.
     */
    public void trackAdobeState(String state, HashMap<String, Object> data) {
        if (mIsAdobeAnalyticsEnabled) {
            Analytics.trackState(state, data);
        }
    }

    public void trackAdobeAction(String action, HashMap<String, Object> data) {
        if (mIsAdobeAnalyticsEnabled) {
            Analytics.trackAction(action, data);
        }
    }

    public void logDeepLinkEvent(Uri deeplink) {
        if (mIsAdjustSDKEnabled) {
            Adjust.appWillOpenUrl(deeplink);
        }
    }

    // Google Analytics log level: 0 (verbose) on test environments, 3 (error) otherwise
    private int getGaLogLevel() {
        if (config.data().getIsTestEnv()) {
            return 0;
        }
        return 3;
    }

    public void logEvent(String name) {
        logEvent(name, null);
    }

    public void logEvent(String name, Map<String, String> parameters) {
        // Mixpanel tracking needs the global analytics switch, while the Crashlytics breadcrumb
        // below depends only on Crashlytics being enabled.
        if (config.data().getIsAnalyticsEnabled()) {
            if (parameters == null) {
                mMixPanelTracker.track(name, null);
            } else {
                // Rewrites the caller's map in place: null values become empty strings before the
                // JSON is built and stay empty afterwards.
                convertNullValuesToEmptyStrings(parameters);
                mMixPanelTracker.track(name, new JSONObject(parameters));
                Logger.d("[%s]", parameters);
            }
        }
        if (isCrashlyticsEnabled()) {
            if (parameters != null) {
                // The breadcrumb is the name followed by the map, e.g. "open ({screen=home})".
                crashlytics.log(name + " (" + parameters.toString() + ")");
            } else {
                crashlytics.log(name);
            }
        }
    }

    private void convertNullValuesToEmptyStrings(Map<String, String> map) {
        // Entry.setValue changes values without a structural change to the map, so iterating while
        // rewriting is allowed.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() == null) {
                entry.setValue("");
            }
        }
    }
}
