/*
 * Builds the Compose home screen: a Scaffold whose top bar, side drawer and lazy list of sections
 * are driven by HomeViewModel, a content-card view model and a flashcard-deck view model. Actions
 * in the list sections go out as HomePageIntents through the HomeViewModel's handleHomeIntent,
 * while back presses go to the HomeCallbacks that the hosting fragment implements. The drawer
 * state inside the ScaffoldState is shared: the toolbar's menu button opens it, and both the back
 * handler and the pause event close it if it is open. Resume events refresh content cards and
 * report analytics. The greeting text depends on session flags and the current hour.
 */
package com.pelnenix.home.fragments.home.ui

import android.content.Context
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel
import com.pelnenix.braze.ui.viewmodel.ContentCardsState
import com.pelnenix.feature.myfolder.impl.feature.mystuff.flashcards.viewmodel.GeneratedFlashcardDecksViewModel
import com.pelnenix.home.fragments.home.BrazeStartChatLinkCallback
import com.pelnenix.home.fragments.home.HomeCallbacks
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.cheggdialog.PelnenixComposeDialog
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.ComposableLifecycle
import com.pelnenix.uicomponents.utils.clickWithDebounce
import com.pelnenix.uicomponents.utils.testTagAsId
import app.braze.ui.renderCarousel
import editor.EditorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2 as Logger
import app.backbutton.MoreScreen as HomeMenuDrawer
import app.announcements.FeedType
import app.di2.parentRouter
import java.util.Calendar

/**
 * The morning and afternoon ranges both include 12. The hour check tests morning first, so hour 12
 * counts as morning. Hours 19 to 23 and 0 to 4 match neither range and fall through to the evening
 * greeting.
 */
private val MORNING_RANGE = 5..12
private val AFTERNOON_RANGE = 12..18
/**
 * Passed as the source of every OpenEditor and OpenLibrary intent sent from this screen.
 */
const val ANALYTICS_SOURCE = "home"

/**
 * The hosting fragment must implement HomeCallbacks, because the unchecked cast below throws
 * ClassCastException otherwise. The same fragment is the parent for the flashcard router, the
 * target of the checklist fragment transaction and a source of dark-mode state.
 */
@Composable
fun RedesignedHomePage(
    sourceFragment: Fragment,
    fragmentManager: FragmentManager,
) {
    val brazeViewModel: BrazeContentCardViewModel = viewModel()
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner. Under the same
    // owner, RedesignedHomeToolbar's lookup gets this same HomeViewModel.
    val homeViewModel: HomeViewModel = viewModel()
    val state by brazeViewModel.cards.collectAsState()
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    // A bound method reference, so every intent that a list section sends reaches this
    // HomeViewModel instance.
    val intentHandler = homeViewModel::handleHomeIntent
    val callback = sourceFragment as HomeCallbacks
    // Starts as false until the flow emits, so the first frames treat the user as a
    // non-subscriber. Collection is tied to the lifecycle, so it pauses while the lifecycle is
    // below STARTED.
    val isSubUser = homeViewModel.isSubscriberFlow.collectAsStateWithLifecycle(false)

    // Only pause and resume trigger work; every other event is just logged.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // The returned Boolean is ignored here; the call only makes sure the drawer is
                // closing when the screen pauses.
                isCloseMenuActionNeeded(scaffoldState, coroutineScope)
                homeViewModel.resetInAppMessageSource()
            }
            Lifecycle.Event.ON_RESUME -> {
                // Runs on every resume, including the first one, so cards and analytics are
                // refreshed each time the screen returns to the foreground.
                brazeViewModel.fetchContentCards()
                homeViewModel.handleCardResumed()
                homeViewModel.homeFragmentAnalytics().trackHomeScreenOpened()
            }
            else -> Logger.log("exhaustive $event")
        }
    }

    // Registers the back handler during composition, so it is active only while this page is
    // composed.
    handleBackPress(scaffoldState, coroutineScope, callback)

    // Flashcards
    val viewModel: GeneratedFlashcardDecksViewModel = viewModel()
    val fcState = viewModel.state.collectAsState()
    // Keyed on the view model instance, so the router is set once per instance and not on every
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.setPelnenixRouter(parentRouter(sourceFragment))
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            RedesignedHomeToolbar(
                scaffoldState,
                coroutineScope,
                callback,
                fragmentManager
            )
        },
        drawerContent = {
            HomeMenuDrawer {
                // Closing the drawer is a suspending animation, so it runs in the remembered scope
                // and not in the click callback itself.
                coroutineScope.launch { scaffoldState.drawerState.close() }
            }
        },
        backgroundColor = HorizonTheme.colors.neutral_000,
        content = {
            Box(Modifier.fillMaxSize()) {
                // The items come from RedesignedHomePageLazyListContent, which receives the
                // subscriber state, the intent handler and the flashcard state. Adjacent items are
                // spaced 24dp apart.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = RedesignedHomePageLazyListContent(isSubUser, homeViewModel, intentHandler, viewModel, fcState, sourceFragment)
                )
            }
        }
    )
}

