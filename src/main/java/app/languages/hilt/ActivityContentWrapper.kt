/*
 * Holds the activity and, when invoked, renders the top bar by passing it to
 * AppLanguagesActivity.showTopBar.
 */
package app.languages.hilt

import androidx.compose.runtime.Composable
import com.pelnenix.applanguages.AppLanguagesActivity

internal class ActivityContentWrapper(
    private val activity: AppLanguagesActivity,
) {
    @Composable
    fun invoke() {
        AppLanguagesActivity.showTopBar(activity)
    }
}
