/*
 * Shows a multiple-choice study session as a horizontal list that pages one card at a time. Cards
 * come from a MultiChoiceViewModel scoped to this fragment. Scoring, card order and progress go
 * through a StudySessionViewModel held by the fragment two levels up, so this fragment must be
 * nested that deep. When an option is chosen, the adapter callback scores the card and sends a
 * CardAnswered event. A right answer advances after one second, and a wrong one first shows a
 * dialog with the correct back content. The inner layout manager writes position and furthest
 * position back to the session when scrolling stops.
 */
package com.pelnenix.feature.prep.impl.feature.studysession.multichoice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.postDelayed
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.prep.api.data.model.Score
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.databinding.FragmentMultichoiceBinding
import com.pelnenix.feature.prep.impl.databinding.LayoutMultichoiceWrongAnswerBinding
import com.pelnenix.feature.prep.impl.feature.studysession.StudySessionViewModel
import dagger.hilt.android.internal.managers.ViewComponentManager
import events.EventDispatcher
import images.ImageLoader
import javax.inject.Inject
import quiz.BaseFragment
import quiz.MultiChoiceEvent
import quiz.MultiChoiceInjectFactory
import quiz.MultiChoiceOptionChanged
import quiz.MultiChoiceViewModel
import quiz.MultiChoiceViewModelParams
import quiz.ParentAdapter
import quiz.WrongAnswerDialog
import session.CardPosition
import session.ChangeType
import viewmodel.FragmentAssistedViewModelFactory

