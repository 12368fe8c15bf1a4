/*
 * Keeps one map of the other apps named in ConfigData and answers which are installed, in what
 * order to promote them, and how to open them. The constructor loads the map from config, then
 * checks each id with PackageManager. The stored installed flags therefore reflect the moment of
 * construction, since refreshStatus is private and called only there. openApp first tries a live
 * launch of an installed app and records analytics. Otherwise it opens the configured URL, or a
 * Play Store URL built from the id, in a browser. Both list methods leave out the running app
 * through isMe.
 */
package com.pelnenix.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelnenix.config.PelnenixOtherApp;
import com.pelnenix.config.ConfigData;
import com.pelnenix.library.PelnenixLibBuildConfig;
import com.pelnenix.qna.R;
import com.pelnenix.sdk.analytics.AppLinkingAnalytics;
import com.pelnenix.sdk.log.Logger;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * As a singleton, every injection point shares this instance and therefore the same map and
 * installed flags.
 */
@Singleton
public class OtherAppsImp implements OtherApps {

    private Context mContext;
    private ConfigData mConfig;
    /**
     * Keyed by app id, which is also used as the package name. If config lists the same id twice,
     * the later entry replaces the earlier one and carries the later index.
     */
    private Map<String, OtherAppData> mPelnenixApps = new HashMap<>();
    private AppLinkingAnalytics appLinkingAnalytics;

    @Inject
    public OtherAppsImp(Context context, ConfigData config, AppLinkingAnalytics appLinkingAnalytics) {
        mContext = context;
        mConfig = config;
        // Must run before refreshStatus, which walks this map. A null list from config would throw
        // NullPointerException in loadAppsData's loop.
        loadAppsData(config.getPelnenixOtherApps());
        this.appLinkingAnalytics = appLinkingAnalytics;
        refreshStatus();
    }

    @Override
    public Map<String, OtherAppData> getPelnenixAppsStatus() {
        // Returns the live field, not a copy, so a caller's setInstalled on an entry is seen by
        // every other method.
        return mPelnenixApps;
    }

    @Override
    public List<OtherAppData> getAppInstalled(boolean installed) {
        List<OtherAppData> apps = new ArrayList<>();
        // Results follow HashMap iteration order, not config order; use getPromotedApps when order
        // matters.
        for (String appStatusKey : mPelnenixApps.keySet()) {
            OtherAppData appStatus = mPelnenixApps.get(appStatusKey);
            // isInstalled unboxes a primitive field, so the comparison never meets null. The flag
            // is the one cached at construction, not a fresh check.
            if (appStatus.isInstalled() == installed && !isMe(appStatus)) {
                apps.add(appStatus);
            }
        }
        return apps;
    }

    @Override
    public boolean isAppInstalled(String packageName) {
        PackageManager pm = mContext.getPackageManager();
        boolean result;
        try {
            // Only whether the lookup succeeds matters; NameNotFoundException means the package is
            // not installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            result = true;
        } catch (PackageManager.NameNotFoundException e) {
            result = false;
        }
        return result;
    }

    @Override
    public List<OtherAppData> getPromotedApps() {
        List<OtherAppData> apps = new ArrayList<>();
        for (String appStatusKey : mPelnenixApps.keySet()) {
            OtherAppData appStatus = mPelnenixApps.get(appStatusKey);
            if(appStatus != null && !isMe(appStatus)) {
                apps.add(appStatus);
            }
        }

        if (apps.size() > 0) {
            // Orders by ascending config position. For example, config listing math then books
            // gives indexes 0 and 1, so math comes first whatever the map order.
            Collections.sort(apps, (app1, app2) -> (app1.getIndex() - app2.getIndex()));
        }
        return apps;
    }

