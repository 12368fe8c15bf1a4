/*
 * A language change request that pairs the activity to update with the chosen option.
 */
package com.pelnenix.applanguages

import android.app.Activity
import com.pelnenix.applanguages.AppLanguagesHelper.LanguageOption

sealed class LanguageAction {
    data class ChangeLanguage(
        val activity: Activity,
        val language: LanguageOption
    ) : LanguageAction()
}