/**
 * A card with three editor entry points: tapping the card opens the Bar editor, and the camera and
 * mic icons open the Camera and Microphone editors.
 */
@Composable
fun AskAnExpert(intentHandler: (HomePageIntents) -> Unit) {
    // Keyed on Unit, so AskAnExpertViewed is sent once when the card enters composition. It is
    // sent again only if the card leaves and re-enters composition, for example after scrolling
    // out of the lazy list.
    LaunchedEffect(Unit) {
        intentHandler(HomePageIntents.AskAnExpertViewed)
    }
    Column(
        Modifier
            .fillMaxWidth()
            .background(
                color = when (isSystemInDarkTheme()) {
                    // In dark theme the same primary tint is drawn at 40% alpha.
                    true -> HorizonTheme.colors.primary_050.copy(alpha = 0.4f)
                    false -> HorizonTheme.colors.primary_050
                },
                shape = RoundedCornerShape(12.dp)
            )
            .padding(16.dp)
            .clickable { intentHandler(HomePageIntents.OpenEditor(EditorType.Bar, ANALYTICS_SOURCE)) }
    ) {
        Text(
            text = stringResource(R.string.home_qna_enter_question),
            modifier = Modifier.testTagAsId("AskAnExpert"),
            color = HorizonTheme.colors.neutral_500,
            style = HorizonTheme.typography.subtitleMedium
        )
        Spacer(Modifier.height(16.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // The icon has its own clickable, which consumes the tap, so tapping it opens the
            // Camera editor instead of triggering the card's Bar editor click.
            Icon(
                painter = painterResource(R.drawable.horizon_camera_fill),
                contentDescription = "Logo",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { intentHandler(HomePageIntents.OpenEditor(EditorType.Camera, ANALYTICS_SOURCE)) }
                    .testTagAsId("Camera"),
                tint = HorizonTheme.colors.primary
            )
            Spacer(Modifier.width(16.dp))
            Icon(
                painter = painterResource(R.drawable.horizon_mic_fill),
                contentDescription = "Logo",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { intentHandler(HomePageIntents.OpenEditor(EditorType.Microphone, ANALYTICS_SOURCE)) }
                    .testTagAsId("Mic"),
                tint = HorizonTheme.colors.primary
            )
        }
    }
}


/**
 * Renders nothing unless the state is Items and holds at least one SIHP card. An empty SIHP feed
 * also hides the "My updates" title.
 */
@Composable
fun BrazeCards(
    brazeState: State<ContentCardsState>,
    brazeViewModel: BrazeContentCardViewModel,
    sourceFragment: Fragment,
) {
    if (brazeState.value is ContentCardsState.Items) {
        if (brazeState.value.filterByFeedType(FeedType.SIHP).isNotEmpty()) {
            Column(Modifier.fillMaxWidth()) {
                CategoryTitle("My updates")
                Spacer(modifier = Modifier.height(12.dp))
                // A start-chat deep link is forwarded only when the activity implements
                // BrazeStartChatLinkCallback. A null chat source returns from the lambda without
                // calling it.
                renderCarousel(
                    feedType = FeedType.SIHP,
                    brazeViewModel = brazeViewModel,
                    onStartChatDeepLinkClicked = { chatSource ->
                        (sourceFragment.activity as? BrazeStartChatLinkCallback)?.onBrazeStartChatLinkPressed(
                            chatSource ?: return@renderCarousel
                        )
                    },
                    isDarkMode = DarkModeEnabledProvider(sourceFragment)
                )
            }
        }
    }

}


/**
 * Back first closes an open drawer. Only when the drawer is already closed does the press reach
 * callback.onComposeBackPressed.
 */
@Composable
private fun handleBackPress(
    scaffoldState: ScaffoldState,
    coroutineScope: CoroutineScope,
    callback: HomeCallbacks,
) {
    BackHandler {
        if (!isCloseMenuActionNeeded(scaffoldState, coroutineScope)) {
            callback.onComposeBackPressed()
        }
    }
}

/**
 * Returns true when the drawer is open and starts closing it; returns false and does nothing
 * otherwise. Callers use true to mean the event has been handled.
 */
private fun isCloseMenuActionNeeded(
    scaffoldState: ScaffoldState,
    coroutineScope: CoroutineScope,
): Boolean = if (scaffoldState.drawerState.isOpen) {
    // launch returns at once, so the result does not wait for the close animation to finish.
    coroutineScope.launch { scaffoldState.drawerState.close() }
    true
} else false

/**
 * A 56dp-tall bar with the menu button pinned to the start. The end holds a subscribe link for
 * non-subscribers, or for subscribers a MyStuff icon with an optional checklist view to its left.
 */
@Composable
fun RedesignedHomeToolbar(
    menuDrawerState: ScaffoldState,
    coroutineScope: CoroutineScope,
    callback: HomeCallbacks?,
    fragmentManager: FragmentManager,
) {
    val homeViewModel: HomeViewModel = viewModel()
    // Read directly during composition instead of being collected, so the badge changes only when
    // the toolbar recomposes.
    val shouldShowBadge = homeViewModel.shouldShowBadge()
    val subscriptionState = homeViewModel.isSubscriberFlow.collectAsState(false)
    LaunchedEffect(subscriptionState) {
        if (!subscriptionState.value) homeViewModel.reportSubscribeButtonShown()
    }
    val padding = 16.dp

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = padding)
    ) {
        // Each ref names one child for the constraint blocks below.
        val (menuRef, badgeRef, subscribeRef, myStuffRef, checklistRef) = createRefs()
        BadgedBox(
            badge = { if (shouldShowBadge) Badge() },
            modifier = Modifier.constrainAs(menuRef) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            }
        ) {
            // A click reports analytics first and then opens the drawer in the shared scope.
            IconButton(
                onClick = {
                    homeViewModel.reportMenuClicked()
                    coroutineScope.launch { menuDrawerState.drawerState.open() }
                }
            ) {
                Icon(Icons.Filled.Menu, contentDescription = "Menu")
            }
        }
        // Because the collected value starts as false, the subscribe link shows until the flow
        // emits true.
        if (!subscriptionState.value) {
            Text(
                text = stringResource(id = R.string.home_subscribe_link),
                color = HorizonTheme.colors.link,
                modifier = Modifier
                    .clickWithDebounce {
                        // The trailing () invokes the function that HomeToolbarSubscribeAction
                        // returns, building and running it on each click.
                        HomeToolbarSubscribeAction(homeViewModel, callback)()
                    }
                    .testTagAsId("Subscribe")
                    .constrainAs(subscribeRef) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    },
                style = HorizonTheme.typography.body1Medium)
        } else {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.horizon_ic_recent),
                contentDescription = "MyStuff",
                modifier = Modifier
                    .constrainAs(myStuffRef) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
                    .testTagAsId("MyStuff")
                    .clickable(onClick = HomeToolbarMyStuffAction(callback)),
                tint = HorizonTheme.colors.neutral_900
            )
            // The checklist is added only when the view model supplies a fragment. It is placed
            // 16dp to the start of the MyStuff icon, which exists only in this subscriber branch.
            homeViewModel.getChecklistToolbarView()?.let { checklistToolbarView ->
                AndroidView(
                    factory = { context ->
                        FragmentContainerView(context).apply {
                            // A generated id gives the container a unique id for the transaction
                            // to target. The factory runs when the AndroidView is first created,
                            // so the replace transaction is committed then, not on every
                            // recomposition.
                            id = View.generateViewId()
                            fragmentManager.beginTransaction()
                                .replace(id, checklistToolbarView)
                                .commit()
                        }
                    },
                    modifier = Modifier.constrainAs(checklistRef) {
                        end.linkTo(myStuffRef.start, margin = 16.dp)
                        centerVerticallyTo(parent)
                    }
                )
            }
        }
    }
}
/** The page's greeting row: the logo and the greeting for the user's session. */
@Composable
internal fun RedesignedHomePageHeaderGreeting(homeViewModel: HomeViewModel) {
    Column(Modifier.padding(horizontal = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Wrapping the greeting in a Column stacks the logo and both texts vertically and centres
        // them.
        HeaderGreeting(homeViewModel.isFirstSession(), homeViewModel.isJustUpdated())
    }
}

/**
 * Emits the logo, title and subtitle directly, without its own layout, so it relies on the
 * caller's Column for stacking.
 */
@Composable
private fun HeaderGreeting(firstSession: Boolean, justUpdated: Boolean) {
    val context = LocalContext.current
    // Computed on each composition, so the time-based title uses the hour at that moment.
    val greetingTitle = getGreetingTitle(context, firstSession, justUpdated)
    val greetingSubtitle = getGreetingSubtitle(context, firstSession)
    Image(
        painter = painterResource(R.drawable.horizon_ic_menu_pelnenix_logo),
        contentDescription = "Logo", modifier = Modifier.size(44.dp)

    )
    Spacer(Modifier.height(16.dp))
    Text(
        text = greetingTitle,
        color = HorizonTheme.colors.neutral_600,
        style = HorizonTheme.typography.h6Medium
    )
    Text(
        text = greetingSubtitle,
        color = HorizonTheme.colors.neutral_700,
        style = HorizonTheme.typography.h5Bold
    )
}

/**
 * Emits a title, a spacer and the banner straight into the caller's layout.
 */
@Composable
internal fun LibrarySection(intentHandler: (HomePageIntents) -> Unit) {
    CategoryTitle(stringResource(R.string.home_state_success_library_section_title))
    Spacer(Modifier.height(12.dp))
    LibraryBanner(intentHandler)
}

@Composable
private fun LibraryBanner(intentHandler: (HomePageIntents) -> Unit) {
    // The whole row is clickable and sends OpenLibrary with the home source.
    Row(
        Modifier
            .fillMaxWidth()
            .background(HorizonTheme.colors.neutral_050, RoundedCornerShape(12.dp))
            .padding(16.dp)
            .clickable { intentHandler(HomePageIntents.OpenLibrary(ANALYTICS_SOURCE)) }
    ) {
        Text(text = "\uD83D\uDCDA")
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) makes the text column take the width that is left, which keeps the arrow at
        // the end of the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(R.string.home_state_success_library_section_recently_title),
                color = HorizonTheme.colors.neutral_800,
                style = HorizonTheme.typography.body1Medium
            )
            Text(
                text = stringResource(R.string.home_state_success_library_section_recently_subtitle),
                color = HorizonTheme.colors.neutral_600,
                style = HorizonTheme.typography.body2
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Box(modifier = Modifier.align(Alignment.CenterVertically)) {
            Icon(
                painter = painterResource(id = R.drawable.horizon_ic_arrow_forward),
                contentDescription = "Logo", modifier = Modifier.size(24.dp),
                tint = HorizonTheme.colors.neutral_500
            )
        }
    }
}

