/*
 * Back handler that records the back click before closing the fragment with its transition, so the
 * event is logged before the screen leaves.
 */
package app.mystuff

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import app.analytics.views.MyStuffAnalyticsEvent

class TrackedScreenAction(private val fragment: MyStuffFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.myStuffAnalyticsHandler.track(MyStuffAnalyticsEvent.BackButtonClick)
        fragment.closeWithTransition()
    }
}
