/*
 * Dismiss callback that only records the cancel-delete event, so state and selection stay as they
 * were.
 */
package app.mystuff

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import app.analytics.views.MyStuffAnalyticsEvent

class DismissTrackingAction(private val fragment: MyStuffFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.myStuffAnalyticsHandler.track(MyStuffAnalyticsEvent.CancelConfirmDeleteClick)
    }
}
