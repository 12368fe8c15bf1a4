/*
 * Reacts to lifecycle events. On resume it refreshes the view model and registers the in-app
 * message source types. On pause it flushes pending in-app message events. Start is ignored, and
 * any other event is only logged.
 */
package app.mystuff

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import app.announcements.InAppSourceType
import logging.Logger2 as Logger

class LifecycleEventHandler(private val fragment: MyStuffFragment) :
    Function2<LifecycleOwner, Lifecycle.Event, Unit> {

    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {}
            Lifecycle.Event.ON_RESUME -> {
                // The refresh argument is the negation of hasPendingRefresh. Because the flag is
                // set to true right afterwards, later resumes pass false unless other code resets
                // it.
                fragment.viewModel.refresh(!fragment.hasPendingRefresh)
                fragment.hasPendingRefresh = true
                // The in-app message source types are set on every resume and cleared on the
                // matching pause.
                fragment.router.getBrazeManager().setCardTypes(
                    listOf(
                        InAppSourceType.MYFOLDER_ANDROID,
                        InAppSourceType.MYFOLDER
                    )
                )
            }
            // Nothing is cleared here; pausing only flushes queued events.
            Lifecycle.Event.ON_PAUSE -> {
                fragment.router.getBrazeManager().flushEvents()
            }
            else -> Logger.log("exhaustive $event")
        }
    }
}
