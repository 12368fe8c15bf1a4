/*
 * Builds the home screen in Compose. A full-size Box handles vertical swipes through the swipeable
 * state and horizontal drags that open the drawer or My Stuff. Inside it, a scrolling column shows
 * the toolbar, an optional content-card carousel and the feature list. When isMtcEnabled() is
 * false, a bottom sheet is drawn at the swipeable offset. All state and callbacks come in through
 * the constructor, and Content writes only the two swipe flags.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffoldDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel
import com.pelnenix.braze.ui.viewmodel.ContentCardsState
import com.pelnenix.home.fragments.home.HomeCallbacks
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.home.fragments.home.ui.bottomsheet.BottomSheetContent
import com.pelnenix.home.fragments.home.ui.bottomsheet.ExpandedType
import com.pelnenix.uicomponents.horizon.HorizonTheme
import app.braze.ui.renderCarousel
import features.HomeFeatures
import app.announcements.FeedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import content.WalkthroughHandler
import kotlin.math.roundToInt

/**
 * Holds no state of its own; the swipe flags are MutableState owned by the caller, so the writes
 * made while a gesture runs are visible outside this class.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class HomePageContent(
    private val padding: PaddingValues,
    private val swappableState: SwipeableState<ExpandedType>,
    private val anchors: Map<Float, ExpandedType>,
    private val subscriptionState: State<Boolean>,
    private val callback: HomeCallbacks,
    private val coroutineScope: CoroutineScope,
    private val didSwipeLeft: MutableState<Boolean>,
    private val didSwipeRight: MutableState<Boolean>,
    private val scaffoldState: ScaffoldState,
    private val homeViewModel: HomeViewModel,
    private val scrollState: ScrollState,
    private val screenHeight: Int,
    private val fragmentManager: FragmentManager,
    private val brazeState: State<ContentCardsState>,
    private val brazeViewModel: BrazeContentCardViewModel,
    private val composeWalkthroughHandler: WalkthroughHandler,
    private val sourceFragment: Fragment
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Content() {
        // One Box takes vertical drags for the sheet anchors and horizontal drags for navigation.
        // pointerInput is keyed on Unit, so one detector lives across recompositions; it still
        // acts on current values because it reads each State's value when events arrive.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .swipeable(
                    state = swappableState,
                    anchors = anchors,
                    orientation = Orientation.Vertical
                )
                .pointerInput(Unit) {
                    // Horizontal swipes open the drawer or My Stuff
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            if (didSwipeRight.value) {
                                // Right wins. If one gesture moved both ways, e.g. +5 px then -3
                                // px, both flags are set and only the drawer opens.
                                coroutineScope.launch { scaffoldState.drawerState.open() }
                            } else if (didSwipeLeft.value && subscriptionState.value) {
                                // A left swipe does nothing unless subscriptionState is true. Both
                                // flags are cleared afterwards in every case, so the next gesture
                                // starts unset.
                                callback.openMyStuff()
                            }
                            didSwipeLeft.value = false
                            didSwipeRight.value = false
                        }
                    ) { change, dragAmount ->
                        change.consume()
                        // Each delta only sets a flag and never clears one, so any movement in a
                        // direction during the gesture counts; a delta of exactly 0 changes
                        // nothing.
                        if (dragAmount > 0) {
                            didSwipeRight.value = true
                        } else if (dragAmount < 0) {
                            didSwipeLeft.value = true
                        }
                    }
                }
        ) {
            // The 80.dp bottom padding applies only when isMtcEnabled() is false, the same
            // condition under which the sheet below is drawn; otherwise the column reaches the
            // bottom.
            Column(
                modifier = Modifier
                    .padding(bottom = if (homeViewModel.isMtcEnabled()) 0.dp else 80.dp)
                    .fillMaxSize()
                    .background(Brush.verticalGradient(HorizonTheme.colors.gradient_secondary_100))
                    .verticalScroll(scrollState)
            ) {
                HomeToolbar(scaffoldState, coroutineScope, callback, fragmentManager)
                Spacer(modifier = Modifier.height(12.dp))
                // The carousel appears only for the Items state with at least one SIHP card. Any
                // other state, or an empty filter result, renders nothing, while the spacers
                // around it stay.
                if (brazeState.value is ContentCardsState.Items) {
                    if (brazeState.value.filterByFeedType(FeedType.SIHP).isNotEmpty()) {
                        // The dark-mode check and the chat-link listener read the fragment when
                        // called; requireContext() throws if the fragment is detached.
                        renderCarousel(
                            feedType = FeedType.SIHP,
                            isDarkMode = DarkModeEnabledProvider(sourceFragment),
                            onStartChatDeepLinkClicked = { link -> link?.let(BrazeChatSourceListener(sourceFragment)) },
                            brazeViewModel = brazeViewModel
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The trailing lambda handles subscribe clicks from the features. It reports the
                // click before showing the paywall, the same order ToolbarSubscribeClick uses.
                HomeFeatures(composeWalkthroughHandler, sourceFragment) {
                    homeViewModel.reportSubscribeButtonClicked()
                    callback.showPaywallCallback()
                }
                Spacer(modifier = Modifier.height(40.dp))
            }

            // Drawn after the scrolling column in the Box, so the sheet sits over it. The offset
            // lambda reads the swipeable offset in pixels during placement and rounds it, e.g.
            // 412.6 becomes 413. screenHeight is taken as dp and forced as the height whatever the
            // Box allows.
            if (homeViewModel.isMtcEnabled().not()) {
                // The sheet follows the swipeable state's vertical offset
                Column(
                    modifier = Modifier
                        .offset { IntOffset(0, swappableState.offset.value.roundToInt()) }
                        .fillMaxWidth()
                        .shadow(16.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .requiredHeight(screenHeight.dp)
                ) {
                    // The inner column adds the standard sheet elevation shadow and a zIndex of 1
                    // around the sheet content.
                    Column(
                        modifier = Modifier
                            .shadow(BottomSheetScaffoldDefaults.SheetElevation)
                            .zIndex(1f)
                    ) {
                        BottomSheetContent(
                            walkthroughHandler = composeWalkthroughHandler
                        )
                    }
                }
            }
        }
    }
}