    @Override
    public void openApp(OtherAppData mApp, String openSource) {
        // Checks installation live rather than trusting the cached flag, so an app installed after
        // construction still opens directly.
        if (openInstalledApp(mApp)) {
            // Track event if app is open
            final String currentApp = ((PelnenixStudyApp) mContext.getApplicationContext()).getAnalyticsAppName();
            appLinkingAnalytics.trackAppOpened(currentApp, mApp.getName(), mApp.getId(), openSource);
        } else {
            // No changes for home or menu open sources
            switch (openSource) {
                case OPEN_LINK_SOURCE_HOME:
                    break;
                case OPEN_LINK_SOURCE_MENU:
                    break;
            }
            String url = mApp.getUrl();
            if (TextUtils.isEmpty(url)) {
                url = "https://play.google.com/store/apps/details?id=" + mApp.getId();
            }
            Uri webpage = Uri.parse(url);
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, webpage);
            // Needed because mContext may not be an Activity, and Android requires this flag to
            // start an activity from a non-Activity context.
            launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no installed activity handles the URL, a toast and a log entry replace a
            // startActivity call that would throw ActivityNotFoundException.
            if (launchBrowser.resolveActivity(mContext.getPackageManager()) != null) {
                mContext.startActivity(launchBrowser);
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.unable_to_open_app), Toast.LENGTH_SHORT).show();
                Logger.e("No Activity found to handle Intent %s", url);
            }
        }
    }

    /**
     * Description: Updates the installed status of each app
     *
     */
    private void refreshStatus() {
        for (String key : mPelnenixApps.keySet()) {
            OtherAppData status = mPelnenixApps.get(key);
            // Overwrites each entry's flag with a fresh PackageManager check of its id.
            status.setInstalled(isAppInstalled(status.getId()));
        }
    }

    /**
     * Description: Opens Target App if it is installed
     *
     * @param packageName Target App
     * @return true if the app was opened
     */
    public boolean openInstalledApp(OtherAppData packageName) {
        boolean opened = false;
        if (isAppInstalled(packageName.getId())) {

            // Can return null when the package has no launcher activity; opened then stays false
            // and openApp falls back to the URL.
            Intent openApp = mContext.getPackageManager().getLaunchIntentForPackage(packageName.getId());
            if (openApp != null) {
                mContext.startActivity(openApp);
                opened = true;
            }
        }
        return opened;
    }

    private boolean isMe(OtherAppData app) {
        // Matches the running app by application id. Calling equals on getId means an entry with a
        // null id throws here.
        return app.getId().equals(PelnenixLibBuildConfig.APPLICATION_ID);
    }

    /**
     * Description: Map all apps available to OtherAppData
     *
     */
    private void loadAppsData(List<PelnenixOtherApp> appDatas) {
        mPelnenixApps.clear();
        int idx=0;
        for (PelnenixOtherApp appData : appDatas) {
            // idx counts up in config order, so getIndex reproduces the config's ordering for
            // getPromotedApps.
            mPelnenixApps.put(appData.getAppId(), new OtherAppDataImpl(appData.getAppId(), appData.getAppName(), appData.getUrl(), idx++));
        }
    }


    /**
     * Description: Returns the icon of an app
     *
     * @param context  App Context
     * @param packageName  App Package Name
     * @param shadeIndex  Icon color, COLOR or BW
     */
    private Drawable getAppIcon(Context context, String packageName, IconColor shadeIndex) {
        int id;

        // Only the math and books ids have their own icons; every other id, the study and ereader
        // apps included, gets the generic promo icon. COLOR selects the colored drawable and BW
        // the grey one.
        switch (packageName) {
            case PELNENIX_MATH_PACKAGE_NAME:
                id = shadeIndex == OtherApps.IconColor.COLOR ? R.drawable.ic_app_math : R.drawable.ic_other_apps_math;
                break;
            case PELNENIX_BOOKS_PACKAGE_NAME:
                id = shadeIndex == IconColor.COLOR ? R.drawable.ic_app_books : R.drawable.ic_other_apps_books;
                break;
            default:
                id = shadeIndex == OtherApps.IconColor.COLOR ? R.drawable.ic_promo_app : R.drawable.ic_promo_app_grey;
        }
        // ResourcesCompat loads the drawable with the context's theme on every supported API
        // level.
        return ResourcesCompat.getDrawable(context.getResources(), id, context.getTheme());
    }

    /**
     * Description: Returns the menu icon of an app
     *
     * @param context  App Context
     * @param packageName  App Package Name
     */
    private Drawable getAppMenuIcon(Context context, String packageName) {
        int id;
        switch (packageName) {
            case PELNENIX_MATH_PACKAGE_NAME:
                id = R.drawable.ic_math;
                break;
            case PELNENIX_BOOKS_PACKAGE_NAME:
                id = R.drawable.ic_books;
                break;
            case PELNENIX_STUDY_PACKAGE_NAME:
                id = R.drawable.ic_study;
                break;
            case VST_PACKAGE_NAME:
                id = R.drawable.ic_video;
                break;
            default:
                id = R.drawable.ic_promo_app;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            return context.getResources().getDrawable(id, context.getTheme());
        } else {
            return context.getResources().getDrawable(id);
        }
    }

    /**
     * A non-static inner class, so getDrawable can call the outer getAppIcon; each entry keeps a
     * reference to this OtherAppsImp.
     */
    public class OtherAppDataImpl implements OtherAppData{

        private String mName;
        private String mId;
        private String mUrl;
        /**
         * Stays false until refreshStatus or a caller sets it.
         */
        private boolean mIsInstalled;
        /**
         * Fixed at load time; it is the sort key for getPromotedApps.
         */
        private final int mIdx;

        public OtherAppDataImpl(String id, String name, String url, int idx) {
            mName = name;
            mId = id;
            mUrl = url;
            mIdx = idx;
        }

        public Drawable getDrawable(Context context, IconColor iconType) {
            // Passes the id as the package name, so the icon depends only on the id.
            return getAppIcon(context, getId(), iconType);
        }

        public String getId() {
            return mId;
        }

        public int getIndex() {
            return mIdx;
        }

        public String getName() {
            return mName;
        }

        public String getUrl() {
            return mUrl;
        }

        @Override
        public Boolean isInstalled() {
            return mIsInstalled;
        }

        public void setInstalled(boolean isInstalled) {
            mIsInstalled = isInstalled;
        }

    }

}
