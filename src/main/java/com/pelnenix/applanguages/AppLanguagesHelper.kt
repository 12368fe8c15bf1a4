package com.pelnenix.applanguages

import android.content.Context
import android.content.SharedPreferences
import android.os.LocaleList
import app.analytics.branch.BranchInitializer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the app-languages screen and AppLanguagesManager share: the languages the app offers, the
 * application context, and the preferences that keep the last saved languages.
 */
@Singleton
class AppLanguagesHelper @Inject constructor(
    context: Context,
    val branchService: BranchInitializer,
) {
    /** Gives the application context, from which the chosen app language is read. */
    class ContextProvider(val context: Context)

    val provider = ContextProvider(context.applicationContext)

    val sharedPrefs: SharedPreferences =
        context.getSharedPreferences("app_languages", Context.MODE_PRIVATE)

    /**
     * A language the app offers: [key] is its language tag, [default] its name in English and
     * [original] its name in itself.
     */
    enum class LanguageOption(val key: String, val default: String, val original: String) {
        ENGLISH("en", "English", "English"),
        SPANISH("es", "Spanish", "Español"),
        TURKISH("tr", "Turkish", "Türkçe"),
    }

    /** One row of the language list; [selected] marks the language in use. */
    data class LanguageListItem(val option: LanguageOption, val selected: Boolean)

    companion object {
        /**
         * The process's locale list as language tags; from API 33 it follows the per-app
         * locales, so a change of app language changes this value.
         */
        @JvmStatic
        fun currentLanguages(): String = LocaleList.getDefault().toLanguageTags()
    }
}
