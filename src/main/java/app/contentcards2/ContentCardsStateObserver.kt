/*
 * Collects the view model's card state while the fragment is at least started and renders it into
 * the fragment's card list. observeState starts a fresh ContentCardsCollector each time the
 * lifecycle reaches STARTED and cancels it when the lifecycle drops below that. CardsStateConsumer
 * handles each emission: Empty changes nothing, while Items refreshes the fragment's feed type and
 * config, filters the cards and sets the visibility of the container and the dots indicator.
 */
package app.contentcards2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.announcements.FeedType
import com.pelnenix.braze.config.BrazeContentCardsFragmentConfig
import com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel
import com.pelnenix.braze.ui.viewmodel.ContentCardsState
import kotlinx.coroutines.flow.FlowCollector

class ContentCardsStateObserver(
    private val fragment: BrazeContentCardsFragment,
    private val viewModel: BrazeContentCardViewModel
) {
    suspend fun observeState() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ContentCardsCollector(fragment, viewModel).collect()
        }
    }

    class ContentCardsCollector(
        private val fragment: BrazeContentCardsFragment,
        private val viewModel: BrazeContentCardViewModel
    ) {
        suspend fun collect() {
            viewModel.cards.collect(CardsStateConsumer(fragment))
        }
    }

    class CardsStateConsumer(
        private val fragment: BrazeContentCardsFragment
    ) : FlowCollector<ContentCardsState> {
        override suspend fun emit(value: ContentCardsState) {
            with(value) {
                when (this) {
                    is ContentCardsState.Empty -> Unit
                    is ContentCardsState.Items -> {
                        // The feed type is read from the arguments again on every Items emission,
                        // so it is set before the filter below compares against it.
                        fragment.feedType = fragment.arguments?.getSerializable("feed_type") as FeedType
                        fragment.config = fragment.arguments?.getParcelable<BrazeContentCardsFragmentConfig>(
                            "ARG_BRAZE_CONTENT_CARD_FRAG_CONFIG"
                        )
                        if (items.isNotEmpty()) {
                            fragment.binding.container?.visibility = View.VISIBLE
                            // Keep only cards that are not dismissed and belong to this fragment's feed
                            val filteredCardsList = items.filter {
                                // For example, with three items where one is dismissed and one
                                // belongs to another feed, one card remains, so the container
                                // shows one card and the indicator is hidden.
                                it.isDismissed.not() &&
                                    (it.feedType == fragment.feedType || it.feedType == fragment.feedType.toNativeType())
                            }

                            if (filteredCardsList.isNotEmpty()) {
                                fragment.adapter.submitList(filteredCardsList)
                            } else {
                                // The adapter is not given the empty list here, so it keeps
                                // whatever cards it was last given.
                                fragment.binding.container?.visibility = View.GONE
                            }
                            // The dots are shown only when there are two or more cards to page
                            // through.
                            val dotsVisibility = when {
                                filteredCardsList.size > 1 -> View.VISIBLE
                                else -> View.GONE
                            }
                            fragment.binding.indicator.visibility = dotsVisibility
                            fragment.binding.indicator.setCount(filteredCardsList.size)
                        } else {
                            fragment.binding.container?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
