/*
 * Runs one study session screen and hosts either the flip-card or the multiple-choice mode inside
 * a nested navigation host. onCreate copies the navigation arguments into fields, and the lazily
 * built StudySessionViewModel reads those fields, so onCreate must finish before the view model is
 * first touched. onViewCreated picks the mode destination and sets up the toolbar, its menu and
 * the back handling. It then observes the view model's LiveData to drive the loader, the progress
 * bar, the card counter and snackbars. Every back action goes through handleBackPress, which may
 * ask for confirmation before it closes the session and navigates to the deck screen.
 */
package com.pelnenix.feature.prep.impl.feature.studysession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.pelnenix.feature.prep.api.data.model.Card
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.api.data.model.OrderType
import com.pelnenix.feature.prep.api.data.model.Score
import com.pelnenix.feature.prep.api.data.model.ScoringSession
import com.pelnenix.feature.prep.api.data.model.StudySessionType
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.feature.deck.CardsFilter
import com.pelnenix.feature.prep.impl.feature.deck.DeckActivity
import com.pelnenix.feature.prep.impl.feature.studysession.flipper.FlipperEvents
import com.pelnenix.uicomponents.loaders.PelnenixLoader
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarStyle
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarType
import databinding.StudySessionLayoutBinding
import deck.DeckViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.Event
import multichoice.MultichoiceEvents
import session.BaseFragment
import session.StudyModeViewModelFactory
import session.StudySessionFragmentArgs
import session.ToggleState
import viewmodel.ViewModelFactory

class StudySessionFragment : BaseFragment(R.layout.study_session_layout) {

    /**
     * Non-null only between onCreateView and onDestroyView, and every binding!! below relies on
     * being called inside that window.
     */
    private var binding: StudySessionLayoutBinding? = null

    /**
     * Must be injected before viewModel is first read, because the factory lambda dereferences it.
     */
    @Inject
    lateinit var studyModeViewModelFactoryInject: StudyModeViewModelFactory

    /**
     * These fields are filled from the navigation arguments in onCreate and are read once, when
     * the view model factory first runs.
     */
    var cards: List<Card>? = null
    var deck: Deck? = null
    var cardsFilter: CardsFilter? = null
    var isShuffled: Boolean = false
    var scoringSession: ScoringSession? = null
    /**
     * Set in onCreate and read by the view model factory, so reading it before onCreate throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var studySessionType: StudySessionType

    /**
     * Scoped to the host activity rather than to this fragment, so its state is shared with the
     * activity's other screens; here it only supplies hasSubjectChanged.
     */
    private val fragmentViewModel: DeckViewModel by activityViewModels()
    /**
     * The factory lambda runs on first access and captures deck, scoringSession, studySessionType,
     * cardsFilter and cards as they are at that moment. Changing these fields later does not reach
     * an already created view model.
     */
    private val viewModel by viewModels<StudySessionViewModel> {
        with(studyModeViewModelFactoryInject) {
            ViewModelFactory(
                StudySessionViewModel(
                    analyticsService = analyticsService,
                    userService = userService,
                    deckManager = deckManager,
                    deck = deck,
                    scoringSession = scoringSession,
                    studySessionType = studySessionType,
                    exceptionMapper = exceptionMapper,
                    mapper = mapper,
                    cardsFilter = cardsFilter,
                    prepEventTracker = prepEventTracker,
                    sessionTracker = sessionTracker,
                    flipperEventsUseCase = flipperEventsUseCase,
                    multiEventsUseCase = multiEventsUseCase,
                    sessionOptions = sessionOptions,
                    scoringSessionCards = cards,
                ),
                this@StudySessionFragment
            )
        }
    }

