package app.search.all

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import app.ui.widgets.animateVisibility
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment

/**
 * Shows or hides the post-a-question banner after its visibility has settled for 600 ms,
 * only while the fragment is at least started.
 */
@OptIn(FlowPreview::class)
suspend fun paqBannerFadeDebounce(fragment: SearchAllFragment) {
    // Only a value followed by 600 ms without another emission is applied, so quick scroll flips
    // cause no flicker.
    fragment.refreshChannel.debounce(600).collect { shouldShowPAQBanner ->
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return@collect
        }

        animateVisibility(fragment.binding.studyPaqBanner.root, shouldShowPAQBanner)
    }
}
