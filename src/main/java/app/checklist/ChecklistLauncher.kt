/*
 * Decides when to open the checklist screen, using a counter in SharedPreferences that each
 * launcher instance raises once, when it first creates the toolbar fragment. The screen opens only
 * when the feature is enabled, the counter is exactly 2 and this instance has not opened it yet.
 */
package app.checklist

import achievement.checklist.compose.ChecklistToolBarView
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity
import checklistconfig.ChecklistFeatureConfiguration
import javax.inject.Inject
import javax.inject.Singleton

private const val KEY_CHECKLIST_COUNT = "key_checklist_count"

@Singleton
class ChecklistLauncher @Inject constructor(val featureConfiguration: ChecklistFeatureConfiguration,
                                            val sharedPreferences: SharedPreferences) {
    var checklistShown = false

    //execute side effect only once
    val sessionCountLazy = lazy {
        // Example: a stored 1 is read and written back as 2. Because apply updates the in-memory
        // preferences at once, a later getInt in this process already sees 2.
        val count = sharedPreferences.getInt(KEY_CHECKLIST_COUNT, 0)
        sharedPreferences
                .edit()
                .putInt(KEY_CHECKLIST_COUNT, count + 1)
                .apply()
        true
    }

    fun createChecklistIntent(context: Context): Intent? {
        return if (featureConfiguration.isEnabled &&
                sharedPreferences.getInt(KEY_CHECKLIST_COUNT, 0) == 2 &&
                !checklistShown) {
            checklistShown = true
            Intent(context, ChecklistScreenActivity::class.java)
        } else {
            null
        }
    }

    fun createChecklistFragment(sourceKey: String): ChecklistToolBarView? =
            if (featureConfiguration.isEnabled) {
                sessionCountLazy.value
                ChecklistToolBarView().apply {
                    arguments = Bundle().apply {
                        putString("SOURCE_KEY", sourceKey)
                    }
                }
            } else null
}
