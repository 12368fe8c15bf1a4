/*
 * Chooses the config environment from a stored preference and creates a ConfigLoader. The loader
 * is kept in a static field so loadRemoteUpdate can later fetch remote config. initConfig must run
 * first; otherwise loadRemoteUpdate only logs an error.
 */
package com.pelnenix.app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.ConfigEnvironment;
import com.pelnenix.sdk.config.ConfigLoader;
import com.pelnenix.sdk.log.Logger;

public class CommonMethodInjection {

    private static final String ENV_PREFERENCES_KEY = "pref_environment";
    private static ConfigLoader configLoader;

    public static ConfigLoader initConfig(Context context, ConfigEnvironment.Environment defaultEnvironment, AppBuildConfig studyIAppBuildConfig) {
        // Reads the default preferences of the app singleton, not of the context argument.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(PelnenixStudyApp.instance());
        // With no stored value this falls back to the enum's name. For example, a default constant
        // named X gives "X".
        String environmentDebug = sharedPreferences.getString(ENV_PREFERENCES_KEY, defaultEnvironment.name());
        ConfigEnvironment.setEnvironment(environmentDebug);
        // Each call replaces the kept loader, so loadRemoteUpdate acts on the most recent one.
        configLoader = new ConfigLoader(context);
        // The defaults come from the environment set just above, so setEnvironment must run before
        // this line.
        configLoader.init(studyIAppBuildConfig, ConfigEnvironment.getSettings().getDefaults());
        return configLoader;
    }

    public static void loadRemoteUpdate() {
        if (configLoader == null) {
            Logger.e("This is impossible to load remote config without to initialized the ConfigLoader first");
        } else {
            configLoader.loadRemoteConfig();
        }
    }
}
