/*
 * Shows one study deck and its cards. onCreate reads the deck id and source link from navigation
 * arguments, detaches the view model's old deck, error and progress sources, and attaches them to
 * a freshly loaded deck resource. onViewCreated observes the view model's LiveData to fill the
 * header, loader, card list, card count and score views. The options menu is rebuilt each time the
 * deck value changes: its items depend on whether the deck is the user's own and on feature
 * config, and its bookmark action view follows the bookmarks view model through a weak reference
 * to the menu. Menu and card clicks record analytics and then post navigation events to the
 * activity-scoped DeckNavigationViewModel, post events to the deck view model, or start bookmark
 * coroutines.
 */
package com.pelnenix.feature.prep.impl.feature.deck

import android.Manifest
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import analyticsextensions.trackEvent

import appbar.ToolbarTitleOffsetListener

import bookmarkui.BookmarksViewModel
import bookmarkui.BookmarksViewModelFactory

import clicks.ThrottledClickListener

import com.pelnenix.auth.api.UserService
import com.pelnenix.feature.prep.api.PrepFeatureConfig
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import com.pelnenix.feature.prep.api.data.model.StudySessionType
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.databinding.PrpFragmentDeckBinding
import com.pelnenix.feature.prep.impl.feature.bookmarks.BookmarkOptionsMenuView
import com.pelnenix.utils.livedata.LiveEvent
import com.pelnenix.utils.livedata.observeUnhandled

import deckdata.loadDeck

import deckui.BaseDeckFragment
import deckui.CardClickedEvent
import deckui.CardsItemDecoration
import deckui.CardsItemTouchListener
import deckui.DeckErrorHandler
import deckui.DeckFragmentArgs
import deckui.DeckIdMissingEvent
import deckui.DeckLoadRequestedEvent
import deckui.DeckNavigationViewModel
import deckui.DeckResourceHandler
import deckui.DeckScreenViewedEvent
import deckui.DeckViewModelFactory
import deckui.DefinitionClicked
import deckui.DownloadDeckClickedEvent
import deckui.MenuItemClickedEvent
import deckui.ProgressSourceObserver
import deckui.ShareDeckClickedEvent
import deckui.TermClicked

import events.SingleEvent

import fragmentextensions.viewBinding

import injection.AssistedViewModelFactory

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import progress.IsLoadingMapper

import rateapp.RateAppManager

import rio.DownloadDeckRioEvent
import rio.ShareDeckRioEvent

import tracking.FeatureTracker

/**
 * Field injection must fill the lateinit factories before deckViewModel or bookmarksViewModel is
 * first read, because both lazy delegates hand a factory to AssistedViewModelFactory on first
 * access.
 */
class DeckFragment : BaseDeckFragment(R.layout.prp_fragment_deck) {

    @Inject
    lateinit var deckViewModelFactory: DeckViewModelFactory

    /**
     * Held weakly so the observers in onViewCreated can reach the current menu's bookmark item
     * without keeping the menu alive. It stays null until onCreateOptionsMenu runs, and until then
     * those observers change nothing.
     */
    private var menuRef: WeakReference<Menu>? = null

    @Inject
    lateinit var configData: PrepFeatureConfig

    @Inject
    lateinit var userService: UserService

    @Inject lateinit var featureTracker: FeatureTracker

    /**
     * Set from navigation arguments in onCreate. A null id leads to the DeckIdMissingEvent path
     * instead of a load.
     */
    var deckId: String? = null

    var sourceLink: PrepSourceLink? = null

    @Inject
    lateinit var bookmarksViewModelFactory: BookmarksViewModelFactory

    @Inject lateinit var featureRateAppManager: RateAppManager

    val binding: PrpFragmentDeckBinding by viewBinding(PrpFragmentDeckBinding::bind)

    val deckViewModel: DeckViewModel by viewModels {
        AssistedViewModelFactory(deckViewModelFactory, this)
    }

    /**
     * Activity-scoped, so navigation events posted here are seen by any observer of the same view
     * model in the hosting activity.
     */
    val actionViewModel: DeckNavigationViewModel by activityViewModels()

    val bookmarksViewModel: BookmarksViewModel by viewModels {
        AssistedViewModelFactory(bookmarksViewModelFactory, this)
    }

