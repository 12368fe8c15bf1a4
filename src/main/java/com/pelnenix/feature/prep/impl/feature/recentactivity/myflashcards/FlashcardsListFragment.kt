/*
 * Shows one filtered slice of recent flashcard activity as a list and shares its view model with
 * the parent fragment. Its settings arrive as a hand-parcelled FlashcardsParams in the arguments:
 * a filter plus two empty-state configurations. onViewCreated builds the views first, then starts
 * collectors tied to the lifecycle. View states switch between the list and the empty state, the
 * loading flag drives swipe-to-refresh, and error actions raise a snackbar with a retry action. A
 * bottom sheet with a create button hides as the list scrolls down and comes back when it scrolls
 * up or reaches the top.
 */
package com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import com.pelnenix.feature.prep.api.data.model.DeckMetadata
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.databinding.MyFlashcardsBottomSheetBinding
import com.pelnenix.feature.prep.impl.databinding.PrpFlashcardListFragmentBinding
import com.pelnenix.feature.prep.impl.feature.deck.DeckActivity
import com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards.adapters.FlashcardsAdapter
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarStyle
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarType
import com.pelnenix.utils.launchRepeatOn
import com.google.android.material.bottomsheet.BottomSheetBehavior
import analytics.AnalyticsEvent
import analytics.AnalyticsHandler
import createflashcards.CreateFlashcardsDirections
import decoration.SpacingItemDecoration
import javax.inject.Inject
import logging.Logger2 as Logger
import search.SearchDirections
import com.pelnenix.common.binding.viewBinding

class FlashcardsListFragment : BaseFlashcardsListFragment(R.layout.prp_flashcard_list_fragment) {

    /**
     * Owned by the parent fragment, so this view model lives as long as the parent and is shared
     * with anything else that asks the parent for the same type.
     */
    private val viewModel: MyFlashcardsViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val binding by viewBinding(PrpFlashcardListFragmentBinding::bind)
    /**
     * Lazy, so the arguments set by newInstance are read on first use; in onViewCreated that is
     * bindEmptyParams, before any collector starts.
     */
    private val params: FlashcardsParams by lazy { readFlashcardsParams(this) }
    /**
     * Both lateinit fields are assigned in initUI; showContent and the scroll listener read them,
     * so initUI must run before observeStates.
     */
    private lateinit var flashcardsAdapter: FlashcardsAdapter
    private lateinit var actionViewBehavior: BottomSheetBehavior<FrameLayout>
    private var snackbar: PelnenixGenericSnackbar? = null

