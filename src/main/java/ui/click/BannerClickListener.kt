/*
 * Routes a click to one of six branches picked by kind, kinds 0 to 4 plus a final branch for any
 * other value. Each branch casts source and target to the types it expects, so a mismatched pair
 * throws when the click arrives.
 */
package ui.click

import android.view.View
import app.search.analytics.SearchEvent
import balloon.BalloonAnimator
import balloon.BalloonClickListener
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.widget.TextAnnouncementCardView
import com.pelnenix.feature.search.api.SearchHostParams
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.google.android.material.snackbar.Snackbar
import com.lansano.otpublishers.headless.Internal.syncnotif.SyncSnackbarController
import com.lansano.otpublishers.headless.UI.fragment.GroupDetailsFragment
import search.state.SearchHostEvent
import search.tabs.SearchTabItem

class BannerClickListener(
    val kind: Int,
    val source: Any?,
    val target: Any?,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> TextAnnouncementCardView.handleCardClick(
                source as TextAnnouncementCardView,
                target as TextAnnouncementCard,
                view
            )

            1 -> {
                val fragment = source as SearchHostFragment
                val searchTab = target as SearchTabItem
                // Opens search for the tab's search type with the search view's current query
                // text, then logs the tab click.
                fragment.viewModel.onEvent(
                    SearchHostEvent.OpenSearch(
                        SearchHostParams(searchTab.searchType, fragment.binding.searchView.query.toString())
                    )
                )
                fragment.analyticsHandler.logEvent(SearchEvent.TabClicked(searchTab.searchType))
            }

            2 -> {
                val banner = source as PelnenixStudyBanner
                // A null listener makes the click a no-op, and the banner stays visible.
                val listener = target as PelnenixStudyBanner.OnBannerCtaClickListener?
                if (listener != null) {
                    listener.onCtaClick()
                    banner.hide()
                }
            }

            3 -> {
                val controller = source as SyncSnackbarController
                val snackbar = target as Snackbar
                // Dismisses first; the flag only ever moves from false to true, so a repeat click
                // leaves it true.
                snackbar.dismiss()
                if (!controller.dismissed) {
                    controller.dismissed = true
                }
            }

            4 -> {
                val fragment = source as GroupDetailsFragment
                val groupId = target as String?
                fragment.updateGroupConsent(
                    groupId,
                    fragment.subgroupConsentToggle.isChecked,
                    fragment.subgroupConsentToggle
                )
                // There is no JSON check or catch here, so the subgroup update follows whenever
                // the group update returns, with the same checked state.
                fragment.updateSubgroupConsent(groupId, fragment.subgroupConsentToggle.isChecked)
            }

            else -> {
                val listener = source as BalloonClickListener?
                val balloon = target as BalloonAnimator
                if (listener != null) {
                    // With a listener set, the view must be non-null because of !!; a null
                    // listener skips only the callback.
                    listener.onBalloonClick(view!!)
                }
                // Dismissal depends only on the builder's dismissWhenClicked setting, whether or
                // not a listener was called.
                if (balloon.builder.dismissWhenClicked) {
                    balloon.dismiss()
                }
            }
        }
    }
}
