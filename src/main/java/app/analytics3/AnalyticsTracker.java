/*
 * Collects analytics events and user properties and fans them out to several sinks. Events from
 * callers, the clickstream handler and the listener registered in the constructor go through
 * trackEvent or sendEvent. Those write each event to the AnalyticsController, add a Crashlytics
 * breadcrumb when enabled, and hand the map, with an added event_name entry, to the SessionStore.
 * User properties have nulls replaced and go to Crashlytics custom keys and the SessionStore. Four
 * interface methods instead log fixed Branch standard events. The config is fetched lazily once
 * and cached, and deepLinkPending and lastScreen are shared with AppLifecycleObserver and
 * ClickstreamEventHandler.
 */
package app.analytics3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.ProcessLifecycleOwner;

import io.branch.referral.Branch;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;

import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.analytics.api.AnalyticsController;
import com.pelnenix.analytics.api.SessionIdProvider;
import com.pelnenix.analytics.api.SessionStore;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.utils.id_providers.device.DeviceIdProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;

import app.analytics.AnalyticsSession;
import app.config3.AppConfig;
import app.config3.AppSessionManager;
import auth.AuthStatusSource;
import app.remoteconfig2.ConfigProvider;
import logging.Logger2;
import logging.alvarex.AlvaRexEventListener;
import logging.alvarex.AlvaRexTracker;
import newrelic.ExperimentSource;
import ralleto.RalleToManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;

@Singleton
public final class AnalyticsTracker implements com.pelnenix.analytics.api.AnalyticsTracker {
    /**
     * Set by the first constructed tracker only; later instances do not replace it.
     */
    public static AnalyticsTracker instance;
    public final Context context;
    public final SessionIdProvider analyticsSession;
    public final ConfigProvider<AnalyticsConfig> configProvider;
    public final SessionStore sessionManager;
    public final DeviceIdProvider deviceIdProvider;
    public final AnalyticsController sharedLog;
    public final AnalyticsSession branchClient;
    public final ExperimentSource sessionParams;
    public final AppConfig appInfo;
    public final UserService userService;
    /**
     * Written by ClickstreamEventHandler after each interaction event and returned by
     * getAppVersion; null until the first interaction event arrives.
     */
    public String lastScreen;
    /**
     * Set by startSession and read and cleared by AppLifecycleObserver.onResume, which then starts
     * a new session tagged as a deep-link referral.
     */
    public boolean deepLinkPending = false;
    /**
     * Cached by getConfig on first use, so later values from the provider are never seen by this
     * instance.
     */
    public AnalyticsConfig config;

