/*
 * Sends an Android app's analytics to several vendor SDKs and an internal log. The constructor
 * reads the configuration once, starts each SDK that is switched on, and records which ones are
 * active in flags that the other methods check. A named event goes through logEvent, which sends
 * it to Mixpanel and then through dispatchEvent to the recorder, Crashlytics, the log report and
 * New Relic. Structured events from logEventReport go first to the session store and then through
 * the same dispatchEvent path. Super properties reach Mixpanel, Crashlytics, the logger and New
 * Relic. Process and activity lifecycle callbacks count sessions, emit first-launch or app-open
 * events, and drive Google Analytics screen views and Adobe calls, while @Subscribe handlers
 * follow sign-in and subscription changes.
 */
package com.pelnenix.sdk.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;

import adobe.AdobeAction;
import adobe.AdobeAnalyticsHelper;
import newrelic.NewRelicHolder;
import rio.Rio;
import rioevents.RioEventPayload;
import rioevents.RioEventWrapper;
import riofactory.RioEventFactory2;
import subscription.SubscriptionManager;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.adobe.mobile.a1_2;
import com.pelnenix.sdk.auth.UserAuthenticationEvent;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.FingerprintProvider;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.log.logentries.logger.AnalyticsEventReport;
import com.pelnenix.sdk.log.logentries.logger.AndroidLogger;
import com.pelnenix.sdk.utils.AppSessionManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.branch.referral.Branch;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three vendor flags below are set only during construction, while isAnalyticsEnabled and
 * isCrashlyticsEnabled read the configuration again on every call.
 */
@Instrumented
@Singleton
public class AnalyticsServiceImpl implements AnalyticsService {

    private static final String TAG = "AnalyticsServiceImpl";
    /**
     * Holds the first instance built; a later construction leaves it unchanged.
     */
    private static AnalyticsServiceImpl instance;
    private AdobeAnalyticsHelper adobeTracker;
    private MixpanelAPI mixPanelApi;
    private Context appContext;
    private FoundationConfiguration config;
    /**
     * Set in initMixPanel together with mixPanelApi and based only on the token, so the analytics
     * master switch is checked separately in logMixPanelEvent.
     */
    private boolean mixPanelEnabled;
    /**
     * True once analytics, the Adobe flag and an Adobe config are all present, even if the
     * environment-specific asset then fails to load.
     */
    private boolean adobeEnabled;
    /**
     * Becomes true only after a tracker exists, so the activity listener can use
     * googleAnalyticsTracker whenever this flag is set.
     */
    private boolean googleAnalyticsEnabled;
    private Tracker googleAnalyticsTracker;
    private final UserService userService;
    private final EventBus eventBus;
    private AnalyticsRecorder branchTracker;
    private final Rio sessionStore;
    private final NewRelicHolder newRelicTracker;
    private RioEventFactory2 analyticsEventFactory;
    private AndroidLogger analyticsLogger;
    private final FingerprintProvider deviceFingerprint;

    @Inject
    public AnalyticsServiceImpl(Context context,
                                FoundationConfiguration configuration,
                                Application application,
                                AdobeAnalyticsHelper adobeAnalyticsHelper,
                                EventBus eventBus, UserService userService,
                                AnalyticsRecorder analyticsRecorder,
                                AppSessionManager appSessionManager,
                                Rio sessionStore,
                                RioEventFactory2 analyticsEventFactory,
                                NewRelicHolder newRelicTracker,
                                FingerprintProvider deviceFingerprint) {
        // Keeps the application context so this long-lived object does not hold on to an Activity.
        this.appContext = context.getApplicationContext();
        this.config = configuration;
        this.adobeTracker = adobeAnalyticsHelper;
        this.userService = userService;
        this.eventBus = eventBus;
        this.branchTracker = analyticsRecorder;
        this.sessionStore = sessionStore;
        this.analyticsEventFactory = analyticsEventFactory;
        this.newRelicTracker = newRelicTracker;
        this.deviceFingerprint = deviceFingerprint;
        // Assigned before the init calls because initNewRelic and setSessionProperties reach
        // setSuperProperties, which writes through analyticsLogger.
        this.analyticsLogger = AndroidLogger.getInstance();
        eventBus.o(this);
        // Order matters: initMixPanel must run before loadMixPanelSuperProperties and
        // initCrashlytics, which skip their Mixpanel work while mixPanelApi is still null;
        // initBranch runs before initMixPanel, which looks up the Branch instance.
        initBranch();
        initMixPanel();
        initCrashlytics();
        loadMixPanelSuperProperties();
        initGoogleAnalytics();
        initAdobe();
        initNewRelic();
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        // Session super properties are set after every sink has started, so each one receives
        // them.
        setSessionProperties();
        registerLifecycleObserver(context, appSessionManager);

        if (instance == null) {
            instance = this;
        }
    }

