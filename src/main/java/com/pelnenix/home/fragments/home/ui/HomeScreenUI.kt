/*
 * Builds the home screen in Jetpack Compose: a Scaffold with a side menu, a pull-to-refresh area
 * and a swipeable bottom drawer that moves on scroll, on back press and once at startup. HomePage
 * gets the view models, reacts to lifecycle events and to the onboarding state, and passes all of
 * its shared state to HomePageContent. HomeToolbar draws the top bar and shows either a subscribe
 * link or the subscriber icons. The close helpers start an animation in a coroutine and return
 * whether anything was open, which lets the back handler decide whether to pass the press to the
 * fragment. Walkthrough listeners send balloon views and taps to analytics, with the balloon
 * strings resolved from resources.
 */
package com.pelnenix.home.fragments.home.ui

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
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
import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel
import com.pelnenix.home.fragments.home.HomeCallbacks
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase.OnboardingUI
import com.pelnenix.home.fragments.home.onboarding.OnboardingWalkthroughConstants
import com.pelnenix.home.fragments.home.ui.bottomsheet.ExpandedType
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.horizon.primary
import com.pelnenix.uicomponents.utils.ComposableLifecycle
import com.pelnenix.uicomponents.utils.clickWithDebounce
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.walkthrough.analytics.ComposeWalkthroughEvent
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2 as Logger
import app.backbutton.MoreScreen as MenuDrawerContent
import ralvelin.NorbeNoState
import reporting.Reporter as WalkthroughListener
import content.WalkthroughHandler as ComposeWalkthroughHandler

