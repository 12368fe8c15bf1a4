/*
 * Handles the empty-state call-to-action. It logs the click with the button's label, then opens a
 * question editor. With chat enabled, the external navigator opens the MTC editor from the
 * activity. Otherwise the parent router opens the UaeEditor screen, tagged with the empty-state
 * source link.
 */
package app.mystuff

import app.di2.parentRouter
import app.analytics.views.MyStuffAnalyticsEvent
import app.analytics.views.RioAnalyticsTracker
import app.search.nav.SearchDestination
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import com.pelnenix.feature.search.api.data.models.UaeEditorParams

class OnEmptyStateCtaClick(
    private val fragment:MyStuffFragment
) : () -> Unit {
    /**
     * The analytics handler must be a RioAnalyticsTracker, or the cast throws before any
     * navigation happens.
     */
    override fun invoke() {
        (fragment.myStuffAnalyticsHandler as RioAnalyticsTracker).track(
            MyStuffAnalyticsEvent.EmptyStatePostQuestionButtonClick(
                buttonText = fragment.getString(
                    com.pelnenix.feature.myfolder.impl.R.string.my_stuff_no_results_found_cta_button_title
                )
            )
        )
        // Tracking runs before this branch, so the click is logged on both paths.
        if (fragment.chatFeaturePreferences.isChatEnabled()) {
            fragment.viewModel.externalNavigator.navigateToMTCEditor(fragment.requireActivity())
        } else {
            parentRouter(fragment).navigateTo(
                SearchDestination.UaeEditorScreen(
                    extras = UaeEditorParams(
                        sourceLink = "my stuff empty state"
                    ),
                    false
                )
            )
        }
    }
}
