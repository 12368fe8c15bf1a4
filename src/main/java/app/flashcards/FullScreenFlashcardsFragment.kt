/*
 * Hosts a full-screen ViewPager2 carousel of one deck's flashcards. onCreate reads
 * FlashcardsParams from the arguments, onCreateView inflates the binding and logs a view event,
 * and onViewCreated wires the adapter, page transformer and spacing. It then restores saved card
 * statuses once and collects loadMoreFlagFlow while STARTED, each emission registering a fresh
 * CurrentDeckPageListener and submitting a padded card list. That listener reads binding and calls
 * back onProgressDismiss and onDeckCarouselEnd.
 */
package app.flashcards

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import chat.analytics.ChatEvent
import com.pelnenix.feature.chat.api.models.Flashcard
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.databinding.ChtFlashcardsFullScreenBinding
import com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.FlashcardsFragmentCallbacks
import com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.FlashcardsParams
import com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.FullScreenFlashcardsViewModel
import com.pelnenix.home.HomeCompatUtils
import com.pelnenix.utils.launchRepeatOn
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FullScreenFlashcardsFragment : FullScreenFlashcardsFragmentBase() {

    internal val viewModel: FullScreenFlashcardsViewModel by viewModels()

    internal lateinit var params: FlashcardsParams

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses here and in
     * CurrentDeckPageListener depend on that window.
     */
    internal var binding: ChtFlashcardsFullScreenBinding? = null

    private var adapter: FlashcardsAdapter? = null

    private var currentPageListener: CurrentDeckPageListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the arguments go through HomeCompatUtils, below that through the
        // untyped getParcelable; a missing bundle, missing key or wrong type all end in error(),
        // so params is set before onCreateView reads it.
        params = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                HomeCompatUtils.getFlashcardsParams(this) as? FlashcardsParams
            } else {
                getParcelable(PARAMS_KEY) as? FlashcardsParams
            }
        } ?: error("Couldn't extract FlashcardsParams from Fragment arguments params")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChtFlashcardsFullScreenBinding.inflate(inflater, container, false)
        viewModel.trackAnalytics(
            ChatEvent.FlashcardsFullscreenView(
                conversationId = params.conversationId
            )
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the adapter's ViewPager reference before the binding so the adapter keeps no
        // destroyed view after onDestroyView.
        adapter?.viewPager = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = FlashcardsAdapter(FlashcardsFragmentCallbacks(this))
        binding!!.viewPager.adapter = adapter
        // Keeps one neighbouring page on each side attached so the transformer has pages to scale
        // and shift.
        binding!!.viewPager.offscreenPageLimit = 1
        // Transformer offset is the visible slice of the next page plus the current page's margin,
        // for example 20px plus 16px gives 36px.
        val pageMarginPx =
            resources.getDimension(R.dimen.viewpager_next_item_visible) +
                    resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        val pageTransformer = ScaleTranslatePageTransformer(pageMarginPx)
        binding!!.viewPager.setPageTransformer(pageTransformer)
        val marginItemDecoration = SpacingItemDecoration(
            requireContext(),
            R.dimen.viewpager_current_item_horizontal_margin
        )
        binding!!.viewPager.addItemDecoration(marginItemDecoration)
        // One-shot read rather than a flow: each status is stored under its position, then every
        // key in statusMap is rebound, including entries set earlier.
        viewLifecycleOwner.lifecycleScope.launch {
            val statuses = viewModel.getAllFlashcardsStatusesByDeckIdNoFlow(params.deckId)
            adapter?.apply {
                statuses.forEach { status ->
                    statusMap[status.position] = status.isPositive
                }
                statusMap.forEach { status ->
                    notifyItemChanged(status.key)
                }
            }
        }
        // Collection restarts each time the view reaches STARTED and stops below it.
        launchRepeatOn(
            lifecycleOwner = viewLifecycleOwner,
            state = Lifecycle.State.STARTED
        ) {
            viewModel.loadMoreFlagFlow.collect {
                val deck = it.flashcards
                // Unregistering first keeps a single CurrentDeckPageListener registered, always
                // holding the latest deck and canLoadMore.
                currentPageListener?.let { listener ->
                    binding!!.viewPager.unregisterOnPageChangeCallback(listener)
                }
                currentPageListener =
                    CurrentDeckPageListener(this@FullScreenFlashcardsFragment, deck, it.canLoadMore)
                binding!!.viewPager.registerOnPageChangeCallback(currentPageListener!!)
                // Example: flashcardsCount 5 with three loaded cards yields the three real cards
                // followed by Flashcard(3) and Flashcard(4).
                adapter?.let { flashcardsAdapter ->
                    val viewPager = binding!!.viewPager
                    // Runs once submitList has committed the new list, then scrolls back to the
                    // first page after 300 ms.
                    val onSubmitted: () -> Unit = {
                        viewPager.postDelayed(
                            { viewPager.setCurrentItem(0, true) },
                            300L
                        )
                        // fails if params were never initialized
                        params
                    }
                    // placeholder cards fill the slots that are not loaded yet
                    val flashcards = List(deck.content.flashcardsCount) { index ->
                        deck.content.flashcards.getOrElse(index) { missing -> Flashcard(missing) }
                    }
                    // Assigned before submitList so the new values are already set when the
                    // submitted list is bound.
                    flashcardsAdapter.deck = deck
                    flashcardsAdapter.canLoadMore = it.canLoadMore
                    flashcardsAdapter.viewPager = viewPager
                    flashcardsAdapter.submitList(flashcards) { onSubmitted() }
                }
            }
        }
    }

    internal fun onProgressDismiss() {
        viewModel.trackAnalytics(
            ChatEvent.FlashcardsFullscreenViewClick(
                elementName = "dismiss",
                value = null,
                isFront = null,
                conversationId = params.conversationId
            )
        )
        // Leaves the full-screen carousel by popping this fragment's back stack entry.
        parentFragmentManager.popBackStack()
    }

    internal fun onDeckCarouselEnd(
    ) {
        viewModel.trackAnalytics(
            ChatEvent.FlashcardsFullscreenDeckComplete(
                conversationId = params.conversationId
            )
        )
    }

    companion object {
        /**
         * Bundle key read on the pre-API-33 path in onCreate.
         */
        const val PARAMS_KEY = "fc.params"
    }
}