/**
 * Entry composable for the home screen; the fragment argument doubles as the callback target for
 * navigation and back presses.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomePage(fragment: Fragment?, fragmentManager: FragmentManager) {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp

    // Precondition: fragment must be non-null and implement HomeCallbacks, otherwise this cast
    // throws during the first composition.
    val mainScreenUICallback = fragment as HomeCallbacks

    // The drawer starts collapsed at SMALL; the startup effect below moves it to MEDIUM, and the
    // anchor map inside the Scaffold gives each state its pixel offset.
    val swappableState: SwipeableState<ExpandedType> =
        rememberSwipeableState(
            ExpandedType.SMALL
        )

    val coroutineScope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val homeViewModel: HomeViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
    val brazeContentCardViewModel: BrazeContentCardViewModel = viewModel()
    val norbeNoViewModel: NorbeNoViewModel = viewModel()
    val inAppMessageContentCards = brazeContentCardViewModel.cards.collectAsState()
    val norbeNoState by norbeNoViewModel.state.collectAsStateWithLifecycle()
    val onboardingState = homeViewModel.onBoardingState.collectAsState(OnboardingUI.NONE)
    val subscriptionState = homeViewModel.isSubscriberFlow.collectAsState(false)
    var showExistingUserTooltip by remember { mutableStateOf(false) }
    val composeWalkthroughHandler = remember { ComposeWalkthroughHandler() }

    // These two flags are created here so they keep their values across recompositions; they are
    // only passed on to HomePageContent, which reads and writes them.
    val didSwipeLeft = remember { mutableStateOf(false) }
    val didSwipeRight = remember { mutableStateOf(false) }


    // On pause the side menu is closed and the in-app message source is reset; on resume content
    // cards are fetched again, the card resume is handled and a home-screen-opened event is
    // tracked.
    ComposableLifecycle(onEvent = { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                isCloseMenuActionNeeded(
                    scaffoldState,
                    coroutineScope
                )
                homeViewModel.resetInAppMessageSource()
            }
            Lifecycle.Event.ON_RESUME -> {
                brazeContentCardViewModel.fetchContentCards()
                homeViewModel.handleCardResumed()
                homeViewModel.homeFragmentAnalytics().trackHomeScreenOpened()
            }
            else -> Logger.log("exhaustive $event")
        }
    })

    // The back handler is registered only when isMtcEnabled() is false; otherwise this composable
    // does not intercept back presses at all.
    if (!homeViewModel.isMtcEnabled()) {
        BackHandler {
            // While a walkthrough is running the press is consumed and nothing happens, so back
            // cannot dismiss or skip the balloons.
            if (composeWalkthroughHandler.isRunning.not()) {
                // Both checks always run, so an open drawer and an open menu are closed together.
                if (isCloseDrawerActionNeeded(
                        swappableState, coroutineScope
                    ).not() and isCloseMenuActionNeeded(
                        scaffoldState,
                        coroutineScope
                    ).not()
                ) {
                    // Reached only when neither the bottom drawer nor the side menu was open, so
                    // one press closes what is open and a later press goes to the fragment.
                    mainScreenUICallback.onComposeBackPressed()
                }
            }
        }
    }

    // Expand the drawer when the content is scrolled
    LaunchedEffect(key1 = scrollState, block = {
        snapshotFlow {
            scrollState.value
        }
            .collect { value ->
                if (value > 155f.toPx) {
                    swappableState.animateTo(ExpandedType.LARGE, tween(500))
                }
            }
    })

    // Keyed on the state object, so the collector lives as long as that state does and fires each
    // time the drawer settles at a new value.
    LaunchedEffect(key1 = swappableState, block = {
        snapshotFlow { swappableState.currentValue }
            .collect {
                // The sign-out tooltip is requested every time the drawer reaches LARGE while the
                // form grade check is enabled, not just the first time.
                if (homeViewModel.getIsFormGradeEnabled() && it == ExpandedType.LARGE) {
                    homeViewModel.showSignOutTooltip()
                }
            }
    })

    // Move the drawer to its initial state after a short delay
    LaunchedEffect(key1 = Unit) {
        // Runs once on first composition: it waits 500ms and then animates from SMALL to MEDIUM
        // over DRAWER_ANIMATION_DURATION.
        swappableState.animateTo(
            ExpandedType.MEDIUM,
            tween(durationMillis = DRAWER_ANIMATION_DURATION, delayMillis = 500)
        )
    }

    // Show the pending existing user tooltip once the drawer has moved
    LaunchedEffect(key1 = swappableState, block = {
        snapshotFlow {
            swappableState.currentValue
        }
            .collect {
                // The flag is read inside collect, not inside snapshotFlow, so setting it does not
                // start a walkthrough by itself; the walkthrough waits for the next drawer value
                // change, such as the startup move to MEDIUM.
                if (showExistingUserTooltip) {
                    // Cleared before the call, so each time the flag is set the walkthrough starts
                    // once at most.
                    showExistingUserTooltip = false
                    onBottomSheetCtaClicked(
                        homeViewModel,
                        composeWalkthroughHandler,
                        context
                    )
                }
            }
    })

    Scaffold(
        scaffoldState = scaffoldState,
        drawerContent = {
            MenuDrawerContent {
                coroutineScope.launch {
                    // The menu content's close callback animates the side drawer shut in the
                    // remembered scope, so it keeps running after the lambda returns.
                    scaffoldState.drawerState.close()
                }
            }
        },
        drawerGesturesEnabled = true,
        content = { padding ->
            // Drawer anchors in pixels, from fully expanded down to collapsed
            val anchors = mapOf(
                60.toPx to ExpandedType.LARGE,
                screenHeightDp.toPx / 2 to ExpandedType.MEDIUM,
                screenHeightDp.toPx - 190.toPx to ExpandedType.COMPACT,
                screenHeightDp.toPx - 92.toPx to ExpandedType.SMALL
            )

            when (onboardingState.value) {
                OnboardingUI.EXISTING_USER_DIALOG -> {
                    // Keyed on Unit, so the walkthrough starts once while this branch stays in
                    // composition and starts again if the state leaves and comes back.
                    LaunchedEffect(key1 = Unit, block = {
                        onBottomSheetCtaClicked(
                            homeViewModel,
                            composeWalkthroughHandler,
                            context
                        )
                    })
                }
                OnboardingUI.NON_SUB_UAE_TOOLTIP -> {
                    // Only sets the flag; the collector above starts the walkthrough once the
                    // drawer next changes position.
                    showExistingUserTooltip = true
                }
                OnboardingUI.SHOW_MTC_TOOLTIP -> {
                    if (homeViewModel.isSubscriber()) {
                        // Nothing is posted while the norbeNo fragment is loading; after that, the
                        // preloaded flag picks between the history event, which also marks the
                        // tooltip as seen, and the no-history event.
                        if (norbeNoState !is NorbeNoState.NorbeNoFragmentLoading) {
                            if (norbeNoState.isPreloaded.not()) {
                                homeViewModel.postMtcHistoryEvent()
                                homeViewModel.tutorialPreferences.setUserHasSeenMtcOnboardingToolTip()
                            } else {
                                homeViewModel.postMtcNoHistoryEvent()
                            }
                        }
                    }
                }
                OnboardingUI.SHOW_MTC_AFTER_FIRST_Q_TOOLTIP -> {
                    // The preference gate is checked first, and
                    // setHasSeenFirstQuestionAskedTooltip is called right after start.
                    if (homeViewModel.tutorialPreferences.showFirstQuestionAskedTooltip()) {
                        composeWalkthroughHandler.start(
                            OnboardingWalkthroughConstants.mtcFirstQuestionAsked.toMutableList(),
                            object : WalkthroughListener {
                                // A tap is reported with both the resolved title and button texts,
                                // while a view (below) reports only the title.
                                override fun reportClickstream(event: ComposeWalkthroughEvent) {
                                    homeViewModel.homeFragmentAnalytics().trackWalkthroughBalloonNextTapped(
                                        event.contentItem,
                                        event.position,
                                        context.getString(event.contentItem.titleText),
                                        context.getString(event.contentItem.buttonText)
                                    )
                                }

                                override fun reportView(event: ComposeWalkthroughEvent) {
                                    homeViewModel.homeFragmentAnalytics().trackWalkthroughBalloonView(
                                        event.contentItem,
                                        event.position,
                                        context.getString(event.contentItem.titleText)
                                    )
                                }
                            }
                        )
                        homeViewModel.tutorialPreferences.setHasSeenFirstQuestionAskedTooltip()
                    }
                }
                else -> {}
            }
            val pullRefreshState = rememberSwipeRefreshState(
                isRefreshing = norbeNoState is NorbeNoState.NorbeNoFragmentLoading,
            )
            SwipeRefresh(
                state = pullRefreshState,
                onRefresh = HomePageRefreshAction(norbeNoViewModel, brazeContentCardViewModel),
                Modifier.fillMaxSize(),
                indicator = { state, refreshTrigger ->
                    SwipeRefreshIndicator(state = state, refreshTriggerDistance = refreshTrigger)
                }
            ) {
                // All hoisted state goes to HomePageContent, so the drawer, scroll, menu and
                // walkthrough here are the same instances that the content drives.
                HomePageContent(
                    padding,
                    swappableState,
                    anchors,
                    subscriptionState,
                    mainScreenUICallback,
                    coroutineScope,
                    didSwipeLeft,
                    didSwipeRight,
                    scaffoldState,
                    homeViewModel,
                    scrollState,
                    screenHeightDp,
                    fragmentManager,
                    inAppMessageContentCards,
                    brazeContentCardViewModel,
                    composeWalkthroughHandler,
                    fragment
                ).Content()
            }
        },
    )
}

/**
 * Fixed 56dp top bar with the menu icon at the start and the logo in the centre; the trailing
 * items depend on subscription status.
 */
