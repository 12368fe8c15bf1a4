/*
 * Collects the app's analytics. At construction it records version changes, sets up Branch and
 * Crashlytics from a lazily loaded AnalyticsConfig, stores session-wide properties, and hooks into
 * the process lifecycle, auth changes and the EventStream. Every tracked event, whether published
 * on the EventStream or passed to logEvent, goes through trackEvent, which hands one map to the
 * AnalyticsDestination, to the Crashlytics log when enabled, and to the AnalyticsSessionTracker.
 * Properties go through setProperties, which blanks null values and copies them to Crashlytics
 * custom keys when enabled before passing them to the session tracker. Branch calls are made only
 * on a non-null Branch instance.
 */
package com.pelnenix.analytics.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;

import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.analytics.api.AnalyticsDestination;
import com.pelnenix.analytics.api.AnalyticsLogger;
import com.pelnenix.analytics.api.AnalyticsService;
import com.pelnenix.analytics.api.AnalyticsSessionTracker;
import com.pelnenix.analytics.api.SessionIdProvider;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.core.rio.api.event_contracts.AttributionEventContract;
import com.pelnenix.core.rio.api.event_contracts.EventContract;
import com.pelnenix.core.rio.api.event_contracts.EventData;
import com.pelnenix.utils.DeviceUtilsKtKt;
import com.pelnenix.utils.id_providers.device.DeviceIdProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import h5.EventIdExtractor;
import hg.Provider2;
import io.branch.referral.Branch;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;
import j5.AppBuildConfig;
import j5.AppLaunchState;
import l5.AuthManager;
import s8.EventStream;
import u8.AppOpenTracker;

@Singleton
public class AnalyticsServiceImpl implements AnalyticsService {
    private static final String TAG = "AnalyticsServiceImpl";
    /**
     * Holds the first instance constructed; later constructions leave it unchanged.
     */
    private static AnalyticsServiceImpl instance;
    private final Context context;
    private final EventStream eventStream;
    private final AppOpenTracker appOpenTracker;
    private final AnalyticsSessionTracker sessionTracker;
    private final DeviceIdProvider deviceIdProvider;
    private final SessionIdProvider sessionIdProvider;
    private final Provider2<AnalyticsConfig> configProvider;
    /**
     * Filled by the first getConfig call and reused after that.
     */
    private AnalyticsConfig config;
    /**
     * Last id extracted from an AttributionEventContract seen on the event stream; null until one
     * arrives.
     */
    private String attributionId;
    private final UserService userService;
    private final AnalyticsDestination analyticsDestination;
    private final SharedPreferences prefs;
    private final AppBuildConfig appInfo;

    @Inject
    public AnalyticsServiceImpl(Context context,
                                SessionIdProvider sessionIdProvider,
                                Provider2<AnalyticsConfig> configProvider,
                                UserService userService,
                                AnalyticsDestination analyticsDestination,
                                AppLaunchState appLaunchState,
                                EventStream eventStream,
                                AppOpenTracker appOpenTracker,
                                AnalyticsSessionTracker analyticsSessionTracker,
                                DeviceIdProvider deviceIdProvider,
                                AuthManager authManager,
                                SharedPreferences prefs,
                                AppBuildConfig appInfo) {
        // Every field is assigned before the startup calls below, because those calls read prefs,
        // appInfo, sessionTracker, deviceIdProvider and the config provider.
        this.context = context;
        this.sessionIdProvider = sessionIdProvider;
        this.configProvider = configProvider;
        this.userService = userService;
        this.analyticsDestination = analyticsDestination;
        this.eventStream = eventStream;
        this.appOpenTracker = appOpenTracker;
        this.sessionTracker = analyticsSessionTracker;
        this.deviceIdProvider = deviceIdProvider;
        this.prefs = prefs;
        this.appInfo = appInfo;
        // Startup steps run once per instance in this order; the version check, the New Relic id
        // and the session properties all go through setProperties, which reads the config through
        // getConfig.
        checkAppVersionUpdate();
        initBranch();
        initCrashlytics();
        setNewRelicSessionId();
        initSessionProperties();
        registerLifecycleObserver(context, appLaunchState);
        // Only the first constructed instance is kept here.
        if (instance == null) {
            instance = this;
        }
        // Branch identity follows the auth state: it is set from UserService on authorization and
        // cleared when authorization is lost.
        authManager.addListener(new AuthManager.AuthListener() {
            @Override
            public void onAuthorized() {
                setBranchIdentity();
            }

            @Override
            public void onUnauthorized() {
                clearBranchSession();
            }
        });

        // Subscribed after all the setup above; each contract the stream then delivers is handled
        // by processEvent.
        subscribeEvents(eventStream);
    }

