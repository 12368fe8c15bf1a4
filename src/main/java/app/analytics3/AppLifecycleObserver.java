/*
 * Starts an analytics session when the app process resumes and winds the current one down when it
 * stops. A session starts on resume only if at least 30 minutes have passed since the last stop,
 * or the tracker has a deep link pending, and the screen was interactive at that stop. Each start
 * increments a persistent counter and sends either a first-launch event or an app-open event
 * through the tracker. It then subscribes the tracker's AnalyticsSession to experiment data.
 * Stopping records the time and screen state and resets the tracker's session store.
 */
package app.analytics3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.preference.PreferenceManager;

import com.pelnenix.utils.DarkModeUtilsKt;

import app.analytics.AnalyticsSession;
import app.config3.AppSessionManager;

import java.util.HashMap;

import models.ReferralType;

import newrelic.ExperimentSource;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public final AnalyticsTracker tracker;
    public final Context context;
    public final AppSessionManager preferencesHolder;
    public final PowerManager powerManager;


    /**
     * Starts at 0, so the first resume after creation always passes the time check.
     */
    public long lastStopTime;
    public boolean isInteractive;

    public AppLifecycleObserver(AnalyticsTracker tracker, Context context, AppSessionManager preferencesHolder) {
        this.tracker = tracker;
        this.context = context;
        this.preferencesHolder = preferencesHolder;

        Object systemService = context.getSystemService("power");
        this.powerManager = (PowerManager) systemService;
        this.lastStopTime = 0;
        this.isInteractive = true;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        long now = System.currentTimeMillis();
        // 30 * 60 * 1000 = 1,800,000 ms. Example: a stop at t followed by a resume at t + 20 min
        // starts no session unless a deep link is pending.
        boolean sessionExpired = (now > lastStopTime + 30 * 60 * 1000) || tracker.deepLinkPending;

        // If the screen was off at the last stop, no session starts and deepLinkPending stays set,
        // because it is cleared only inside this block.
        if (isInteractive && sessionExpired) {
            ReferralType referredBy = tracker.deepLinkPending ? ReferralType.DeepLink : null;
            tracker.deepLinkPending = false;

            Context trackerContext = tracker.context;
            // The counter defaults to -1, so the first session reports "0" and the second "1".
            int count = PreferenceManager.getDefaultSharedPreferences(trackerContext).getInt("key.session_counter", -1);
            count++;
            PreferenceManager.getDefaultSharedPreferences(trackerContext).edit().putInt("key.session_counter", count).apply();

            HashMap<String, Object> params = new HashMap<>();
            params.put("sessionCount", String.valueOf(count));

            String darkMode = DarkModeUtilsKt.darkModeDeviceParams(context);

            SharedPreferences prefs = preferencesHolder.getSharedPreferences();
            // The flag defaults to true and is cleared at once, so only the first qualifying
            // resume ever takes the first-launch branch.
            boolean isFirstLaunch = prefs.getBoolean("IS_FIRST_APP_LAUNCH", true);
            if (isFirstLaunch) {
                prefs.edit().putBoolean("IS_FIRST_APP_LAUNCH", false).apply();
            }

            ExperimentSource sessionParams = tracker.sessionParams;

            AnalyticsSession branchClient = tracker.branchClient;

            if (isFirstLaunch) {
                tracker.trackEvent("fnd.First App Launch", params);

                branchClient.addListener(sessionParams.observeExperimentsByKey(referredBy,darkMode));
            } else {
                boolean widgetAdded = context.getSharedPreferences("paq_widget_shared_pref", Context.MODE_PRIVATE).getBoolean("paq_widget_added", false);
                tracker.trackEvent("$app_open", params);
                branchClient.addListener(sessionParams.observeExperiments(widgetAdded,referredBy,darkMode));
            }
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        lastStopTime = System.currentTimeMillis();
        // Stays as recorded until the next stop, so it gates every resume until then.
        isInteractive = powerManager.isInteractive();
        AnalyticsTracker tracker = this.tracker;
        tracker.sessionManager.resetSession();
        tracker.branchClient.stop();
    }
}