@Composable
internal fun HomeToolbar(
    scaffoldState: ScaffoldState,
    coroutineScope: CoroutineScope,
    mainScreenUICallback: HomeCallbacks,
    fragmentManager: FragmentManager
) {
    // viewModel() without a key returns the HomeViewModel scoped to the current
    // ViewModelStoreOwner rather than creating a new one on each recomposition.
    val homeViewModel: HomeViewModel = viewModel()
    val subscriptionState = homeViewModel.isSubscriberFlow.collectAsState(false)

    // Keyed on the subscription value, so "subscribe button shown" is reported each time the value
    // becomes false, including the initial false default that is used before the flow emits.
    LaunchedEffect(key1 = subscriptionState.value, block = {
        if (!subscriptionState.value) {
            homeViewModel.reportSubscribeButtonShown()
        }
    })

    val nav900Color = HorizonTheme.colors.neutral_900

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp)
    ) {
        // The subscribe link and the myStuff and checklist items are in opposite branches, so only
        // one of those two groups is laid out at a time.
        val (menu, logo, subscribe, myStuff, checklist) = createRefs()

        Icon(
            painter = (painterResource(id = R.drawable.ic_menu)),
            contentDescription = "Menu",
            modifier = Modifier
                .constrainAs(menu, ToolbarConstraintsBasic)
                .testTagAsId("Menu")
                .clickable {
                    homeViewModel.reportMenuClicked()
                    // openMenu is launched in the caller's scope, so the drawer animation outlives
                    // this click lambda.
                    coroutineScope.launch { openMenu(scaffoldState) }
                },
            tint = nav900Color
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_pelnenix_logo),
            contentDescription = "Logo",
            modifier = Modifier
                .constrainAs(logo, ToolbarConstraintsCenter),
            tint = primary
        )

        if (!subscriptionState.value) {
            Text(
                stringResource(id = R.string.subscribe),
                color = HorizonTheme.colors.link,
                style = HorizonTheme.typography.body1Medium,
                modifier = Modifier
                    .clickWithDebounce {
                        // ToolbarSubscribeClick is built with the view model and callbacks and
                        // then invoked at once; clickWithDebounce limits repeated taps.
                        ToolbarSubscribeClick(homeViewModel, mainScreenUICallback)()
                    }
                    .testTagAsId("Subscribe")
                    .constrainAs(subscribe, ToolbarConstraintsEnd)
            )
        } else {
            Icon(
                painter = (painterResource(id = R.drawable.ic_bar_folder)),
                contentDescription = "MyStuff",
                modifier = Modifier
                    .constrainAs(myStuff, ToolbarConstraintsTrailing)
                    .testTagAsId("MyStuff")
                    .clickable {
                        mainScreenUICallback.openMyStuff()
                    },
                tint = nav900Color
            )

            // The checklist slot appears only when the view model returns a fragment; its
            // constraints are placed relative to the myStuff icon.
            homeViewModel.getChecklistToolbarView()?.let {
                AndroidView(
                    factory = { viewContext ->
                        FragmentContainerView(viewContext).apply {
                            // A fresh view id is generated each time the factory runs, and the
                            // transaction replaces whatever is in that container with the
                            // checklist fragment; commit() runs it asynchronously.
                            id = View.generateViewId()
                            fragmentManager.beginTransaction().replace(id, it).commit()
                        }
                    },
                    modifier = Modifier.constrainAs(checklist, HomeToolbarConstraints(myStuff))
                )
            }
        }
    }
}