    private void initAdobe() {
        // The Boolean flag is null-checked first, so a missing value counts as disabled instead of
        // throwing on unboxing.
        if (isAnalyticsEnabled() && config.getConfig().getAdobeAnalyticsEnabled() != null && config.getConfig().getAdobeAnalyticsEnabled()) {
            if (config.getConfig().getAdobeConfig() != null) {
                // The flag is set before the asset is read, so an IOException still leaves Adobe
                // enabled with its default setup.
                adobeEnabled = true;
                // The user UUID is passed only when someone is signed in, otherwise null;
                // onAuthEvent updates it later.
                adobeTracker.init(config.getConfig().getAdobeConfig(), userService.isSignedIn() ? userService.getUserUUID() : null);
                Config.e(this.appContext);
                try {
                    // For an environment named "qa" this opens the asset
                    // "adobe/ADBMobileConfig_qa.json".
                    String adobeConfigFileName = "adobe/" + String.format("ADBMobileConfig_%s.json", config.getConfig().getEnvName());
                    InputStream adobeAnalyticsConfig = this.appContext.getAssets().open(adobeConfigFileName);
                    Config.b(adobeAnalyticsConfig);

                    config.getConfig().getAdobeConfig().getRsids();
                    // Reached only when the asset opened, so after an IOException no Adobe
                    // identifier is stored in the configuration.
                    config.setAdobeIdentifier(a1_2.a());
                } catch (IOException e) {
                    Logger.e("Failed to load an environment specific Adobe config file, using default.");
                }
            }
        }
    }

    private void initBranch() {
        Branch.M(this.appContext);
    }

    private void initGoogleAnalytics() {
        String googleAnalyticsToken = this.config.getConfig().getGoogleAnalyticsToken();
        // A null or empty token, or analytics switched off, leaves Google Analytics without a
        // tracker.
        if (isAnalyticsEnabled() && !TextUtils.isEmpty(googleAnalyticsToken)) {
            GoogleAnalytics gaInstance = GoogleAnalytics.getInstance(appContext);
            if (gaInstance != null) {
                googleAnalyticsTracker = gaInstance.newTracker(googleAnalyticsToken);
                googleAnalyticsTracker.enableAdvertisingIdCollection(true);
                googleAnalyticsEnabled = true;
            }
        }
    }

    private void loadMixPanelSuperProperties() {
        if (mixPanelApi == null) {
            return;
        }
        try {
            // Each super property is copied as a string into a plain map and handed to the logger
            // with the device fingerprint and session id; a JSONException on any key abandons the
            // whole copy, so the logger then receives none.
            JSONObject superProperties = mixPanelApi.E();
            if (superProperties != null) {
                Iterator<String> it = superProperties.keys();
                Map<String, String> superPropertiesMap = new HashMap<>();
                while (it.hasNext()) {
                    String key = it.next();
                    superPropertiesMap.put(key, superProperties.getString(key));
                }
                analyticsLogger.updateAndLogSuperProperties(deviceFingerprint.getFingerprint(appContext),
                        config.getSessionId(), superPropertiesMap);
            }
        } catch (JSONException e) {
            Logger.e("failed to load super properties from mixPanel to Android LogEntries Logger %s", e);
        }
    }