    /**
     * Both storage permissions are requested together in onCreate, and only for the user's own
     * deck when flashcards deprecation is enabled.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Passed to every DeckCardsAdapter built from cardItems. Term and definition clicks go to the
     * view model, while card clicks navigate from here.
     */
    private val cardActionListener = object : DeckCardsAdapter.CardListener {

        override fun onCardClicked(position: Int, cardId: String, deckId: String) {
            // The click is tracked even when the deck has not loaded yet and no navigation
            // follows.
            deckViewModel.analyticsService.trackEvent(CardClickedEvent(cardId, deckId))
            // Only open the card once the deck is loaded
            if (deckViewModel.deck.value != null) {
                // The StudyCard destination carries the tapped adapter position together with the
                // deck id.
                actionViewModel.navigationEvent.postValue(
                    SingleEvent(DeckNavigationViewModel.Destination.StudyCard(deckId, position))
                )
            }
        }

        override fun onTermClicked(cardId: String, deckId: String) {
            deckViewModel.handleCardEvent(TermClicked(cardId, deckId))
        }

        override fun onDefinitionClicked(cardId: String, deckId: String) {
            deckViewModel.handleCardEvent(DefinitionClicked(cardId, deckId))
        }
    }

    /**
     * The toolbar, the up button and the options menu are set up only when the host is
     * DeckActivity; under any other host setHasOptionsMenu(true) is not called here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            if (it is DeckActivity) {
                it.setSupportActionBar(binding.deckToolbar)
                val actionBar = it.supportActionBar
                actionBar?.setDisplayHomeAsUpEnabled(true)
                // Up goes through the back dispatcher, so any registered back callbacks run just
                // as they would for the system back button.
                binding.deckToolbar.setNavigationOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                setHasOptionsMenu(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // navArgs is a lazy delegate; this first read parses the fragment's arguments bundle.
        val arguments: DeckFragmentArgs by navArgs()
        deckId = arguments.deckId
        sourceLink = arguments.sourceLink

        val viewModel = deckViewModel
        val newDeckId = deckId
        val newSourceLink = sourceLink
        viewModel.analyticsService.trackEvent(DeckScreenViewedEvent())
        // True when the deck was just created in the editor
        val isNewDeck = newSourceLink != viewModel.sourceLink && newSourceLink == PrepSourceLink.EDITOR_CREATE
        // Assigned only after isNewDeck is computed, so that the comparison sees the previous
        // link. Example: when the fragment is recreated and EDITOR_CREATE arrives again, the view
        // model already holds EDITOR_CREATE and isNewDeck is false.
        viewModel.sourceLink = newSourceLink

        // Detach the sources of a previously loaded deck
        val progress = viewModel.progress
        // The view model outlives the fragment and onCreate runs again after recreation, so
        // removing first keeps a single progress source attached rather than stacking one per
        // creation.
        viewModel.progressSource?.let { progress.removeSource(it) }
        val deckSource = viewModel.deckSource
        val deckErrorSource = viewModel.deckErrorSource
        viewModel.deckResource?.let {
            deckSource.removeSource(it)
            deckErrorSource.removeSource(it)
        }

        newDeckId?.let { id ->
            viewModel.deckResource = loadDeck(viewModel.deckRepository, id, true, 4)
            viewModel.analyticsService.trackEvent(DeckLoadRequestedEvent())
            viewModel.deckResource?.let { resource ->
                deckSource.addSource(resource, Observer(DeckResourceHandler(viewModel, isNewDeck)))
                deckErrorSource.addSource(resource, Observer(DeckErrorHandler(viewModel)))
                // Maps each resource emission to a loading flag. This derived LiveData, not the
                // resource itself, is stored as progressSource, so the next onCreate must remove
                // exactly this object.
                val loading = resource.map(IsLoadingMapper)
                // New holders are made for each load and passed only to this observer, so no
                // previous or pending value carries over from an earlier deck.
                val previousValue = Ref.ObjectRef<Any?>()
                val pendingValue = Ref.ObjectRef<Any?>()
                progress.addSource(loading, Observer(ProgressSourceObserver(previousValue, progress, pendingValue)))
                viewModel.progressSource = loading
            }
        } ?: run {
            viewModel.analyticsService.trackEvent(DeckIdMissingEvent())
            deckErrorSource.postValue(Throwable("Deck ID is Null"))
        }

        // Reads the deck value as it is at creation time. If the deck has not loaded yet the value
        // is null and no permission request is made.
        if (deckViewModel.deck.value?._isMyDeck == true && configData.enableFlashcardsDeprecation) {
            ActivityCompat.requestPermissions(requireActivity(), storagePermissions, 1)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.deck_menu, menu)
        // Taps on a custom action view do not reach onOptionsItemSelected on their own, so the
        // listener forwards the item to share the bookmark branch.
        menu.findItem(R.id.bookmark_deck)?.also {
            it.actionView?.setOnClickListener { _ ->
                onOptionsItemSelected(it)
            }
        }
        // Replaced each time the menu is recreated; the observers read it outside the menu
        // callbacks.
        menuRef = WeakReference(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every handled id returns true, even when nothing happens beyond analytics because the deck
     * has not loaded. Unknown ids fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.download -> {
                // Download needs a loaded deck. The downloader gets a one-item list and a callback
                // bound to the view model.
                deckViewModel.deck.value?.also { deck ->
                    val viewModel = deckViewModel
                    viewModel.analyticsService.trackEvent(DownloadDeckClickedEvent())
                    viewModel.rioClient.trackEvent(DownloadDeckRioEvent(viewModel.rioHelper.eventFactory))
                    viewModel.deckDownloader.download(listOf(deck), DeckDownloadCallback(viewModel))
                }
            }

            // ShareDeck is always posted, but the RIO event is sent only when a deck is loaded,
            // since it needs the deck.
            R.id.share -> {
                deckViewModel.let {
                    it.analyticsService.trackEvent(ShareDeckClickedEvent())
                    it.deck.value?.also { deck ->
                        it.rioClient.trackEvent(ShareDeckRioEvent(it.rioHelper.eventFactory, deck))
                    }
                    it.mutableEvents.postValue(LiveEvent(DeckViewModel.Event.ShareDeck))
                }
            }

            // Info, and report below, only record the click; nothing else is done here.
            R.id.info -> {
                deckViewModel.analyticsService.trackEvent(MenuItemClickedEvent("info"))
            }

            R.id.delete -> {
                deckViewModel.analyticsService.trackEvent(MenuItemClickedEvent("delete"))
                // Deletion runs only from the positive button. The screen closes later, when the
                // view model emits CloseOnDeleteDeckSuccess.
                AlertDialog.Builder(requireContext(), com.pelnenix.uicomponents.R.style.Theme_Horizon_SystemDialog)
                    .setTitle(R.string.delete_deck_title)
                    .setPositiveButton(R.string.delete_deck_delete) { _, _ ->
                        deckViewModel.deleteDeck()
                    }
                    .setNegativeButton(R.string.delete_deck_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }

            R.id.edit_deck -> {
                deckViewModel.analyticsService.trackEvent(MenuItemClickedEvent("edit"))
                deckViewModel.deck.value?.also { deck ->
                    actionViewModel.navigationEvent.postValue(
                        SingleEvent(DeckNavigationViewModel.Destination.EditDeck(deck.id))
                    )
                }
            }

            R.id.add_card -> {
                deckViewModel.analyticsService.trackEvent(MenuItemClickedEvent("addCards"))
                deckViewModel.deck.value?.also { deck ->
                    actionViewModel.navigationEvent.postValue(
                        SingleEvent(DeckNavigationViewModel.Destination.AddCards(deck.id))
                    )
                }
            }

            R.id.report -> {
                deckViewModel.analyticsService.trackEvent(MenuItemClickedEvent("report"))
            }

            // Toggling needs a signed-in user and a known isBookmarked value. If that value is
            // still null, the tap does nothing.
            R.id.bookmark_deck -> {
                bookmarksViewModel.let {
                    if (it.userService.isSignedIn()) {
                        it.isBookmarked.value?.also { isBookmarked ->
                            if (isBookmarked) {
                                // Progress starts synchronously, before the coroutine is queued on
                                // the main dispatcher.
                                it.progressData.startProgress()
                                // Launched in the view model's scope, so the request is not tied
                                // to this fragment's view lifecycle.
                                it.viewModelScope.launch(it.dispatchers.dispatchersMain) {
                                    it.removeBookmark()
                                }
                            } else {
                                it.progressData.startProgress()
                                it.viewModelScope.launch(it.dispatchers.dispatchersMain) {
                                    it.addBookmark()
                                }
                            }
                        }
                    } else {
                        // USER_IS_NOT_SIGNED_IN is posted here, and the errorEvent observer in
                        // onViewCreated answers that value by calling userService.signIn.
                        it.mutableErrorEvent.postValue(
                            SingleEvent(BookmarksViewModel.BookmarkError.USER_IS_NOT_SIGNED_IN)
                        )
                    }
                }
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Check here what to show in the main menu
        super.onPrepareOptionsMenu(menu)

        // A null deck counts as not mine, so before loading the owner actions are hidden. Example:
        // for a loaded own deck with deprecation off, edit, add card and delete show, while
        // download and bookmark hide.
        val isMyDeck = deckViewModel.deck.value?._isMyDeck ?: false
        menu.findItem(R.id.edit_deck).isVisible = isMyDeck
        menu.findItem(R.id.download).isVisible = isMyDeck && configData.enableFlashcardsDeprecation
        menu.findItem(R.id.add_card).isVisible = isMyDeck
        menu.findItem(R.id.share).isVisible = configData.shareDeck.enabled
        menu.findItem(R.id.delete).isVisible = isMyDeck

        with(menu.findItem(R.id.bookmark_deck)) {
            // Bookmarking is offered only on other users' decks, and only when bookmarks are
            // enabled.
            this.isVisible = !isMyDeck && configData.bookmarksConfig.isEnabled

            (actionView as? BookmarkOptionsMenuView)?.also {
                // Uses the same state mapping as the observer in onViewCreated but different flag
                // arguments. A null value counts as not bookmarked.
                val isBookmarked = bookmarksViewModel.bookmarkedState.value ?: false
                it.setState(
                    if (isBookmarked) {
                        BookmarkOptionsMenuView.State.BOOKMARKED
                    } else {
                        BookmarkOptionsMenuView.State.NOT_BOOKMARKED
                    }, false, false
                )
            }
        }
        updateBookmarkEnabled(menu)

        with(menu.findItem(R.id.toolbar_menu)) {
            // The overflow item shows only if at least one of its sub-items is still visible after
            // the rules above. Without a submenu it is hidden.
            this.isVisible = this.subMenu?.hasVisibleItems() ?: false
        }
    }

    /**
     * Disables the bookmark action view while a bookmark request is in progress. A null menu, a
     * missing item or a missing action view leaves nothing to change, and a null progress value
     * counts as not in progress.
     */
    fun updateBookmarkEnabled(menu: Menu?) {
        menu?.also {
            it.findItem(R.id.bookmark_deck)?.also { item ->
                item.actionView?.also { view ->
                    view.isEnabled = !(bookmarksViewModel.isBookmarkInProgress.value ?: false)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers are registered only when bookmarks are enabled, which matches the menu's
        // visibility rule for the bookmark item.
        if (configData.bookmarksConfig.isEnabled) {
            // Repeated equal states are skipped. If the menu does not exist yet, the update is
            // dropped and onPrepareOptionsMenu sets the state from bookmarkedState later.
            bookmarksViewModel.bookmarkedState.distinctUntilChanged().observe(viewLifecycleOwner) { isBookmarked ->
                (menuRef?.get()?.findItem(R.id.bookmark_deck)?.actionView as? BookmarkOptionsMenuView)?.setState(
                    if (isBookmarked == true) {
                        BookmarkOptionsMenuView.State.BOOKMARKED
                    } else {
                        BookmarkOptionsMenuView.State.NOT_BOOKMARKED
                    }, true, false
                )
            }

            bookmarksViewModel.isBookmarkInProgress.distinctUntilChanged().observe(viewLifecycleOwner) {
                updateBookmarkEnabled(menuRef?.get())
            }
            // NETWORK_ERROR re-evaluates the enabled state. An already handled event yields null
            // and, like any other error, falls to else.
            bookmarksViewModel.errorEvent.observe(viewLifecycleOwner) { event ->
                when (event.getContentIfNotHandled()) {
                    BookmarksViewModel.BookmarkError.NETWORK_ERROR -> updateBookmarkEnabled(menuRef?.get())
                    BookmarksViewModel.BookmarkError.USER_IS_NOT_SIGNED_IN -> userService.signIn(requireActivity())
                    else -> Unit
                }
            }
        }

        // Each distinct deck value invalidates the menu, which reruns onPrepareOptionsMenu so the
        // ownership-based items follow the loaded deck.
        deckViewModel.deck.distinctUntilChanged().observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }

        // A null progress value counts as not loading.
        deckViewModel.progress.observe(viewLifecycleOwner) { isLoading ->
            binding.loader.isVisible = isLoading == true
        }

        binding.studyDeckBtn.setOnClickListener(ThrottledClickListener {
            deckViewModel.onStudyDeckClicked()
        })

        deckViewModel.deckTitle.observe(viewLifecycleOwner) { title ->
            binding.headerTitle.text = title
            binding.toolbarTitle.text = title
        }
        deckViewModel.deckError.observe(viewLifecycleOwner) { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
        }
        deckViewModel.scoringSession.observe(viewLifecycleOwner) { session ->
            binding.scoreTV.isVisible = session != null
            binding.scoreTvSeparator.isVisible = session != null
        }

        // Keep the last cards visible above the study button
        binding.studyDeckBtnContainer.addOnLayoutChangeListener { container, _, _, _, _, _, _, _, _ ->
            binding.cardsRecyclerView.updatePadding(bottom = container.height)
        }

        binding.appbar.addOnOffsetChangedListener(
            ToolbarTitleOffsetListener(binding.appbar, binding.upperLayoutContainer, binding.toolbarTitle)
        )

        // Spacing comes from dimension resources in pixels, truncated to Int.
        binding.cardsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                CardsItemDecoration(
                    resources.getDimension(R.dimen.cards_list_horizontal_spacing).toInt(),
                    resources.getDimension(R.dimen.cards_list_vertical_spacing).toInt()
                )
            )
        }
        binding.cardsRecyclerView.addOnItemTouchListener(CardsItemTouchListener(0))
        binding.cardsRecyclerView.smoothScrollToPosition(0)

        // Each emission replaces the adapter with a new one holding the full list and the shared
        // cardActionListener.
        deckViewModel.cardItems.observe(viewLifecycleOwner) { items ->
            binding.cardsRecyclerView.adapter = DeckCardsAdapter(items, cardActionListener)
        }

        deckViewModel.cardsFilter.observe(viewLifecycleOwner) { filter ->
            binding.deckTabLayout.selectFilter(filter)
        }

        // Shows the size of the filtered list, not the size of the whole deck.
        deckViewModel.filteredCards.observe(viewLifecycleOwner) { cards ->
            binding.numCards.text = cards.size.toString()
        }

        // Only closing and the two study navigation events are acted on here. Any other event,
        // ShareDeck included, falls to else.
        deckViewModel.events.observeUnhandled(viewLifecycleOwner) { event ->
            when (event) {
                DeckViewModel.Event.CloseOnDeleteDeckSuccess -> requireActivity().finish()
                DeckViewModel.Event.NavigateToFlashCards -> navigateToFlashcards()
                DeckViewModel.Event.NavigateToMultipleChoice -> navigateToMultipleChoice()
                else -> Unit
            }
        }
    }

