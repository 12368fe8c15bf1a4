/*
 * Holds the context, preferences and feature config for auth, plus a debug flag that is set
 * whenever the build isn't production.
 */
package com.pelnenix.auth.impl

import android.content.Context
import android.content.SharedPreferences
import app.config3.AppConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AuthConfig2 @Inject constructor(
    val context: Context,
    val preferences: SharedPreferences,
    val featureConfig: FeatureConfigHolder,
    appBuildConfig: AppConfig
) {

    val isDebug: Boolean = !appBuildConfig.isProduction()
}