    private void initMixPanel() {
        String mixPanelToken = config.getConfig().getMixPanelToken();
        // Mixpanel starts whenever a token exists, whatever the analytics switch says.
        if (!TextUtils.isEmpty(mixPanelToken)) {
            mixPanelEnabled = true;
            this.mixPanelApi = MixpanelAPI.z(appContext, mixPanelToken);
            Branch branch = Branch.T();
            // The Branch lookup may return null, in which case the Mixpanel distinct id is not
            // passed to Branch.
            if (branch != null) {
                branch.L0("$mixpanel_distinct_id", mixPanelApi.y());
            }
        }
    }

    private void initNewRelic() {
        String newRelicSessionId = newRelicTracker.getSessionId();
        // A null session id is taken to mean New Relic is not running, so no "newRelicSessionId"
        // super property is set.
        if (newRelicSessionId != null) {
            setSuperProperty("newRelicSessionId", newRelicSessionId);
        } else {
            Logger.w("NewRelic was not initialized");
        }
    }

    private void initCrashlytics() {
        // Collection is set explicitly in both branches rather than left at the SDK default.
        if (isCrashlyticsEnabled()) {
            Logger.i("Crashlytics ENABLED");
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            // Returns only after collection has been enabled; only the copy of custom keys is
            // skipped.
            if (mixPanelApi == null) {
                return;
            }
            try {
                JSONObject superProperties = mixPanelApi.E();
                if (superProperties != null) {
                    Iterator<String> it = superProperties.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        // Each Mixpanel super property becomes a Crashlytics custom key, so crash
                        // reports carry the same context.
                        FirebaseCrashlytics.getInstance().setCustomKey(key, superProperties.getString(key));
                    }
                }
            } catch (JSONException e) {
                Logger.e("failed to load super properties from mixPanel to Crashlytics %s", e);
            }
        } else {
            Logger.i("Crashlytics DISABLED");
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
        }
    }

    /**
     * Because this is empty, logScreenView records nothing; Google Analytics screen views come
     * from ActivityLifecycleListener instead.
     */
    public void onScreenView(String screenNameTag) {
        // intentionally empty
    }

    private boolean isAnalyticsEnabled() {
        // A null flag counts as disabled.
        return config.getConfig().getIsAnalyticsEnabled() != null && config.getConfig().getIsAnalyticsEnabled();
    }

    private boolean isCrashlyticsEnabled() {
        return config.getConfig().getIsCrashlyticsEnabled() != null && config.getConfig().getIsCrashlyticsEnabled();
    }

    private void registerLifecycleObserver(Context context, AppSessionManager appSessionManager) {
        DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Holds the time of the last onStop; starting at 0 means the first onStart always
            // opens a session, since the current epoch time is far above 0 + 1,800,000.
            private long sessionStartTime = 0;
            // Records whether the screen was on when the app went to the background; if it was
            // off, the next onStart opens no session, however long the app stayed in the
            // background.
            private boolean wasInteractive = true;

            @Override
            public void onStart(LifecycleOwner owner) {
                // a new session starts after 30 minutes in the background
                long timeoutInMS = 30 * 60 * 1000;
                // The timeout is 30 * 60 * 1000 = 1,800,000 ms: stopped at T and started at T +
                // 1,800,001 gives a new session, while T + 1,000,000 does not.
                if (wasInteractive && System.currentTimeMillis() > sessionStartTime + timeoutInMS) {
                    int app_session_count = incrementSessionCounter();
                    Map<String, String> map = new HashMap<>();
                    map.put("sessionCount", String.valueOf(app_session_count));
                    // Chooses between the first-launch and app-open events, and each branch sends
                    // its event twice: by name through logEvent with sessionCount, and as a
                    // structured event through logEventReport.
                    if (appSessionManager.getIsFirstAppLaunchAndSetFalse()) {
                        logEvent("fnd.First App Launch", map);
                        logEventReport(analyticsEventFactory.createFirstLaunchEvent());
                    } else {
                        logEvent("$app_open", map);
                        logEventReport(analyticsEventFactory.createAppOpenEvent());
                    }
                }
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                sessionStartTime = System.currentTimeMillis();
                wasInteractive = powerManager.isInteractive();
            }
        };

        // Observes the whole process lifecycle, so onStart and onStop follow the app moving to and
        // from the foreground, not single activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);

    }

    private int incrementSessionCounter() {
        // The default of -1 makes the first stored value 0, so the first session reports
        // sessionCount "0", the next "1", and so on.
        int sessionCounter = PreferenceManager.b(appContext).getInt("key.session_counter", -1) + 1;
        PreferenceManager.b(appContext).edit().putInt("key.session_counter", sessionCounter).apply();
        return sessionCounter;
    }

    public void logMixPanelEvent(String event, Map<String, String> properties) {
        // Needs both the analytics switch and a Mixpanel token; null properties are sent as null.
        if (isAnalyticsEnabled() && mixPanelEnabled) {
            if (properties != null) {
                // Nulls are blanked in the caller's own map before the JSON conversion, so the
                // caller sees the change and the map must allow setValue.
                replaceNullValues(properties);
                mixPanelApi.S(event, new JSONObject(properties));
            } else {
                mixPanelApi.S(event, null);
            }
        }
    }

    public void trackAdobeAction(Map<String, Object> contextData, String eventAction) {
        if (adobeEnabled) {
            // The common context data is merged into the caller's map, so that map is changed and
            // must be mutable.
            adobeTracker.addCommonContextData(contextData);
            Logger.tag("adobe").d("trackAdobeAction=> action: " + eventAction + " contextData: " + GsonInstrumentation.toJson(new Gson(), contextData));
            Analytics.a(eventAction, contextData);
        }
    }

    @Override
    public void logEvent(String event, Map<String, String> properties) {
        Logger.tag(TAG).d(String.format("logEvent: %s %s", event, properties != null ? properties.toString() : ""));
        // Mixpanel gets the caller's map, while dispatchEvent gets a copy, so keys later added by
        // trackNewRelicEvent stay out of the caller's map; null properties become an empty map for
        // dispatch.
        logMixPanelEvent(event, properties);
        dispatchEvent(event, properties != null ?new HashMap<>(properties): new HashMap<>());
    }

    @Override
    public void setAnalyticsOptOut(boolean isOptOut) {
        // Opt-out reaches only Adobe and is ignored while Adobe is disabled.
        if (adobeEnabled) {
            adobeTracker.updateUserStatus(isOptOut);
        }
    }

    @Override
    public void setSuperProperties(Map<String, String> properties) {
        // Rewrites null values to "" in place, so properties must be non-null and allow setValue.
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            entry.setValue(nullToEmpty(entry.getValue()));
        }
        // Here Mixpanel depends only on its own flag and not on isAnalyticsEnabled, unlike
        // logMixPanelEvent.
        if (mixPanelEnabled) {
            JSONObject jsonObject = new JSONObject(properties);
            mixPanelApi.P(jsonObject);
        }
        if (isCrashlyticsEnabled()) {
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
            }
        }
        // The logger and New Relic receive every super property whatever the vendor flags are.
        analyticsLogger.updateAndLogSuperProperties(deviceFingerprint.getFingerprint(appContext),
                config.getSessionId(), properties);
        newRelicTracker.setAttributes(properties);
    }

    @Override
    public void logBranchCompleteRegistration(String mixPanelAlias) {
        Logger.tag(TAG).d(String.format("logBranchEventCompleteRegistration: source = %s ", mixPanelAlias));
        // The alias becomes the event's "Source" parameter when it is non-empty.
        createBranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION, mixPanelAlias)
                .h(this.appContext);
    }

    @Override
    public void logScreenView(String screenName) {
        onScreenView(screenName);
    }

    @Override
    public void logBranchAchieveLevel (String mixPanelAlias) {
        Logger.tag(TAG).d(String.format("logBranchEventAchieveLevel: source = %s ", mixPanelAlias));
        createBranchEvent(BRANCH_STANDARD_EVENT.ACHIEVE_LEVEL, mixPanelAlias).h(appContext);
    }

    @Override
    public void logBranchPurchase(double price, String currency) {
        Logger.tag(TAG).d("logBranchPurchaseSuccessfulEvent: " + price + " [" + currency + "]");
        // Purchases carry no source parameter.
        BranchEvent event = createBranchEvent(BRANCH_STANDARD_EVENT.PURCHASE, null);
        event.j(price);

        // An unrecognised currency string gives null, and then the currency step is skipped while
        // the event is still completed.
        CurrencyType branchCurrency = CurrencyType.a(currency);
        if (branchCurrency != null) {
            event.i(branchCurrency);
        }

        event.h(appContext);
    }

    @Override
    public void logAdobeAction(AdobeAction actionTag) {
        trackAdobeAction(actionTag.getContextData(), actionTag.getAction());
    }

    @Override
    public void logEventName(String eventName) {
        // Same as logEvent with null properties: Mixpanel gets null and the other sinks get an
        // empty map.
        logEvent(eventName, null);
    }

    @Override
    public String getAppName() {
        return config.getConfig().getAnalyticsAppName();
    }

    @Override
    public void setSuperProperty(String name, String value) {
        // A mutable single-entry map lets setSuperProperties rewrite a null value, so
        // setSuperProperty("dfid", null) stores "".
        Map<String, String> properties = new HashMap<>();
        properties.put(name, value);
        setSuperProperties(properties);
    }

    @Override
    public void trackAdobeState(String pageName, String journeyState, List<String> states) {
        if (adobeEnabled) {
            // Builds the context, merges the common data and derives a state name; a null name
            // means nothing is sent to Adobe.
            Map<String , Object> contextData = adobeTracker.buildContextData(pageName, journeyState, states);
            adobeTracker.addCommonContextData(contextData);
            String screenName = adobeTracker.getStateName(contextData);
            if (screenName != null) {
                Logger.tag("adobe").d("trackAdobeState=> moduleName: " + pageName + " pageName: " + journeyState + " contextData: " + GsonInstrumentation.toJson(new Gson(), contextData));
                Analytics.b(screenName, contextData);
            }
        }
    }

    @Override
    public Map<String, Object> getAdobeContextData(String screenState, String screenName, List<String> fields) {
        // Not gated on adobeEnabled; the helper is called even when Adobe is off.
        return  adobeTracker.buildContextData(screenState, screenName, fields);
    }

    @Override
    public void logBranchInitiatePurchase() {
        Logger.tag(TAG).d("logBranchInitiatePurchaseEvent:");
        createBranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE, null).h(appContext);
    }

    @Override
    public void sendAnalyticsReport(String eventName, Map<String, String> properties) {
        // Every report carries the device fingerprint and the configuration's session id along
        // with the event name.
        analyticsLogger.log(new AnalyticsEventReport(deviceFingerprint.getFingerprint(appContext),
                config.getSessionId(), eventName, properties));
    }

    @Subscribe
    public void onAuthEvent(UserAuthenticationEvent event) {
        // An event that is neither an authentication nor a sign-out changes nothing.
        if (event.hasUserAuthenticated()) {
            setUserIdentity();
        } else if (event.hasUserSignedOut()) {
            clearUserIdentity();
        }
    }

    @Subscribe
    public void onSubscriptionEvent(SubscriptionManager.SubscriptionEvent event) {
        if (adobeEnabled) {
            // The subscription's active state is passed to the same updateUserStatus call that
            // setAnalyticsOptOut uses.
            adobeTracker.updateUserStatus(event.isActive());
        }
    }

    private void trackNewRelicEvent(String name, Map<String, String> attributes) {
        // Adds "eventName" to the map it receives, which dispatchEvent passes in last for this
        // reason.
        attributes.put("eventName", name);

        Boolean success = newRelicTracker.recordEvent(name, attributes);

        // A null result counts as success; only an explicit false sends a fallback report, so
        // recording "fnd.First App Launch" failing yields a "NewRelicReportFailure" report whose
        // eventName and newRelicEventName are both "fnd.First App Launch".
        if (success != null && !success) {
            attributes.put("newRelicEventName", name);
            name = "NewRelicReportFailure";
            sendAnalyticsReport(name, attributes);
        }
    }

    private void logCrashlytics(String event, Map<String, String> properties) {
        if (isCrashlyticsEnabled()) {
            // Event "login" with properties {k=v} is logged as "login ({k=v})"; null properties
            // log the bare name.
            String message = properties == null ? event : event + " (" + properties.toString() + ")";
            FirebaseCrashlytics.getInstance().log(message);
        }
    }

    private void dispatchEvent(String name, Map<String, String> attributes) {
        // New Relic runs last because it adds keys to the map; Mixpanel is not in this path, so
        // events from logEventReport never reach it.
        branchTracker.record(name, attributes);
        logCrashlytics(name, attributes);
        sendAnalyticsReport(name, attributes);
        trackNewRelicEvent(name, attributes);
    }

    @Override
    public void logEventReport(RioEventWrapper<? extends RioEventPayload> rioEventWrapper) {
        // The wrapper is tracked before its attributes are read, and the event type serves as the
        // event name for every sink.
        this.sessionStore.track(rioEventWrapper);
        HashMap<String, String> attribs = sessionStore.getAttributes(rioEventWrapper);
        dispatchEvent(rioEventWrapper.getEventType(), attribs);
    }

    private void clearUserIdentity() {
        if (adobeEnabled) {
            adobeTracker.setUserId(null);
        }
        // New Relic is cleared even when Adobe is disabled.
        newRelicTracker.clearUserId();
    }

    private void setUserIdentity() {
        // The UUID is read when the authentication event arrives, not cached from startup.
        String userId = userService.getUserUUID();
        if (adobeEnabled) {
            adobeTracker.setUserId(userId);
        }
        newRelicTracker.setUserId(userId);
    }

    private void setAppNameProperty() {
        String appName = getAppName();
        // Only null is checked, so an empty app name is still set as a super property.
        if (appName != null) {
            setSuperProperty("appName", appName);
        } else {
            Logger.e("analyticsAppName in Foundation.json is empty!!!");
        }
    }

    private void setDfidProperty(String dfid) {
        if (dfid != null) {
            setSuperProperty("dfid", dfid);
        } else {
            Logger.e("dfid is empty!!!");
        }
    }

    private void setUserLocaleProperty() {
        // The display language of the default locale, for example "English" for an English locale.
        String locale = Locale.getDefault().getDisplayLanguage();
        if (!TextUtils.isEmpty(locale)) {
            setSuperProperty("userLocale", locale);
        } else {
            Logger.e("Locale.getDefault().getDisplayLanguage() is empty!!!");
        }
    }

    private void setSessionProperties() {
        // Each setter makes its own setSuperProperties call, so every sink receives four
        // single-entry updates; a null session id is stored as "".
        setSuperProperty("sessionId", config.getSessionId());
        setAppNameProperty();
        setUserLocaleProperty();
        setDfidProperty(deviceFingerprint.getFingerprint(appContext));
    }

    private void replaceNullValues(Map<String, String> properties) {
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            if (entry.getValue() == null) {
                entry.setValue("");
            }
        }
    }

    private String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    private BranchEvent createBranchEvent(BRANCH_STANDARD_EVENT commerceEvent, String source) {
        BranchEvent event = new BranchEvent(commerceEvent);
        // A null or empty source leaves the event without a "Source" parameter.
        if (!TextUtils.isEmpty(source)) {
            event.f("Source", source);
        }
        return event;
    }

    private class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated( Activity activity, Bundle savedInstanceState) {
            // A null bundle means a fresh creation rather than a re-creation with saved state, so
            // re-creating an activity sends no second screen view.
            if( savedInstanceState == null ) {
                activity.getIntent().getData();
                if (isAnalyticsEnabled() && googleAnalyticsEnabled) {
                    // The screen name is the activity's simple class name, for example
                    // "MainActivity".
                    googleAnalyticsTracker.setScreenName(activity.getClass().getSimpleName());
                    googleAnalyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
                }
            }
        }

        @Override
        public void onActivityStarted( Activity activity) {
            // no-op
        }

        @Override
        public void onActivityResumed( Activity activity) {
            if (adobeEnabled) {
                // The Adobe resume call runs only while Adobe is enabled, paired with the pause
                // call below.
                Config.a(activity);
            }
        }

        @Override
        public void onActivityPaused( Activity activity) {
            if (adobeEnabled) {
                Config.c();
            }
        }

        @Override
        public void onActivityStopped( Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState( Activity activity,  Bundle outState) {
        }

        @Override
        public void onActivityDestroyed( Activity activity) {
        }

    }
}