/**
 * Walks the ContextWrapper chain recursively through baseContext until it finds an
 * AppCompatActivity, and returns null if the chain ends without one.
 */
fun Context.getActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

@OptIn(ExperimentalMaterialApi::class)
private fun isCloseDrawerActionNeeded(
    swappableState: SwipeableState<ExpandedType>,
    coroutineScope: CoroutineScope
): Boolean {
    // Any state other than SMALL counts as open; the collapse animation runs asynchronously, so
    // true means a close was started, not that it has finished.
    if (swappableState.currentValue != ExpandedType.SMALL) {
        coroutineScope.launch {
            swappableState.animateTo(ExpandedType.SMALL)
        }
        return true
    }
    return false
}

private fun isCloseMenuActionNeeded(
    scaffoldState: ScaffoldState,
    coroutineScope: CoroutineScope
): Boolean {
    // Same pattern for the side menu: it returns true only if the drawer was Open when checked,
    // and launches the close animation without waiting for it.
    if (scaffoldState.drawerState.currentValue == DrawerValue.Open) {
        coroutineScope.launch {
            scaffoldState.drawerState.close()
        }
        return true
    }
    return false
}

/**
 * Converts dp to pixels with the system display metrics rather than the composition's Density; for
 * example 60.toPx at density 3.0 gives 180f.
 */
private val Number.toPx
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(), Resources.getSystem().displayMetrics
    )

/**
 * Shared by the existing-user dialog branch and the tooltip collector in HomePage, so both routes
 * start the same walkthrough with the same analytics.
 */
internal fun onBottomSheetCtaClicked(
    homeViewModel: HomeViewModel,
    walkthrough: ComposeWalkthroughHandler,
    context: Context
) {
    // The tutorial flag is switched off before the walkthrough starts, so it is already off even
    // if the user leaves partway through.
    homeViewModel.tutorialPreferences.setShouldShowTutorial(false)
    walkthrough.start(
        OnboardingWalkthroughConstants.existingMemberTutorialContent.toMutableList(),
        object : WalkthroughListener {
            override fun reportClickstream(event: ComposeWalkthroughEvent) {
                homeViewModel.homeFragmentAnalytics().trackWalkthroughBalloonNextTapped(
                    event.contentItem,
                    event.position,
                    context.getString(event.contentItem.titleText),
                    context.getString(event.contentItem.buttonText)
                )
            }

            override fun reportView(event: ComposeWalkthroughEvent) {
                homeViewModel.homeFragmentAnalytics().trackWalkthroughBalloonView(
                    event.contentItem,
                    event.position,
                    context.getString(event.contentItem.titleText)
                )
            }
        }
    )
}

/**
 * In milliseconds; used for the startup move to MEDIUM, which also waits 500ms before it starts.
 */
private const val DRAWER_ANIMATION_DURATION = 500
