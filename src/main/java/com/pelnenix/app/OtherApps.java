package com.pelnenix.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Map;

public interface OtherApps {

    String PELNENIX_STUDY_PACKAGE_NAME = "com.pelnenix";
    String PELNENIX_MATH_PACKAGE_NAME = "com.pelnenix.math";
    String PELNENIX_BOOKS_PACKAGE_NAME = "com.pelnenix.books";
    String VST_PACKAGE_NAME = "com.pelnenix.ereader";
    /**
     * Used as case labels in openApp, so these must remain compile-time constant strings.
     */
    String OPEN_LINK_SOURCE_HOME = "home";
    String OPEN_LINK_SOURCE_MENU = "menu";
    String PLAY_STORE_URL = "market://details?id=%s";

    /**
     * Description: Returns the Pelnenix apps with their installed status
     *
     * @return Map of app id to app data
     */
    Map<String, OtherAppData> getPelnenixAppsStatus();

    /**
     * Description: Lists installed Pelnenix apps
     *
     * @return List of installed apps
     */
    List<OtherAppData> getAppInstalled(boolean installed);

    /**
     * Description: Checks if an app is installed
     *
     * @param packageName   Target App PackageName
     * @return true if installed, false otherwise.
     */
    boolean isAppInstalled(String packageName);

    /**
     * Description: Opens Target App
     *
     * @param packageName   Target App
     * @param openSource    Where the app was opened from
     */
    void openApp(OtherAppData packageName, String openSource);

    /**
     * Description: Lists the other Pelnenix apps, sorted by index
     *
     * @return  List
     */
    List<OtherAppData> getPromotedApps();

    interface OtherAppData{

        String getId();

        String getName();

        String getUrl();

        /**
         * Position of the app in the configured list, used as the sort key for promoted apps.
         */
        int getIndex();

        Boolean isInstalled();

        Drawable getDrawable(Context context, IconColor shadeIndex);

        void setInstalled(boolean mIsInstalled);
    }

    /**
     * Callers choose the coloured icon with COLOR. Any other value selects the alternative icon.
     */
    enum IconColor{
        COLOR,
        BW;
    }
}