    @Inject
    public AnalyticsTracker(
            Context context,
            SessionIdProvider sessionIdProvider,
            ConfigProvider<AnalyticsConfig> configProvider,
            UserService userService,
            AnalyticsController sharedLog,
            AppSessionManager preferencesHolder,
            AnalyticsSession branchClient,
            ExperimentSource sessionParams,
            SessionStore sessionManager,
            DeviceIdProvider deviceIdProvider,
            AuthStatusSource authStatusSource,
            SharedPreferences prefs,
            AppConfig appInfo,
            AlvaRexTracker alvaRexTracker,
            RalleToManager ralleToManager
    ) {

        this.context = context;
        this.analyticsSession = sessionIdProvider;
        this.configProvider = configProvider;
        this.userService = userService;
        this.sharedLog = sharedLog;
        this.branchClient = branchClient;
        this.sessionParams = sessionParams;
        this.sessionManager = sessionManager;
        this.deviceIdProvider = deviceIdProvider;
        this.appInfo = appInfo;

        // Version bookkeeping: the stored "current" version is compared with the running one, and
        // on a change it is shifted into the "previous" keys.
        int lastCurrentVersionCodeNumber = prefs.getInt("PREF_LAST_CURRENT_VERSION_CODE", 0);
        String lastCurrentVersionNameNumber = prefs.getString("PREF_LAST_CURRENT_VERSION_NAME", "");
        String versionName = appInfo.getVersionName();

        // The name comparison ignores case and the code is not compared, so a code-only bump does
        // not count as an update. Example: stored "1.2", running "1.3" gives previous name "1.2",
        // current "1.3"; on a fresh install the stored name is "", so previous becomes "".
        if (!lastCurrentVersionNameNumber.equalsIgnoreCase(versionName)) {
            prefs.edit().putString("PREF_PREVIOUS_APP_VERSION_NAME", lastCurrentVersionNameNumber).apply();
            prefs.edit().putString("PREF_LAST_CURRENT_VERSION_NAME", versionName).apply();
            prefs.edit().putInt("PREF_PREVIOUS_VERSION_CODE", lastCurrentVersionCodeNumber).apply();
            prefs.edit().putInt("PREF_LAST_CURRENT_VERSION_CODE", appInfo.getVersionCode()).apply();
        }

        // apply() updates the in-memory preferences at once, so this read sees the value just
        // written; the property keeps reporting the old version on every start until the next
        // version change.
        setUserProperty("justUpdatedFrom", prefs.getString("PREF_PREVIOUS_APP_VERSION_NAME", ""));

        // This is the first getConfig call unless setUserProperty above already made it; enabling
        // also copies every session attribute gathered so far into Crashlytics keys.
        if (getConfig().isCrashlyticsEnabled()) {
            Logger2.Forest.info("Crashlytics ENABLED");
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            for (Map.Entry<String, Object> entry : sessionManager.getSessionAttributes().entrySet()) {
                FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), String.valueOf(entry.getValue()));
            }
        } else {
            Logger2.Forest.info("Crashlytics DISABLED");
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
        }

        String newRellicSessionId = sessionManager.getSessionId();
        if (newRellicSessionId != null) {
            setUserProperty("newrelic_session_id", newRellicSessionId);
        } else {
            Logger2.Forest.warn("NewRelic was not initialized");
        }

        String analyticsSessionId = this.analyticsSession.getSessionId();
        setUserProperty("app_session_id", analyticsSessionId);
        System.out.println("app_session_id updated: " + analyticsSessionId);

        String appName = this.getUserId();
        // The analytics app name comes from the config via getUserId; a null value only logs an
        // error and sets no property.
        if (appName != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("app_name", appName);
            setUserProperties(map);
        } else {
            Logger2.Forest.error("analyticsAppName in Foundation.json is empty!!!");
        }

        // getDisplayLanguage returns the language name in the default locale, e.g. "English", not
        // a code such as "en".
        String locale = Locale.getDefault().getDisplayLanguage();
        if (!TextUtils.isEmpty(locale)) {
            setUserProperty("userLocale", locale);
        } else {
            Logger2.Forest.error("Locale.getDefault().getDisplayLanguage() is empty!!!");
        }

        // add DFID on every app startup
        String dfid = deviceIdProvider.getDeviceId(this.context);
        if (dfid != null) {
            setUserProperty("dfid", dfid);
        } else {
            Logger2.Forest.error("dfid is empty!!!");
        }

        // Sessions are started and ended by the observer on process resume and stop, using this
        // tracker's shared fields.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(this, context, preferencesHolder));

        if (instance == null) {
            instance = this;
        }

        // On authorization the Branch identity is set to the user's app token; Branch.getInstance
        // can be null when Branch is not initialized, so both callbacks guard it.
        authStatusSource.addListener(new AuthStatusSource.AuthStatusListener() {
            @Override
            public void onAuthorized() {
                String token = userService.getOriginalTokenApp();
                Branch branch = Branch.getInstance();
                if (branch != null) {
                    branch.setIdentity(token);
                }
            }

            @Override
            public void onUnauthorized() {
                AnalyticsTracker.this.onForceLogout();
            }
        });

        // The clickstream handler keeps lastScreen current. The AlvaRex listener sends its events
        // through trackEvent, the same path as every other event.
        branchClient.setConfig(new ClickstreamEventHandler(this, branchClient));
        AlvaRexEventListener listener = this::trackEvent;
        alvaRexTracker.listeners.add(listener);
        // The privacy SDK sends its consent events through this tracker.
        ralleToManager.setConfig(this);
    }

    /**
     * The Source custom property is added only when source is neither null nor empty.
     */
    public static BranchEvent createBranchEvent(BRANCH_STANDARD_EVENT name, String source) {
        BranchEvent event = new BranchEvent(name);
        if (!TextUtils.isEmpty(source)) {
            event.addCustomDataProperty("Source", source);
        }
        return event;
    }

    @Override
    public void trackEvent(String eventName, Map<String, ? extends Object> params) {
        Logger2.Forest logger = Logger2.Forest;
        logger.tag("f");
        logger.debug("logEvent: %s %s", eventName, params != null ? params.toString() : "");

        // The caller's map is copied because sendEvent adds event_name to it; this keeps the
        // caller's map unchanged even if it is immutable, and a null map becomes an empty one.
        HashMap<String, Object> paramMap = params != null
                ? new HashMap(params)
                : new HashMap<>();

        this.sendEvent(eventName, paramMap);
    }

    /**
     * Order matters: the controller receives the map before event_name is added, while the
     * SessionStore receives it after. The breadcrumb reads, for example, "login ({a=1})".
     */
    public void sendEvent(String eventName, HashMap params) {
        sharedLog.trackEvent(eventName, params);

        if (getConfig().isCrashlyticsEnabled()) {
            FirebaseCrashlytics.getInstance().log(params != null ? eventName + " (" + params + ")" : eventName);
        }
        params.put("event_name", eventName);
        sessionManager.hasSessionFlag(eventName, params);
    }

    @Override
    public void setUserProperties(Map<String, String> params) {
        // Null values are replaced in the caller's map itself, so a map holding nulls must support
        // Entry.setValue.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue();
            if (value == null) {
                entry.setValue("");
            }
        }

        if (getConfig().isCrashlyticsEnabled()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
            }
        }

        sessionManager.setSessionAttributes(params);
    }

    @Override
    public void setUserId(String source) {
        Logger2.Forest logger = Logger2.Forest;
        logger.tag("f");
        logger.debug("logBranchEventCompleteRegistration: source = %s ", source);

        // Logs a Branch COMPLETE_REGISTRATION event, with the argument as its Source, and does not
        // set any user id.
        BranchEvent branchEvent = createBranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION, source);
        branchEvent.logEvent(context);
    }

    @Override
    public void trackTiming(double price, String currency, String transactionId, String skuCode, String title) {
        Logger2.Forest logger = Logger2.Forest;
        logger.tag("f");
        logger.debug("logBranchPurchaseSuccessfulEvent: " + price + " [" + currency + "]");

        // Logs a Branch PURCHASE event carrying price, transaction id and SKU; a null title falls
        // back to the fixed subscription name and is also used as the event alias.
        BranchEvent branchEvent = createBranchEvent(BRANCH_STANDARD_EVENT.PURCHASE, null);
        ContentMetadata metadata = new ContentMetadata();
        metadata.sku = skuCode;
        if (title == null) {
            title = "pelnenix study subscription";
        }
        metadata.productName = title;
        branchEvent.setCustomerEventAlias(title);
        branchEvent.addContentItems(new BranchUniversalObject().setContentMetadata(metadata));

        branchEvent.setRevenue(price);
        branchEvent.setTransactionID(transactionId);
        // An unrecognized currency code yields null, and the event is then logged without a
        // currency.
        CurrencyType countryCurrency = CurrencyType.getValue(currency);
        if (countryCurrency != null) {
            branchEvent.setCurrency(countryCurrency);
        }
        branchEvent.logEvent(context);

    }

    @Override
    public void setScreenName(String screenName) {
        // A screen is recorded as an event whose name is the screen name, with no parameters.
        trackEvent(screenName, null);
    }

    @Override
    public void shutdown() {
        Logger2.Forest logger = Logger2.Forest;
        logger.tag("f");
        logger.debug("logBranchInitiatePurchaseEvent:");
        // Logs a Branch INITIATE_PURCHASE event with no Source.
        BranchEvent event = createBranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE, null);
        event.logEvent(context);
    }

    @Override
    public void startSession() {

        // Only marks a pending deep link; the session itself starts on the next onResume of
        // AppLifecycleObserver.
        deepLinkPending = true;
    }

    @Override
    public String getUserId() {
        return getConfig().getAnalyticsAppName();
    }

    @Override
    public void flush() {
        // Logs a Branch ACHIEVE_LEVEL event with a fixed Source value.
        String source = "QNA viewed";
        Logger2.Forest logger = Logger2.Forest;
        logger.tag("f");
        logger.debug("logBranchEventAchieveLevel: source = %s ", source);

        BranchEvent event = createBranchEvent(BRANCH_STANDARD_EVENT.ACHIEVE_LEVEL, source);
        event.logEvent(context);
    }

    @Override
    public void setUserProperty(String name, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(name, value);
        setUserProperties(map);
    }

    @Override
    public String getAppVersion() {
        // Returns the last interaction description built by ClickstreamEventHandler, not a version
        // string.
        return lastScreen;
    }

    public void onForceLogout(){
        Branch branch = Branch.getInstance();
        if (branch != null) {
            branch.logout();
        }
    }

    /**
     * Synchronized so that concurrent first calls fetch and store the config once.
     */
    private synchronized AnalyticsConfig getConfig() {
        if (this.config == null) {
            this.config = configProvider.get();
        }
        return this.config;
    }
}