/**
 * A first session gets the new-user message; every later session gets the welcome-back message.
 */
private fun getGreetingSubtitle(context: Context, firstSession: Boolean) =
    if (!firstSession) context.getString(R.string.home_hello_welcome_back_message) else context.getString(
        R.string.home_hello_welcome_title_new_message
    )

/**
 * Both a first session and a just-updated session get the same welcome title. For example,
 * firstSession=false and justUpdated=true matches the second branch, and only when both flags are
 * false does the hour decide.
 */
private fun getGreetingTitle(
    context: Context,
    firstSession: Boolean,
    justUpdated: Boolean,
) = when {
    firstSession && !justUpdated -> context.getString(R.string.onb_user_intent_welcome_title)
    justUpdated -> context.getString(R.string.onb_user_intent_welcome_title)
    else -> {
        // HOUR_OF_DAY runs from 0 to 23 in the device's default time zone. For example, 12 gives
        // morning (first match wins), 18 gives afternoon, and 19 gives evening.
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        when (currentHour) {
            in MORNING_RANGE -> context.getString(R.string.home_redesign_good_morning_message)
            in AFTERNOON_RANGE -> context.getString(R.string.home_redesign_good_afternoon_message)
            else -> context.getString(R.string.home_redesign_good_evening_message)
        }
    }
}

/**
 * A full-width, start-aligned section label, used by the library section and the "My updates"
 * section.
 */
@Composable
internal fun CategoryTitle(text: String) {
    Text(
        modifier = Modifier.fillMaxWidth(), text = text,
        color = HorizonTheme.colors.neutral_600,
        textAlign = TextAlign.Start,
        style = HorizonTheme.typography.body1Medium
    )
}

/**
 * Shows a dialog whose icon, title, subtitle and button text come from resources read at
 * composition.
 */
@Composable
fun RedesignDialog() {
    PelnenixComposeDialog(
        modifier = Modifier,
        parameters = DialogParameters(
            true,
            iconId = R.drawable.ic_landing_new,
            title = stringResource(id = R.string.home_redesign_dialog_title),
            description = stringResource(id = R.string.home_redesign_dialog_subtitle),
            positiveButton = stringResource(id = R.string.general_got_it)
        )
    )
}