    @Inject
    lateinit var analyticsHandler: AnalyticsHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the collectors started next touch the adapter, bottom sheet behavior and
        // binding, which initUI creates.
        initUI()
        observeStates()
    }

    private fun initUI() {
        // Binds the "empty" configuration up front so the empty-state view has text, image and a
        // working button before the first state arrives.
        bindEmptyParams(params.emptyParams)
        setUpRecyclerView()
        setUpBottomSheet()
        setUpSwipeRefresh()
    }

    private fun observeStates() {
        launchRepeatOn(Lifecycle.State.STARTED) {
            viewModel.filteredActivities(params.filter).collect { handleViewState(it) }
        }
        launchRepeatOn(Lifecycle.State.STARTED) { viewModel.loadingFlow.collect { binding.swipeRefresh.isRefreshing = it } }
        // Collected only while resumed, so error snackbars are raised only on a resumed screen.
        launchRepeatOn(Lifecycle.State.RESUMED) { viewModel.actionsFlow.collect { handleError(it) } }

        observeStateForAnalytics()
    }

    /**
     * A second, independent collection of the filtered flow. Each Empty state received while
     * resumed logs one event, using viewName rather than interactionViewName.
     */
    private fun observeStateForAnalytics() {
        launchRepeatOn(Lifecycle.State.RESUMED) {
            viewModel.filteredActivities(params.filter).collect {
                if (it is ViewState.Empty) {
                    analyticsHandler(AnalyticsEvent.ViewedEmptyState(params.emptyParams.viewName))
                }
            }
        }
    }

    private fun handleViewState(state: ViewState) {
        Logger.d("handleViewState: state [$state]")
        when(state) {
            is ViewState.Content -> showContent(state)
            // Empty and NoResults use different configurations; showEmptyState rebinds the texts,
            // image and button action each time.
            ViewState.Empty -> showEmptyState(params.emptyParams)
            ViewState.NoResults -> showEmptyState(params.noResultsParams)
            // Nothing changes on Loading; the refresh spinner is driven separately by loadingFlow.
            ViewState.Loading -> Unit
        }
    }

    private fun handleError(error: ErrorMessage) {
        when (error) {
            ErrorMessage.GeneralError -> showErrorSnackbar(R.string.prp_general_error_banner_message)
            ErrorMessage.NoInternet -> showErrorSnackbar(R.string.prp_no_internet_banner_message)
        }
    }

    private fun navigateToCreateFlashcards() {
        findNavController().navigate(CreateFlashcardsDirections.ActionCreateFlashcards())
    }

    private fun openDeck(deckData: DeckMetadata) {
        analyticsHandler(AnalyticsEvent.DeckOpened(deckData))
        requireActivity().startActivity(DeckActivity.createIntent(requireContext(), deckData.id, PrepSourceLink.RECENT_ACTIVITY))
    }

    private fun navigateToSearch() {
        findNavController().navigate(SearchDirections.ActionSearch(isTakeover = false, bookId = null, selectedTab = BESearchTab.FLASHCARDS))
    }

    private fun showContent(contentState: ViewState.Content) {
        flashcardsAdapter.submitList(contentState.items)
        // A Content state with an empty list still shows the empty-state view, with whichever
        // configuration was bound last.
        setContentVisible(contentState.items.isNotEmpty())
    }

    private fun setContentVisible(visible: Boolean) = with(binding) {
        flashcardsRv.isVisible = visible
        // The create-flashcards bottom sheet is shown and hidden together with the list.
        myFlashcardsBottomSheet.root.isVisible = visible
        myFlashcardsEmptyState.root.isVisible = !visible
    }

    private fun setUpBottomSheet() {
        val bottomSheet: MyFlashcardsBottomSheetBinding = binding.myFlashcardsBottomSheet
        actionViewBehavior = BottomSheetBehavior.from(bottomSheet.root)
        // Hideable must be true, or the scroll listener could not move the sheet to STATE_HIDDEN.
        // Dragging is turned off, so only scrolling moves it.
        actionViewBehavior.isHideable = true
        actionViewBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        actionViewBehavior.isDraggable = false

        bottomSheet.createFlashcardsButton.setOnClickListener {
            onCreateFlashcardsClicked()
        }
        binding.flashcardsRv.addOnScrollListener(createScrollListener())
    }

    private fun onCreateFlashcardsClicked() {
        analyticsHandler(
            AnalyticsEvent.ButtonTapped(
                interactionViewName = "create flashcards",
                viewName = "my flashcards",
                buttonLabel = getString(R.string.prp_create_flashcards)
            )
        )
        navigateToCreateFlashcards()
    }

    // Shows the bottom sheet when scrolling up or at the top of the list, hides it when scrolling down.
    private fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                when {
                    // Showing needs a faster upward scroll than hiding needs downward. dy = -10
                    // expands and dy = 5 hides. For dy = 2 or dy = -4 the sheet expands only if
                    // the list cannot scroll further up, that is, at the top; otherwise its state
                    // is left as it was.
                    dy < -6 -> actionViewBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    dy > 3 -> actionViewBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    !recyclerView.canScrollVertically(-1) -> actionViewBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    private fun showEmptyState(params: FlashcardsListEmptyParams) {
        bindEmptyParams(params)
        setContentVisible(false)
    }

    private fun bindEmptyParams(params: FlashcardsListEmptyParams) {
        with(binding.myFlashcardsEmptyState) {
            title.setText(params.title)
            subtitle.setText(params.subtitle)
            // The listener captures these params, so each rebind replaces the earlier listener and
            // the button acts on the configuration shown last.
            actionButton.setOnClickListener { onEmptyStateAction(params) }
            actionButton.setText(params.buttonText)
            image.setImageResource(params.icon)
        }
    }

    private fun onEmptyStateAction(params: FlashcardsListEmptyParams) {
        when(params.action) {
            EmptyAction.SEARCH -> {
                // The interaction name is fixed per action, while viewName and the label come from
                // the bound configuration.
                analyticsHandler(AnalyticsEvent.ButtonTapped(interactionViewName = "find flashcards", viewName = params.interactionViewName, buttonLabel = getString(params.buttonText)))
                navigateToSearch()
            }
            EmptyAction.CREATE_FLASHCARDS -> {
                analyticsHandler(AnalyticsEvent.ButtonTapped(interactionViewName = "create flashcards", viewName = params.interactionViewName, buttonLabel = getString(params.buttonText)))
                navigateToCreateFlashcards()
            }
        }
    }

    private fun setUpRecyclerView() {
        // Tapping an item logs DeckOpened and then starts DeckActivity for that deck's id.
        flashcardsAdapter = FlashcardsAdapter { openDeck(it) }

        binding.flashcardsRv.apply {
            adapter = flashcardsAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // getDimension returns pixels as a float; toInt truncates any fraction.
            addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.prp_my_flashcards_standard_margin).toInt()))
        }
    }

    private fun setUpSwipeRefresh() {
        // This is the same refresh the snackbar's retry button triggers.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refreshRecentActivity() }
        binding.swipeRefresh.setColorSchemeResources(R.color.horizon_primary)
    }

    private fun showErrorSnackbar(@StringRes error: Int) {
        // Kept in a field so the retry action can dismiss this snackbar; onDismissed clears it.
        snackbar = PelnenixGenericSnackbar.make(
            view = binding.root,
            snackbarType = PelnenixGenericSnackbarType.Medium(
                message = getString(error),
                actionButtonText = getString(R.string.network_error_try_again_button)
            ) {
                // The retry refreshes first and then dismisses through the field; onDismissed sets
                // the field back to null.
                viewModel.refreshRecentActivity()
                snackbar?.dismiss()
            },
            snackbarStyle = PelnenixGenericSnackbarStyle.Error,
            onDismissed = { snackbar = null }
        ).apply { show() }
    }

    companion object {

        /**
         * Stores params under "flashcards_params"; the fragment needs these arguments before its
         * view is created.
         */
        fun newInstance(params: FlashcardsParams): FlashcardsListFragment {
            return FlashcardsListFragment().apply {
                arguments = bundleOf(
                    "flashcards_params" to params
                )
            }
        }
    }

    /**
     * Parcel layout: the filter's enum name as a string, then every field of emptyParams, then
     * every field of noResultsParams. CREATOR reads them back in that same order.
     */
    data class FlashcardsParams(
        val filter: MyFlashcardsViewModel.ActivityFilter,
        val emptyParams: FlashcardsListEmptyParams,
        val noResultsParams: FlashcardsListEmptyParams
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(filter.name)
            // The nested params are written inline, not as separate parcelables, so
            // createFromParcel must call the nested CREATOR twice in exactly this order.
            emptyParams.writeToParcel(out, flags)
            noResultsParams.writeToParcel(out, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<FlashcardsParams> = object : Parcelable.Creator<FlashcardsParams> {

                override fun createFromParcel(parcel: Parcel) = FlashcardsParams(
                    filter = MyFlashcardsViewModel.ActivityFilter.valueOf(parcel.readString()!!),
                    emptyParams = FlashcardsListEmptyParams.CREATOR.createFromParcel(parcel),
                    noResultsParams = FlashcardsListEmptyParams.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<FlashcardsParams>(size)
            }
        }
    }

    enum class EmptyAction {
        SEARCH, CREATE_FLASHCARDS,
    }

    /**
     * icon, title, subtitle and buttonText are resource ids passed to setImageResource, setText
     * and getString. interactionViewName labels button analytics, and viewName labels the
     * empty-state view event.
     */
    data class FlashcardsListEmptyParams(
        val icon: Int,
        val title: Int,
        val subtitle: Int,
        val buttonText: Int,
        val action: EmptyAction,
        val interactionViewName: String,
        val viewName: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the positional reads in createFromParcel; the four ints in
         * particular carry no type check.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(icon)
            out.writeInt(title)
            out.writeInt(subtitle)
            out.writeInt(buttonText)
            out.writeString(action.name)
            out.writeString(interactionViewName)
            out.writeString(viewName)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FlashcardsListEmptyParams> {
                // Arguments are positional in constructor order, so swapping two int writes would
                // silently swap resources, for example title and subtitle.
                override fun createFromParcel(parcel: Parcel) =
                    FlashcardsListEmptyParams(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        EmptyAction.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<FlashcardsListEmptyParams?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
