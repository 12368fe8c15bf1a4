/*
 * Handles a picked language. It builds a ChangeLanguage action, sets the app locale through
 * LocaleManager, tags Branch requests with the app language, registers a selection event with the
 * analytics SDK, then finishes the activity.
 */
package com.pelnenix.applanguages

import android.app.LocaleManager
import android.os.LocaleList
import io.branch.referral.Branch
import com.pelnenix.applanguages.AppLanguagesHelper.LanguageOption
import com.pelnenix.utils.appLanguage
import java.util.Locale
import app.languages.hilt.LanguageSelectInteractionEvent

class LanguageSelectHandler(
    val viewModel: AppLanguagesViewModel,
    val activity: AppLanguagesActivity
) : (LanguageOption) -> Unit {

    // Applies the chosen locale, reports it and closes the screen
    override fun invoke(language: LanguageOption) {
        LanguageAction.ChangeLanguage(activity, language).let { action ->
            val locale = Locale.forLanguageTag(action.language.key)
            // The option's key must be a BCP 47 tag, because forLanguageTag turns ill-formed input
            // into an undetermined locale instead of failing.
            action.activity.getSystemService(LocaleManager::class.java)
                .setApplicationLocales(LocaleList(locale))
            val appLanguage = viewModel.appLanguagesHelper.provider.context.appLanguage
            val instance = Branch.getInstance()
            // Metadata is set only when a Branch instance exists and the context reports a
            // language. Otherwise this step is skipped without error.
            if (instance != null && appLanguage != null) {
                instance.setRequestMetadata("app_language", appLanguage)
            }
            viewModel.analytics.rioSDK.addListener(
                LanguageSelectInteractionEvent(
                    factory = viewModel.analytics,
                    selectedLanguage = action.language.default
                )
            )
            // finish comes last, so the locale change and both reports happen before the screen
            // closes.
            action.activity.finish()
        }
    }
}