    /**
     * Turns a contract into a parameter map with the stream's toParams, tracks it under the
     * contract's event type, then records its attribution id if it carries one.
     */
    private void processEvent(EventStream eventStream, EventContract contract) {
        HashMap<String, Object> dic = eventStream.toParams(contract);
        trackEvent(contract.getEventType(), dic);
        updateAttributionId(contract);
    }

    private void registerLifecycleObserver(Context context, AppLaunchState appLaunchState) {

        ProcessLifecycleOwner.get().getLifecycle().a(new DefaultLifecycleObserver() {
            final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Starting at 0 means the first onStart always passes the 30-minute time check.
            private long lastStopTime = 0;
            // Taken from PowerManager.isInteractive at each stop; if the screen was off when the
            // app stopped, the next start is not counted as an open, however long the gap.
            private boolean wasInteractive = true;

            @Override
            public void onStart(LifecycleOwner owner) {
                // A return after more than 30 minutes in the background counts as a new app open
                if (wasInteractive && (System.currentTimeMillis() > (lastStopTime + 1800000L))) {
                    // Example: a stop at time t followed by a start at t + 1,800,001 ms, with the
                    // screen on at the stop, counts as an open; a start at exactly t + 1,800,000
                    // does not, because the check is strictly greater.
                    int sessionCount = incrementSessionCount();
                    Map<String, String> params = new HashMap<>();
                    params.put("sessionCount", String.valueOf(sessionCount));

                    // A first launch logs the first-launch event and publishes the first-launch
                    // contract; any other counted start logs $app_open and publishes an app-open
                    // contract that carries the widget flag.
                    if (appLaunchState.isFirstLaunch()) {
                        logEvent("fnd.First App Launch", params);
                        eventStream.publish(appOpenTracker.createFirstLaunchEvent());
                    } else {
                        // Read from a separate preferences file opened with mode 0 (private); the
                        // flag is false when it was never written.
                        boolean widgetAdded = context.getSharedPreferences("paq_widget_shared_pref", 0).getBoolean("paq_widget_added", false);
                        logEvent("$app_open", params);
                        eventStream.publish(appOpenTracker.createAppOpenEvent(widgetAdded));
                    }

                }
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                // Both values are recorded here for the next onStart to compare against.
                lastStopTime = System.currentTimeMillis();
                wasInteractive = powerManager.isInteractive();
                sessionTracker.onAppStopped();
                // Pending stream events are flushed each time the app stops.
                eventStream.flush();
            }
        });
    }


    /**
     * Builds one line such as "Quiz ({score=3})" from the name and the map's toString, and a null
     * map gives only the name; nothing is logged when the config disables Crashlytics.
     */
    private void logToCrashlytics(String eventName, Map<String, Object> params) {
        if (isCrashlyticsEnabled2()) {
            String message = eventName;
            if (params != null) {
                message += " (" + params + ")";
            }
            FirebaseCrashlytics.getInstance().log(message);
        }
    }

    private void sendToAnalyticsBackend(String eventName, Map<String, Object> dic) {
        // Writes event_name into the passed map itself, not into a copy.
        dic.put("event_name", eventName);
        sessionTracker.logEvent(eventName, dic);
    }

    /**
     * All three receivers get the same map in this order; because sendToAnalyticsBackend adds
     * event_name to it, the destination and Crashlytics calls, which run first, see the map
     * without that key.
     */
    private void trackEvent(final String eventName, Map<String, Object> dic) {
        analyticsDestination.logEvent(eventName, dic);
        logToCrashlytics(eventName, dic);
        sendToAnalyticsBackend(eventName, dic);
    }

    private String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Runs when authorization is lost, and does nothing when Branch.X gives no instance.
     */
    private void clearBranchSession() {
        final Branch branch = Branch.X();
        if (branch != null) {
            branch.y0();
        }
    }

    /**
     * Runs on authorization; the user id is read from UserService at that moment.
     */
    private void setBranchIdentity() {
        final String userId = userService.getUserId();
        final Branch branch = Branch.X();
        if (branch != null) {
            branch.M0(userId);
        }
    }

    private void subscribeEvents(EventStream eventStream) {
            eventStream.subscribe(contract -> processEvent(eventStream, contract));
    }

