/*
 * Reads, from a private SharedPreferences file, the time a prompt was last dismissed, and reports
 * whether that moment still falls inside the DismissConfig window.
 */
package app.bellavan

import android.content.Context
import android.content.SharedPreferences
import app.config3.AppConfig
import com.pelnenix.qna.api.models.QnaFeatureConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelmeViaStore @Inject constructor(
    context: Context,
    backdoorPreferences: SharedPreferences,
    appBuildConfig: AppConfig,
    qnaConfig: QnaFeatureConfig,
) {
    val preferences: SharedPreferences =
        run {
            appBuildConfig.isProduction()
            context.getSharedPreferences("qna_questions_left_pref", Context.MODE_PRIVATE)
        }

    fun isDismissedRecently(): Boolean {
        // With no stored time, the default 0 makes the elapsed time the whole epoch offset, so the
        // result is false.
        val dismissed = preferences.getLong("qba_questions_left_last_dismiss_key", 0L)
        val now = System.currentTimeMillis()
        // For example, a dismissal three days ago gives about 259,200,000 ms, which is under the
        // window, so the result is true.
        return (now - dismissed) < DismissConfig.dismissWindowMillis
    }
}