    /**
     * Points at the child NavHostFragment's controller and is assigned in onViewCreated; it steers
     * the mode screens, while findNavController() steers this fragment's own graph.
     */
    lateinit var localController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: StudySessionFragmentArgs by navArgs()
        // A missing session type falls back to FLIPCARDS.
        studySessionType = args.studySessionType ?: StudySessionType.FLIPCARDS
        deck = args.deck
        scoringSession = args.scoringSession
        cardsFilter = args.cardsFilter
        // A null argument stays null; otherwise the cards are converted to a List.
        cards = args.cards?.toList()
        isShuffled = args.isShuffled
    }

    /**
     * The inflated menu supplies the flipper_random and back_to_front items that
     * onPrepareOptionsMenu and onOptionsItemSelected handle.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.flipper_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.study_session_layout, container, false)
        // The cast requires the layout root to be a ConstraintLayout; any other root throws a
        // ClassCastException.
        val rootLayout = view as ConstraintLayout
        // Binds the layout's views; the id of the first missing one is reported
        var viewId = R.id.loader
        // Each lookup first stores its id in viewId, so when a lookup returns null the exception
        // below names exactly that view.
        val loader = ViewBindings.findChildViewById<PelnenixLoader>(view, viewId)
        if (loader != null) {
            viewId = R.id.studyModeFragmentContainer
            val studyModeFragmentContainer =
                ViewBindings.findChildViewById<FragmentContainerView>(view, viewId)
            if (studyModeFragmentContainer != null) {
                viewId = R.id.studySessionProgressBar
                val studySessionProgressBar =
                    ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, viewId)
                if (studySessionProgressBar != null) {
                    viewId = R.id.studySessionProgressIndicator
                    val studySessionProgressIndicator =
                        ViewBindings.findChildViewById<TextView>(view, viewId)
                    if (studySessionProgressIndicator != null) {
                        viewId = R.id.studySessionToolbar
                        val studySessionToolbar =
                            ViewBindings.findChildViewById<Toolbar>(view, viewId)
                        if (studySessionToolbar != null) {
                            // The root layout is passed twice to fill two constructor slots, the
                            // binding root and a view field of the same layout.
                            binding = StudySessionLayoutBinding(
                                rootLayout,
                                rootLayout,
                                loader,
                                studyModeFragmentContainer,
                                studySessionProgressBar,
                                studySessionProgressIndicator,
                                studySessionToolbar
                            )
                            return rootLayout
                        }
                    }
                }
            }
        }
        // viewId still holds the id of the first lookup that came back null.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; any binding!! after this point throws.
        binding = null
    }

    /**
     * Returns true for the two handled items and leaves every other item to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.flipper_random -> {
            viewModel.toggleOrderType()
            true
        }
        R.id.back_to_front -> {
            val sessionOptions = viewModel.sessionOptions
            val backToFront = sessionOptions.backToFront
            // A null state is left untouched, and the block below then posts nothing. For example,
            // ENABLED becomes DISABLED, and then BackToFrontChanged(DISABLED) is both posted to
            // events and sent to handleEvent.
            backToFront.value?.let { state ->
                backToFront.value = when (state) {
                    ToggleState.DISABLED -> ToggleState.ENABLED
                    ToggleState.ENABLED -> ToggleState.DISABLED
                }
            }
            // Reads the value back after the toggle, so both notifications carry the new state.
            sessionOptions.backToFront.value?.let { state ->
                viewModel.events.postValue(Event(StudySessionEvents.BackToFrontChanged(state)))
                // The event class must match the running mode: MULTICHOICE gets MultichoiceEvents,
                // and every other type gets FlipperEvents.
                viewModel.handleEvent(
                    if (viewModel.studySessionType == StudySessionType.MULTICHOICE) {
                        MultichoiceEvents.BackToFrontChanged(state)
                    } else {
                        FlipperEvents.BackToFrontChanged(state)
                    }
                )
            }
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Icons mirror the current options. An unset order type shows the random-enabled icon, and an
     * unset back-to-front state shows the disabled icon.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val orderTypeMenuItem = menu.findItem(R.id.flipper_random)
        if (orderTypeMenuItem != null) {
            when (viewModel.sessionOptions.orderType.value) {
                OrderType.RANDOM -> {
                    orderTypeMenuItem.setIcon(R.drawable.ic_random_enabled)
                }
                OrderType.ORDERED -> {
                    orderTypeMenuItem.setIcon(R.drawable.ic_random_disabled)
                }
                null -> {
                    orderTypeMenuItem.setIcon(R.drawable.ic_random_enabled)
                }
            }
        }
        val backToFrontMenuItem = menu.findItem(R.id.back_to_front)
        if (backToFrontMenuItem != null) {
            when (viewModel.sessionOptions.backToFront.value) {
                ToggleState.DISABLED -> {
                    backToFrontMenuItem.setIcon(R.drawable.ic_back_to_front_disabled)
                }
                ToggleState.ENABLED -> {
                    backToFrontMenuItem.setIcon(R.drawable.ic_back_to_front_enabled)
                }
                null -> {
                    backToFrontMenuItem.setIcon(R.drawable.ic_back_to_front_disabled)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child fragment in studyModeFragmentContainer must be a NavHostFragment, or the cast
        // throws.
        val studyModeFragment =
            childFragmentManager.findFragmentById(R.id.studyModeFragmentContainer)
        localController = (studyModeFragment as NavHostFragment).navController

        // Only FLIPCARDS and MULTICHOICE open a mode screen; any other type leaves the nested host
        // on its start destination.
        when (studySessionType) {
            StudySessionType.FLIPCARDS ->
                localController.navigate(R.id.flipperFragment, null)
            StudySessionType.MULTICHOICE ->
                localController.navigate(R.id.multichoiceFragment, null)
            else -> {}
        }

        // The toolbar becomes the action bar and the options menu is enabled only when the host is
        // a DeckActivity; under another activity there are no menu items.
        activity?.let {
            if (it is DeckActivity) {
                it.setSupportActionBar(binding!!.studySessionToolbar)
                binding!!.studySessionToolbar.run {
                    setNavigationContentDescription(R.string.close_flipper_btn_description)
                    setNavigationOnClickListener { handleBackPress() }
                }
                this.setHasOptionsMenu(true)
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view. System back and
        // the toolbar's close button both end up in handleBackPress.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            })

        // The maximum is the screen width in pixels, so progress values are pixel widths, for
        // example 0 to 1080 on a 1080-pixel-wide screen.
        binding!!.studySessionProgressBar.max = resources.displayMetrics.widthPixels
        binding!!.studySessionProgressIndicator.text = ""

        // Each change of the session info asks the view model to recompute progress against the
        // bar's maximum; the bar itself is set only in the progressBarInfoItem observer below.
        viewModel.sessionTracker.sessionInfoItem.observe(viewLifecycleOwner) {
            with(binding!!) {
                viewModel.updateProgressBar(binding!!.studySessionProgressBar.max)
            }
        }
        // The position is zero-based and is shown one-based. Position 0 of 10 displays as card 1
        // of 10.
        viewModel.sessionTracker.sessionCardCounter.observe(viewLifecycleOwner) { (position, size) ->
            if (viewModel.shouldAnimateStudySessionToolbarIndicator(position) &&
                fragmentViewModel.hasSubjectChanged()
            ) {
                // The counter is hidden at once, its text is swapped in the end action, and it
                // then fades back in over 300 ms; this happens only when both the view model and
                // the activity view model allow it.
                binding!!.studySessionProgressIndicator.apply {
                    animate().alpha(0.toFloat()).setDuration(0).withEndAction {
                        text = getString(
                            R.string.card_position_counter,
                            position + 1,
                            size
                        )
                    }.start()
                    animate().alpha(1.toFloat()).setDuration(300).start()
                }
            } else {
                binding!!.studySessionProgressIndicator.text =
                    getString(
                        R.string.card_position_counter,
                        position + 1,
                        size
                    )
            }

            val currentCard = position + 1
            // Screen readers hear the one-based card number even when the visible text is
            // animated.
            binding!!.studySessionProgressBar.announceForAccessibility("Card $currentCard out of $size")
        }
        // Loading shows the loader and Content hides it; other states change nothing here.
        viewModel.currentState.observe(viewLifecycleOwner) {
            when (it) {
                StudySessionState.Loading -> {
                    binding!!.loader.show()
                }
                is StudySessionState.Content -> {
                    binding!!.loader.hide()
                }
            }
        }
        viewModel.progressBarInfoItem.observe(viewLifecycleOwner) { content ->
            val width = content.progress * binding!!.studySessionProgressBar.max / content.total
            binding!!.studySessionProgressBar.setProgress(width, true)

            // This writes progress and total unchanged, with no +1, into the same TextView the
            // card counter observer updates, so whichever observer fires last sets the text.
            binding!!.studySessionProgressIndicator.text = getString(
                R.string.card_position_counter,
                content.progress,
                content.total
            )
        }
        // Only snackbar events are acted on here; every other event type is ignored.
        viewModel.eventsFlow.observe(viewLifecycleOwner) {
            if (it is StudySessionEvents.SnackbarEvent)
                showSnackbar(it.message)
        }
    }

    /**
     * A function object that writes already one-based card numbers into the counter and announces
     * them for accessibility.
     */
    private inner class CardPositionCounter : (Int, Int) -> Unit {
        override fun invoke(currentCardNumber: Int, deckCardsSize: Int) {
            with(binding!!) {
                studySessionProgressIndicator.text = String.format(
                    getString(
                        R.string.card_position_counter,
                        currentCardNumber,
                        deckCardsSize
                    )
                )
                studySessionProgressBar.announceForAccessibility("Card $currentCardNumber out of $deckCardsSize")
            }
        }
    }

    /**
     * When a deck is present, a mode-specific Start event carrying the tracker's current filter is
     * sent first. The method then either asks for confirmation or closes the session and leaves
     * straight away.
     */
    private fun handleBackPress() {
        viewModel.deck?.let { sessionDeck ->
            viewModel.handleEvent(
                if (viewModel.studySessionType == StudySessionType.MULTICHOICE) {
                    MultichoiceEvents.Start(sessionDeck, viewModel.sessionTracker.cardsFilter)
                } else {
                    FlipperEvents.Start(sessionDeck, viewModel.sessionTracker.cardsFilter)
                }
            )
        }
        // Leaving with scored cards asks for confirmation first
        val scoringState = viewModel.scoringState.value
        // Only cards scored RIGHT or WRONG count as progress worth confirming; a null scoring
        // state, or any other scores, skip the dialog.
        if (scoringState != null &&
            scoringState.cardScores.values.any { it.score == Score.RIGHT || it.score == Score.WRONG }
        ) {
            val alertDialog = AlertDialog.Builder(
                requireContext(),
                com.pelnenix.uicomponents.R.style.Theme_Horizon_SystemDialog
            )
            alertDialog.apply {
                setTitle(getString(R.string.flipper_exit_dialog_title))
                setMessage(getString(R.string.flipper_exit_dialog_message))
                setPositiveButton(getString(R.string.yes)) { _, _ ->
                    viewModel.isEndSessionClicked = true
                    // The close runs in the view model's scope without being awaited, so the
                    // navigation below happens right away and does not wait for it.
                    viewModel.viewModelScope.launch {
                        viewModel.closeStudySession(viewModel)
                    }
                    findNavController().navigate(
                        R.id.actionNavigateToDeckFragment,
                        Bundle()
                    )
                }
                // Cancel and outside dismissal only close the dialog, and the user stays in the
                // session.
                setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                setOnCancelListener { }
            }.create().show()
        } else {
            viewModel.viewModelScope.launch {
                viewModel.closeStudySession(viewModel)
            }
            // Marks a leave without the confirmation dialog, unlike the dialog's Yes path, which
            // sets the flag to true.
            viewModel.isEndSessionClicked = false
            findNavController().navigate(
                R.id.actionNavigateToDeckFragment,
                Bundle()
            )
        }
    }

    /**
     * Anchored to the root layout and always shown in the small success style; afterwards the view
     * model is told the message was shown.
     */
    private fun showSnackbar(message: String) {
        PelnenixGenericSnackbar.make(
            binding!!.flipperActivityLayout,
            PelnenixGenericSnackbarType.Small(message),
            PelnenixGenericSnackbarStyle.Success,
            false,
        ).show()
        viewModel.onSnackbarShown(message, false)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
