/*
 * Collects paqBannerVisibility through debounce(600L) and animates the banner root to each value,
 * but only while the lifecycle is at least STARTED. Values that arrive earlier are dropped, not
 * replayed.
 */
package app.search.study

import androidx.lifecycle.Lifecycle
import app.search.analytics.debounce
import app.ui.widgets.animateVisibility
import com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchFragment

suspend fun StudySearchFragment.observePaqBannerFade() {
    paqBannerVisibility
        .debounce(600L)
        .collect { visibility ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.paqBanner.root.animateVisibility(visibility)
            }
        }
}