    /**
     * Needs a loaded deck. When filteredCards has no value, the whole deck's cards are sent.
     * Example: a filter leaving 3 of 10 cards sends 3, and an unset filtered list sends all 10.
     */
    fun navigateToFlashcards() {
        deckViewModel.deck.value?.also { deck ->
            val scoringSession = deckViewModel.scoringSession.value
            val cardsFilter = deckViewModel.cardsFilter.value
            val cards = deckViewModel.filteredCards.value ?: deck.cards
            findNavController().navigate(
                DeckFragmentDirections.ActionDeckFragmentToStudySession(
                    StudySessionType.FLIPCARDS,
                    deck,
                    scoringSession,
                    cardsFilter,
                    cards.toTypedArray(),
                    false
                )
            )
        }
    }

    /**
     * Passes the same arguments as navigateToFlashcards except for the MULTICHOICE session type.
     */
    fun navigateToMultipleChoice() {
        deckViewModel.deck.value?.also { deck ->
            val scoringSession = deckViewModel.scoringSession.value
            val cardsFilter = deckViewModel.cardsFilter.value
            val cards = deckViewModel.filteredCards.value ?: deck.cards
            findNavController().navigate(
                DeckFragmentDirections.ActionDeckFragmentToStudySession(
                    StudySessionType.MULTICHOICE,
                    deck,
                    scoringSession,
                    cardsFilter,
                    cards.toTypedArray(),
                    false
                )
            )
        }
    }
}