    private void setAppLanguage(Branch branch) {
        String lang = DeviceUtilsKtKt.getAppLanguage(context);
        // Does nothing when either the Branch instance or the language is null.
        if (branch != null && lang != null) {
            branch.T0("app_language", lang);
        }
    }

    private void initCrashlytics() {
        // Collection is switched on or off to match the config; when it is on, every property the
        // session tracker already holds is copied as a string custom key.
        if (isCrashlyticsEnabled2()) {
            AnalyticsLogger.info("Crashlytics ENABLED");
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            for (Map.Entry<String, Object> entry : sessionTracker.getProperties().entrySet()) {
                FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), String.valueOf(entry.getValue()));
            }
        } else {
            AnalyticsLogger.info("Crashlytics DISABLED");
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
        }
    }

    private void setAppNameProperty() {
        String appName = getAppName();
        // A null name logs an error and sets no property, while an empty string still passes this
        // check.
        if (appName != null) {
            Map<String, String> params = new HashMap<>();
            params.put("app_name", appName);
            setProperties(params);
        } else {
            AnalyticsLogger.error("analyticsAppName in Foundation.json is empty!!!");
        }
    }
    private void setDeviceIdProperty(String deviceId) {
        if (deviceId != null) {
            setProperty("dfid", deviceId);
        } else {
            AnalyticsLogger.error("dfid is empty!!!");
        }
    }

    private void updateAttributionId(EventContract<? extends EventData> eventContract) {
        // Only attribution contracts change attributionId; any other contract leaves the previous
        // value in place.
        if (eventContract instanceof AttributionEventContract) {
            attributionId = EventIdExtractor.extract((AttributionEventContract)eventContract);
        }
    }

    private void setUserLocale() {
        // This is the language name as shown in the default locale, for example "English" when the
        // default is English; an empty name logs an error instead of setting the property.
        String language = Locale.getDefault().getDisplayLanguage();
        if (!TextUtils.isEmpty(language)) {
            setProperty("userLocale", language);
        } else {
            AnalyticsLogger.error("Locale.getDefault().getDisplayLanguage() is empty!!!");
        }
    }

    /**
     * Sets app_session_id, app_name, userLocale and dfid in that order, each through
     * setProperties.
     */
    private void initSessionProperties() {
        final String sessionId = sessionIdProvider.getSessionId();
        setProperty("app_session_id", sessionId );
        System.out.println("app_session_id updated: " + sessionId);

        setAppNameProperty();
        setUserLocale();
        setDeviceIdProperty(deviceIdProvider.getDeviceId(context));
    }

    private BranchEvent createBranchEvent(BRANCH_STANDARD_EVENT action, String source) {
        BranchEvent event = new BranchEvent(action);
        // Source is attached only for a non-empty label, so the purchase events, which pass null,
        // carry none.
        if(!TextUtils.isEmpty(source)) {
            event.f("Source", source);
        }
        return event;
    }

    private int incrementSessionCount() {
        // The counter reads as -1 when it is absent, so the first counted start stores and returns
        // 0 and the next one 1; apply writes to disk asynchronously, but the in-memory preferences
        // already hold the new value for the next read.
        int sessionCount = PreferenceManager.getDefaultSharedPreferences(context).getInt("key.session_counter", -1) + 1;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("key.session_counter", sessionCount).apply();
        return sessionCount;
    }

    /**
     * Synchronized so that concurrent first calls ask the provider only once; if the provider
     * returns null, later calls ask it again.
     */
    private synchronized AnalyticsConfig getConfig() {
        if (config == null) {
            config = configProvider.get();
        }
        return config;
    }

    private void initBranch() {
        // With Branch disabled in the config, no Branch setup happens here, though later calls
        // still fetch Branch.X and check it for null.
        if (!isBranchEnabled2()) return;
        Branch.Q(context);
        final Branch branch = Branch.X();

        // The visitor id is set only when the device id is non-empty.
        if (branch != null && !TextUtils.isEmpty(deviceIdProvider.getDeviceId(context))) {
            branch.T0("pelnenix_visitor_id", deviceIdProvider.getDeviceId(context));
        }
        setAppLanguage(branch);
    }

    private void setNewRelicSessionId() {
        // Uses the session tracker's own session id; a null id only logs a warning and sets no
        // property.
        final String sessionId = sessionTracker.getSessionId();
            if (sessionId != null) {
                setProperty("newrelic_session_id", sessionId);
            } else {
            AnalyticsLogger.warn("NewRelic was not initialized");
        }
    }

    private boolean isBranchEnabled2() {
        return getConfig().isBranchEnabled();
    }

    private boolean isCrashlyticsEnabled2() {
        return getConfig().isCrashlyticsEnabled();
    }

    @Override
    public void logEvent(String event, Map<String, ? extends Object> eventData) {
        AnalyticsLogger.tag(TAG).debug("logEvent: %s %s", event, eventData != null ? eventData.toString() : "");
        Map<String, Object> sessionEventData;
        // Copied into a fresh HashMap so that the event_name added later does not land in the
        // caller's map; a null map becomes an empty one.
        if (eventData != null) {
            sessionEventData = new HashMap<>(eventData);
        } else {
            sessionEventData = new HashMap<>();
        }
        trackEvent(event, sessionEventData);
    }

    @Override
    public void setProperties(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            entry.setValue(nullToEmpty(entry.getValue()));
        }
        if (isCrashlyticsEnabled2()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
            }
        }
        sessionTracker.setProperties(params);
    }

    @Override
    public void logBranchEventCompleteRegistration(String label) {
        AnalyticsLogger.tag(TAG).debug("logBranchEventCompleteRegistration: source = %s ", label);
        createBranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION, label).h(context);
    }

    @Override
    public void logBranchEventAchieveLevel(String label) {
        AnalyticsLogger.tag(TAG).debug("logBranchEventAchieveLevel: source = %s ", label);
        createBranchEvent(BRANCH_STANDARD_EVENT.ACHIEVE_LEVEL, label).h(context);
    }

    @Override
    public void logBranchPurchaseSuccessfulEvent(double value, String currencyValue) {
        AnalyticsLogger.tag(TAG).debug("logBranchPurchaseSuccessfulEvent: " + value + " [" + currencyValue + "]");

        BranchEvent event = createBranchEvent(BRANCH_STANDARD_EVENT.PURCHASE, null);
        event.j(value);

        // When the currency lookup gives null, the event goes on without a currency.
        CurrencyType currency = CurrencyType.a(currencyValue);
        if (currency != null) {
            event.i(currency);
        }

        event.h(context);
    }

    @Override
    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    @Override
    public void setProperty(String key, String value) {
        // A fresh one-entry HashMap, so setProperties may change its value in place.
        HashMap<String, String> param = new HashMap<>();
        param.put(key, value);
        setProperties(param);
    }

    @Override
    public String getAttributionId() {
        return this.attributionId;
    }

    @Override
    public void logBranchInitiatePurchaseEvent() {
        AnalyticsLogger.tag(TAG).debug("logBranchInitiatePurchaseEvent:");
        createBranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE, null).h(context);
    }

    @Override
    public void updateAppLanguage(String bundleLanguage) {
        // Re-reads the language through setAppLanguage and applies it to the current Branch
        // instance, if there is one.
        setAppLanguage(Branch.X());
    }

    /**
     * Comes from the config and may be null, a case setAppNameProperty reports as an error.
     */
    public String getAppName() {
        return getConfig().getAnalyticsAppName();
    }

    public void checkAppVersionUpdate() {
        // The stored values default to 0 and an empty name, so on a first run any non-empty
        // version name counts as updated and the previous name saved is empty.
        int currentVersionCode = prefs.getInt("PREF_LAST_CURRENT_VERSION_CODE", 0);
        String currentVersionName = prefs.getString("PREF_LAST_CURRENT_VERSION_NAME", "");
        String versionName = appInfo.getVersionName();
        boolean versionUpdated = !currentVersionName.equalsIgnoreCase(versionName);
        if(versionUpdated) {
            // The app's version has changed: keep the last stored version as the previous one
            // and store the running version as the current one.
            prefs.edit().putString("PREF_PREVIOUS_APP_VERSION_NAME", currentVersionName).apply();
            prefs.edit().putString("PREF_LAST_CURRENT_VERSION_NAME", versionName).apply();
            prefs.edit().putInt("PREF_PREVIOUS_VERSION_CODE", currentVersionCode).apply();
            prefs.edit().putInt("PREF_LAST_CURRENT_VERSION_CODE", appInfo.getVersionCode()).apply();
        }

        // Example: stored 2.3 and running 2.4 saves 2.3 as the previous name and 2.4 as the
        // current one, so justUpdatedFrom is 2.3; it stays 2.3 on later launches of 2.4, because
        // the previous name is only rewritten when the version changes.
        setProperty("justUpdatedFrom", prefs.getString("PREF_PREVIOUS_APP_VERSION_NAME", ""));
    }
}
