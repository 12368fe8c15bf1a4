/*
 * Context and Resources extensions report the app's language, whether the current configuration is
 * in night mode, and whether the device counts as a tablet. They read the locale service, the
 * configuration and a boolean resource.
 */
package com.pelnenix.utils

import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import java.util.Locale

/**
 * Before Android 13 the first configuration locale is used; a blank language code becomes null.
 */
@Suppress("DEPRECATION")
val Context.appLanguage: String?
    get() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSystemService(LocaleManager::class.java)!!.applicationLocales.let {
            // With no per-app locale set, the default language is kept only if found in
            // localesForNoOsSupport, otherwise "en".
            if (it.isEmpty) {
                val defaultLocale = Locale.getDefault().language
                val localesForNoOsSupport = "en,tr,es"
                if (!localesForNoOsSupport.contains(defaultLocale)) "en" else defaultLocale
            } else it[0].language
        }
    } else {
        resources.configuration.locales[0].language
    }).ifBlank { null }

/**
 * Reads only the configuration's night bits, not any stored app choice.
 */
val Context.isDarkTheme get() =
    resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun Resources.isTablet(): Boolean {
    return getBoolean(R.bool.utilsIsTablet)
}

val Context.isTablet: Boolean get() = resources.isTablet()