class MultiChoiceFragment :
    BaseFragment(R.layout.fragment_multichoice) {

    /**
     * Set in onCreateView and cleared in onDestroyView; every `!!` use assumes it runs between
     * those two calls.
     */
    private var binding: FragmentMultichoiceBinding? = null

    @Inject
    lateinit var multiChoiceViewModelFactoryInject: MultiChoiceInjectFactory

    /**
     * Resolved on first access, so requireParentFragment throws if this fragment is not nested two
     * deep by then. NONE skips locking, so it must only be read from one thread.
     */
    private val grandparentFragment by lazy(LazyThreadSafetyMode.NONE) {
        requireParentFragment().requireParentFragment()
    }
    /**
     * Uses the grandparent's store so every fragment under it shares one session instance. If the
     * grandparent offers no default factory, this fragment's own factory is used.
     */
    private val fragmentViewModel: StudySessionViewModel by createViewModelLazy(
        viewModelClass = StudySessionViewModel::class,
        storeProducer = { grandparentFragment.viewModelStore },
        extrasProducer = {
            (grandparentFragment as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            (grandparentFragment as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    /**
     * Lives in this fragment's own store. The factory reads cards and sessionCards from
     * fragmentViewModel, so creating this model also creates or fetches the shared session model.
     */
    private val multiChoiceViewModel: MultiChoiceViewModel by createViewModelLazy(
        viewModelClass = MultiChoiceViewModel::class,
        storeProducer = { viewModelStore },
        extrasProducer = {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            FragmentAssistedViewModelFactory(
                MultiChoiceViewModelParams(
                    multiChoiceViewModelFactoryInject.analyticsService,
                    fragmentViewModel.cards,
                    fragmentViewModel.sessionCards,
                    multiChoiceViewModelFactoryInject.cardSet
                ),
                this
            )
        }
    )

    private lateinit var mcParentRVAdapter: ParentAdapter
    lateinit var mcParentRecyclerView: RecyclerView
    /**
     * Stored so that a repeated setupRecyclerView call can remove the earlier listener before
     * adding a new one.
     */
    private var progressScrollListener: RecyclerView.OnScrollListener? = null

    lateinit var mcParentLayoutManager: ParentLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = FragmentMultichoiceBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        multiChoiceViewModel.cardsState.changes.observe(viewLifecycleOwner) { (mcCards, typeOfChange) ->
            onCardsChanged(mcCards, typeOfChange)
        }
        // Card order changes from the session are passed on to the multi-choice model.
        fragmentViewModel.cardsOrder.changes.observe(viewLifecycleOwner) { cardsChange ->
            multiChoiceViewModel.onCardsOrderChanged(cardsChange)
        }
        multiChoiceViewModel.touchBlocked.observe(viewLifecycleOwner) { isBlocked ->
            setTouchBlocked(isBlocked)
        }

        setupRecyclerView()
        // Snaps to a single card after each fling, which makes the list behave like pages.
        PagerSnapHelper().attachToRecyclerView(mcParentRecyclerView)

        // The blocker overlay swallows every touch while it is shown
        binding!!.touchBlockerLayout.setOnTouchListener { _, _ -> true }
    }

    private fun setupRecyclerView() {
        mcParentRecyclerView = binding!!.rvMcParent
        // Runs when an option is picked. onCardScored is called for every score, including scores
        // that fall into the else branch.
        mcParentRVAdapter = ParentAdapter { model: MultiChoiceOptionChanged ->
            fragmentViewModel.onCardScored(model.scoreInput)
            when (model.scoreInput.score) {
                Score.RIGHT -> {
                    setTouchBlocked(false)

                    model.card?.let {
                        EventDispatcher.send(multiChoiceViewModel.events, MultiChoiceEvent.CardAnswered(it))
                    }

                    // The one-second pause keeps the answered card on screen before the list moves
                    // to the next one.
                    mcParentRecyclerView.postDelayed(1000) {
                        scrollToNextItem(model)
                    }
                }
                Score.WRONG -> {
                    setTouchBlocked(false)

                    model.card?.let {
                        EventDispatcher.send(multiChoiceViewModel.events, MultiChoiceEvent.CardAnswered(it))
                    }

                    context?.let {
                        val wrongAnswerDialogBinding = LayoutMultichoiceWrongAnswerBinding.inflate(
                            this.layoutInflater,
                            null,
                            false
                        )
                        // The cast throws unless the context is Hilt's fragment context wrapper.
                        val wrongAnswerDialog =
                            WrongAnswerDialog(it as ViewComponentManager.FragmentContextWrapper, this)

                        model.card?.content?.back?.let {
                            // The image is shown only for a non-empty URL, and empty text is
                            // turned into null by ifEmpty so it is skipped.
                            if (it.image?.fullUrl?.isNotEmpty() == true) {
                                ImageLoader.load(wrongAnswerDialogBinding.rightAnswerImg, it.image!!.fullUrl!!)
                                wrongAnswerDialogBinding.rightAnswerImg.visibility = View.VISIBLE
                            }
                            it.text?.ifEmpty { null }?.let {
                                wrongAnswerDialogBinding.rightAnswerTV.setHtml(it)
                                wrongAnswerDialogBinding.rightAnswerTV.visibility = View.VISIBLE
                            }
                        }
                        // With setCancelable(false), back press cannot close the dialog, so this
                        // button is the only dismissal here, and it also moves to the next card.
                        wrongAnswerDialogBinding.continueBtn.setOnClickListener {
                            wrongAnswerDialog.dismiss()
                            scrollToNextItem(model)
                        }
                        wrongAnswerDialog.apply {
                            setCancelable(false)
                            setContentView(wrongAnswerDialogBinding.root)
                            window?.setDimAmount(0.3f)
                            show()
                        }
                    }
                }
                else -> Unit
            }
        }

        mcParentLayoutManager = ParentLayoutManager(mcParentRecyclerView.context)
        mcParentRecyclerView.apply {
            adapter = mcParentRVAdapter
            layoutManager = mcParentLayoutManager
        }

        // Runs again after a RANDOM change. Removing the old listener stops two listeners from
        // posting progress.
        progressScrollListener?.let { mcParentRecyclerView.removeOnScrollListener(it) }
        mcParentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: offset 0, extent 1080, range 5400 gives 0.2 on the first of five
                // full-width cards and 1.0 on the last. A range of 0 gives NaN or Infinity.
                val horizontalScrollPercent =
                    (recyclerView.computeHorizontalScrollOffset() + recyclerView.computeHorizontalScrollExtent())
                        .toFloat() / recyclerView.computeHorizontalScrollRange()

                // postValue hands the value to the main thread asynchronously, so observers may
                // see it a moment later.
                fragmentViewModel.progressTracker.scrollProgress.postValue(horizontalScrollPercent)
            }
        }.also { progressScrollListener = it })

        // A one-pixel scroll triggers onScrolled, so progress is posted before the user touches
        // anything.
        mcParentRecyclerView.smoothScrollBy(1, 0)
    }

    private fun onCardsChanged(mcCards: List<MultiChoiceOptionChanged>, typeOfChange: ChangeType) {
        // A RANDOM change builds a new adapter and layout manager, which puts the list back at the
        // first card.
        if (typeOfChange == ChangeType.RANDOM) {
            setupRecyclerView()
        }
        // The whole list is replaced and rebound, and then the session is told the cards were
        // updated.
        mcParentRVAdapter.items = mcCards
        mcParentRVAdapter.notifyDataSetChanged()
        fragmentViewModel.onCardsUpdated()
    }

    private fun scrollToNextItem(model: MultiChoiceOptionChanged) {
        // If items is null, the index falls back to 0. If the model is not in the list, indexOf
        // gives -1 and the list scrolls to position 0.
        val currentItemIndex = mcParentRVAdapter.items?.indexOf(model) ?: DEFAULT_INDEX
        // Example: with 5 items, index 3 scrolls to 4, and index 4 stops because it is the last
        // card.
        if (mcParentRVAdapter.itemCount - 1 > currentItemIndex) {
            mcParentRecyclerView.smoothScrollToPosition(currentItemIndex + 1)
        }
    }

    // While blocked the overlay is hidden and paging is disabled; otherwise the overlay covers the card and paging is enabled
    private fun setTouchBlocked(isBlocked: Boolean) {
        binding!!.touchBlockerLayout.visibility = if (isBlocked) View.GONE else View.VISIBLE
        mcParentLayoutManager.canScroll = !isBlocked
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Declared inner so it can use fragmentViewModel and setTouchBlocked from the fragment.
     */
    inner class ParentLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
        var canScroll = true

        /**
         * setTouchBlocked changes this value, which turns horizontal dragging on or off.
         */
        override fun canScrollHorizontally() = canScroll

        override fun onAttachedToWindow(view: RecyclerView) {
            super.onAttachedToWindow(view)
        }

        override fun onScrollStateChanged(state: Int) {
            // Example: settling on index 2 stores position 3, with the total taken from the
            // previous value. If no position value exists yet, it stays null.
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                findFirstVisibleItemPosition().takeIf { it >= 0 }?.let {
                    // Positions shown to the user are 1-based
                    val position = it + 1
                    val progressTracker = fragmentViewModel.progressTracker
                    val currentPosition = progressTracker.position.value
                    progressTracker.position.value =
                        currentPosition?.let { value -> CardPosition(position, value.total) }
                    // maxPosition only ever increases, so it records the furthest card reached.
                    if (position > progressTracker.maxPosition) {
                        progressTracker.maxPosition = position
                    }
                }
                // Each time the list settles, setTouchBlocked(true) runs after the position
                // update.
                setTouchBlocked(true)
            }
            // Starting a drag also calls setTouchBlocked(true).
            if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                setTouchBlocked(true)
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
