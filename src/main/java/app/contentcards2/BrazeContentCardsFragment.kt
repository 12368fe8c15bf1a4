/*
 * Shows content cards in a horizontal RecyclerView that snaps to one card per swipe, fed by the
 * view model's card flow, which is collected for as long as the view lives and submitted to the
 * adapter. A card click records the click and opens the card's URL. A dismiss removes the card
 * through the manager, then either refetches or collapses the whole fragment view. While the
 * fragment is resumed, a scroll listener logs an impression for the first fully visible card and
 * moves the page indicator to it.
 */
package app.contentcards2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.pelnenix.common.viewBinding
import app.cards.SignOutNotifier
import app.contentcards.ContentCardsAdapter
import app.ui.animation.HeightAnimation
import app.ui.animation.HideAfterAnimationListener
import com.pelnenix.braze.R
import com.pelnenix.braze.config.BrazeContentCardsFragmentConfig
import com.pelnenix.braze.databinding.FragmentBrazeContentCardsBinding
import com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Content Cards View Fragment
 */
public class BrazeContentCardsFragment : Hilt_BrazeContentCardsFragment(R.layout.fragment_braze_content_cards) {

    private val binding by viewBinding(FragmentBrazeContentCardsBinding::bind)

    private val viewModel by viewModels<BrazeContentCardViewModel>()

    @JvmField
    public var config: BrazeContentCardsFragmentConfig? = null

    /**
     * Built lazily on first use in onViewCreated, so it captures whatever config holds at that
     * moment; later assignments to config do not reach it.
     */
    private val adapter: ContentCardsAdapter by lazy { ContentCardsAdapter(
        config,
        { card ->
            try {
                // The click is recorded before startActivity, so it is logged even when no
                // activity can handle the URL.
                viewModel.onCardClicked(card)
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(card.url)
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                // A card URL with no matching activity is only logged, so the click does not crash
                // the fragment.
                Timber.e(anfe)
            }
        },
        { contentCard, position ->
            viewModel.brazeManager.dismissCard(contentCard.id)
            // Dismissing at position 2 or later refetches the list. Dismissing at position 0 or 1
            // animates the whole root away instead of refreshing.
            if (position > 1) viewModel.fetchContentCards() else {
                if (binding.root != null && binding.root.visibility != View.GONE) {
                    val view = binding.root
                    val oldHeight: Int = view.measuredHeight
                    val anim: HeightAnimation = HeightAnimation(oldHeight, view)
                    // The duration is the height in dp, read as milliseconds: a 301 px root at
                    // density 2.0 gives 150.5, which truncates to 150 ms.
                    val dur = (oldHeight / view.context.resources.displayMetrics.density).toLong()
                    view.alpha = 1.0f
                    // The fade and the height collapse run together for the same duration; the
                    // listener hides the view when the fade ends.
                    view.animate().alpha(0.0f).setDuration(dur)
                        .setListener(HideAfterAnimationListener(view))
                    anim.duration = dur
                    view.startAnimation(anim)
                }
            }
        }
    ) }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // NO_POSITION, returned for example mid-swipe when no card is fully shown, becomes
            // null, so nothing is logged and the indicator stays put.
            val firstVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }
            firstVisiblePosition?.let {
                viewModel.brazeManager.logContentCardImpression(adapter.currentList[it].id)
                binding.pageIndicatorView.setSelection(it)
            }
        }
    }

    /**
     * Removing the listener here and re-adding it in onResume keeps exactly one registration and
     * logs impressions only while the fragment is resumed.
     */
    override fun onPause() {
        binding.cardRecyclerView.removeOnScrollListener(scrollListener)
        super.onPause()
    }

    override fun onResume() {
        binding.cardRecyclerView.addOnScrollListener(scrollListener)
        super.onResume()
    }

    @JvmField
    public var cardsRepository: SignOutNotifier? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each fling settles on a single card, which is what makes the first fully visible
        // position match the page indicator.
        PagerSnapHelper().attachToRecyclerView(binding.cardRecyclerView)
        binding.cardRecyclerView.adapter = adapter
        binding.cardRecyclerView.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        viewModel.fetchContentCards()
        val model = viewModel
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with the new view.
        viewLifecycleOwner.lifecycleScope.launch {
            model.brazeManager.getCardFlow().collect { cards ->
                adapter.submitList(cards)
            }
        }
    }
}
