/*
 * Search-bar tap callback that only logs a SearchTextboxClick event; the analytics handler must be
 * a RioAnalyticsTracker, or the cast throws.
 */
package app.mystuff

import app.analytics.views.MyStuffAnalyticsEvent
import app.analytics.views.RioAnalyticsTracker
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment

class OnSearchBarTapped(
    private val fragment: MyStuffFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.myStuffAnalyticsHandler as RioAnalyticsTracker).track(event = MyStuffAnalyticsEvent.SearchTextboxClick)
    }
}
