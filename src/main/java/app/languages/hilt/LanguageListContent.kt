/*
 * Builds the language list for the screen. It reads the current locale from LocaleManager, marks
 * each LanguageOption whose key equals that locale's language code as selected, and passes the
 * list, together with a LanguageSelectHandler over the view model, to
 * AppLanguagesActivity.showLanguageList.
 */
package app.languages.hilt

import android.app.LocaleManager
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.pelnenix.applanguages.AppLanguagesActivity
import com.pelnenix.applanguages.AppLanguagesHelper
import com.pelnenix.applanguages.AppLanguagesViewModel
import com.pelnenix.applanguages.LanguageSelectHandler

internal class LanguageListContent(
    private val activity: AppLanguagesActivity,
    private val model: AppLanguagesViewModel,
) {
    @Composable
    fun invoke(paddingValues: PaddingValues) {
        // LocaleManager is a platform service that is only available from API level 33.
        val localeManager = activity.getSystemService(LocaleManager::class.java)
        // The app locale is preferred; the system locale is used when none is set
        val locale = localeManager.applicationLocales.get(0) ?: localeManager.systemLocales.get(0)
        // The list keeps the declaration order of the LanguageOption values.
        val languageOptions = AppLanguagesHelper.LanguageOption.values()
        val list = ArrayList<AppLanguagesHelper.LanguageListItem>()
        for (languageOption in languageOptions) {
            // Matching uses the language code only, so a locale of pt-BR yields "pt" and selects
            // only an option whose key is exactly "pt".
            list.add(AppLanguagesHelper.LanguageListItem(languageOption, languageOption.key == locale.language))
        }
        AppLanguagesActivity.showLanguageList(
            activity,
            list,
            LanguageSelectHandler(model, activity),
        )
    }
}
