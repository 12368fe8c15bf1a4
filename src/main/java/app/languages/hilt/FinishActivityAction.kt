/*
 * A click callback object that closes the held activity by calling finish when it is invoked.
 */
package app.languages.hilt

import com.pelnenix.applanguages.AppLanguagesActivity

internal class FinishActivityAction(
    private val activity: AppLanguagesActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
