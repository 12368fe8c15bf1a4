/*
 * Shows a list of flashcards for one filter, reading them from a view model shared with the parent
 * fragment. onViewCreated builds the adapter and the empty-state button. onStart then starts
 * collecting the view model's flow for the filter, and onStop cancels that collection, so states
 * arrive only while the fragment is started. Each loaded state fills the list, and each empty
 * state shows the empty view. Tapping a card opens DeckActivity, and the add button opens
 * EditorActivity.
 */
package com.pelnenix.feature.prep.feature.recentactivity.myflashcards

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.prep.R
import com.pelnenix.feature.prep.config.PrepConfigData
import com.pelnenix.feature.prep.databinding.FlashcardListFragmentBinding
import com.pelnenix.feature.prep.feature.deck.DeckActivity
import com.pelnenix.feature.prep.feature.deck.SourceLink
import com.pelnenix.feature.prep.feature.editor.EditorActivity
import com.pelnenix.feature.prep.feature.recentactivity.myflashcards.FlashcardsViewModel.FlashcardsFilter
import com.pelnenix.sdk.log.Logger
import decoration.SpacingItemDecoration
import viewbinding.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Shows the flashcards that match the filter given in [FlashcardsParams].
 */
class FlashcardsListFragment : Fragment(R.layout.flashcard_list_fragment) {

    /**
     * Only the filter's enum name goes into the parcel, and createFromParcel restores it with
     * valueOf. Renaming an enum constant therefore makes saved arguments throw on restore, and so
     * does a null string, through the !! operator.
     */
    class FlashcardsParams(val filter: FlashcardsFilter) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(filter.name)
        }

        override fun describeContents() = 0

        override fun toString() = "FlashcardsParams(filter=$filter)"

        /**
         * Equality and hashCode depend only on the filter, so two params with the same filter
         * count as the same.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FlashcardsParams) return false

            if (filter != other.filter) return false

            return true
        }

        override fun hashCode(): Int {
            return filter.hashCode()
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<FlashcardsParams?> =
                object : Parcelable.Creator<FlashcardsParams?> {
                    override fun createFromParcel(parcel: Parcel) =
                        FlashcardsParams(FlashcardsFilter.valueOf(parcel.readString()!!))

                    override fun newArray(size: Int): Array<FlashcardsParams?> = arrayOfNulls(size)
                }
        }
    }

    companion object {
        /**
         * The params are stored under the "flashcards_params" argument key.
         */
        fun newInstance(params: FlashcardsParams) = FlashcardsListFragment().apply { arguments = bundleOf("flashcards_params" to params) }
    }

    private val binding by viewBinding(FlashcardListFragmentBinding::bind)
    /**
     * The view model is scoped to the parent fragment, so sibling lists share one instance. If the
     * fragment is not nested in a parent fragment, the first access throws.
     */
    private val viewModel by viewModels<FlashcardsViewModel>({ requireParentFragment() })

    /**
     * This is resolved lazily on first use, which happens in onStart.
     */
    private val params by lazy { FlashcardsParamsProvider[this] }

    /**
     * This is assigned in setupRecyclerView during onViewCreated, which runs before onStart
     * delivers any state to showFlashcards.
     */
    private lateinit var flashcardsAdapter: FlashcardsAdapter

    @Inject
    lateinit var config: PrepConfigData

    /**
     * This holds the running collection so that onStop can cancel it. Without the cancel, each
     * restart would add another collector.
     */
    private var collectJob : Job? = null

    override fun onStart() {
        super.onStart()
        // The job runs in the view lifecycle scope, so it also ends if the view is destroyed while
        // started.
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.flashcardsFor(params.filter)
                .collect {
                    handleViewState(it)
                }
        }
    }

    override fun onStop() {
        collectJob?.cancel()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun handleViewState(state: FlashcardsViewState) {
        Logger.d("handleViewState: state [$state]")
        // Any other state is ignored, and the views keep their last visibility.
        when (state) {
            is FlashcardsViewState.LoadedState -> showFlashcards(state)
            is FlashcardsViewState.EmptyState -> showEmptyState()
            else -> Unit
        }
    }

    private fun openEditor() {
        // The editor is started only when an activity is returned, with null passed as the second
        // argument.
        getLifecycleActivity()?.let {
            startActivity(EditorActivity.createIntent(it, null))
        }
    }

    private fun showFlashcards(state: FlashcardsViewState.LoadedState) {
        flashcardsAdapter.submitList(state.flashcards)
        // A loaded state with an empty list still switches to the empty view.
        updateEmptyState(state.flashcards.isNotEmpty())
    }

    private fun setupRecyclerView() {
        // A tapped card opens the deck screen, tagged with the RECENT_ACTIVITY source.
        flashcardsAdapter = FlashcardsAdapter { flashcard ->
            requireActivity().startActivity(DeckActivity.createIntent(requireContext(), flashcard, SourceLink.RECENT_ACTIVITY))
        }

        binding.flashcardsRv.run {
            adapter = flashcardsAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The margin dimension is truncated to whole pixels for the spacing decoration.
            addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.my_flashcards_item_margin).toInt()))
        }
    }

    private fun showEmptyState() {
        updateEmptyState(false)
    }

    private fun initUI() {
        setupRecyclerView()
        binding.myFlashcardsEmptyState.addButton.setOnClickListener { openEditor() }
    }

    /**
     * The list and the empty view are set as opposites, so exactly one of them is visible.
     */
    private fun updateEmptyState(showFlashcards: Boolean) {
        binding.flashcardsRv.isVisible = showFlashcards
        binding.myFlashcardsEmptyState.root.isVisible = !showFlashcards

    }
}
