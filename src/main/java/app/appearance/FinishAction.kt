/*
 * Closes the appearance activity when invoked as a no-argument callback.
 */
package app.appearance

import com.pelnenix.appearance.AppearanceActivity

class FinishAction(private val activity: AppearanceActivity) :
    () -> Unit {

    override fun invoke() = activity.finish()
}
