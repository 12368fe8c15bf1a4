/*
 * Keeps the activity and the view model so that a composable call can render the whole languages
 * screen through AppLanguagesActivity.showScreen.
 */
package app.languages.hilt

import androidx.compose.runtime.Composable
import com.pelnenix.applanguages.AppLanguagesActivity
import com.pelnenix.applanguages.AppLanguagesViewModel

internal class LanguagesScreenLambda(
    activity: AppLanguagesActivity,
    model: AppLanguagesViewModel,
) {
    /**
     * The constructor parameters are stored in private fields so that invoke can reach them.
     */
    private val activity: AppLanguagesActivity = activity

    private val model: AppLanguagesViewModel = model

    @Composable
    fun invoke() {
        AppLanguagesActivity.showScreen(activity, model)
    }
}
