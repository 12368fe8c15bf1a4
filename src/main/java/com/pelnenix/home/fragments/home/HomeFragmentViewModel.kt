/*
 * Drives the home screen by collecting the auth state from construction onward: a signed-in user
 * gets cards from the repository, loaded either remotely or from local data, and any other state
 * does not load them. A signed-out user gets a fixed search-plus-anonymous pair instead. Card
 * lists and auth changes go out as HomeFragmentState on state, and spinner visibility goes on
 * progressState. One-off commands go on actionsFlow, and the onboarding UI goes on
 * onBoardingState. The fragment forwards UI events through takeAction, and bottom-sheet taps go
 * through onDrawerActionClicked to navRouter, which must be assigned before navigation can happen.
 * Two atomic flags are shared: isAlreadyFetching stops a resume from starting a second signed-in
 * load, and isPullToRefreshState holds a swipe until it is read once.
 */
package com.pelnenix.home.fragments.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthStateNotifier
import auth.AuthStates
import com.pelnenix.auth.api.UserService
import com.pelnenix.camera.navigation.CameraRoute
import com.pelnenix.camera.navigation.ImagePickerSource
import com.pelnenix.camera.navigation.ImagePickerTarget
import com.pelnenix.data.CardsToShow
import com.pelnenix.feature.search.api.data.models.UaeEditorParams
import com.pelnenix.home.fragments.home.analytics.HomeFragmentAnalytics
import com.pelnenix.home.fragments.home.cards.recsWidget.RecsWidgetWrapperFragment
import com.pelnenix.home.fragments.home.config.FABBehavior
import com.pelnenix.home.fragments.home.config.HomeConfig
import com.pelnenix.home.fragments.home.data.cards.HomeCardDetails
import com.pelnenix.home.fragments.home.data.cards.HomeCardsRepository
import com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase
import com.pelnenix.home.fragments.home.ui.HomeFragmentAction
import com.pelnenix.home.fragments.home.ui.HomeFragmentState
import com.pelnenix.home.fragments.home.ui.HomeProgressState
import com.pelnenix.home.fragments.home.ui.bottomsheet.ExpandedType
import com.pelnenix.home.fragments.home.ui.push_opt_in.NotificationsPermissionsAnalyticsHelper
import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import com.pelnenix.network.connection_status.ConnectionData
import drawer.DrawerAction
import editor.EditorNavigation
import engagement.BrazeApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.LogHolder
import messaging.MessageSource
import navigation.NavRouter
import subscription.SubscriptionManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Construction alone starts the first card load, because init collects auth state and each
 * SignedIn or SignedOut emission builds a list.
 */
class HomeFragmentViewModel @Inject constructor(
    private val homeCardsRepository: HomeCardsRepository,
    private val authStateNotifier: AuthStateNotifier,
    private val userService: UserService,
    private val connectionData: ConnectionData,
    private val brazeAPI: BrazeApi,
    private val homeConfig: HomeConfig,
    private val onboardingUiUseCase: OnboardingUiUseCase,
    private val permissionsAnalyticsHelper: NotificationsPermissionsAnalyticsHelper,
    private val homeFragmentAnalytics: HomeFragmentAnalytics,
    private val subManager: SubscriptionManager,
) : ViewModel() {
    /**
     * Assigned from outside; while it is null, every navigation request is skipped by the safe
     * call.
     */
    var navRouter: NavRouter? = null

    private val _progressState = MutableLiveData<HomeProgressState>()
    val progressState: LiveData<HomeProgressState> = _progressState
    private val _state = MutableLiveData<HomeFragmentState>()
    val state: LiveData<HomeFragmentState> = _state
    /**
     * Created with no replay or extra buffer, so an action emitted while nothing collects is
     * dropped, and emit suspends until active collectors take it.
     */
    private val _actionsFlow = MutableSharedFlow<HomeFragmentAction>()
    val actionsFlow = _actionsFlow.asSharedFlow()

    /**
     * Starts at NONE; because the backing flow is a StateFlow, a new collector immediately
     * receives the latest onboarding value.
     */
    private val _onBoardingState = MutableStateFlow<OnboardingUiUseCase.OnboardingUI>(
        OnboardingUiUseCase.OnboardingUI.NONE
    )
    val onBoardingState = _onBoardingState.asSharedFlow()

    /**
     * Set to true before a signed-in build launches and back to false after its list is posted;
     * handleCardResumed returns early while it is true.
     */
    private var isAlreadyFetching = AtomicBoolean()
    /**
     * Raised by a swipe and cleared by discardPullToRefresh or by the first isPullToRefresh read.
     */
    private var isPullToRefreshState = AtomicBoolean()

    /**
     * The collection lives as long as viewModelScope, so every auth change for the ViewModel's
     * lifetime is handled.
     */
    init {
        viewModelScope.launch {
            authStateNotifier.authState.collect { handleAuthState(it) }
        }
    }

    // Adds a RecommendedTools card for each configured "RECOMMENDED_FOR_YOU" slot,
    // unless the recommendations widget card is already in the list
    private fun addRecommendedToolsIfNeeded(
        cards: MutableList<HomeCardDetails>,
        cardsToShow: List<CardsToShow>
    ) {
        val shouldShowTools = cardsToShow.any { it.type == "RECOMMENDED_FOR_YOU" }
        // An existing widget card is recognised by comparing each card's tag with the widget
        // fragment's class name. Example: slots at positions 3 and 7 and no widget card append
        // RecommendedTools(3) and RecommendedTools(7) to the end of the list.
        val isToolsCardReceived =
            cards.any { it.tag == RecsWidgetWrapperFragment::class.java.name }

        if (shouldShowTools && !isToolsCardReceived) {
            val recsForYouList = cardsToShow.filter { it.type == "RECOMMENDED_FOR_YOU" }

            recsForYouList.map {
                cards.add(HomeCardDetails.RecommendedTools(it.position))
            }
        }
    }

    /**
     * The flag is set synchronously, before the coroutine starts, so a resume that arrives before
     * the load begins already sees a fetch in progress.
     */
    private fun buildCardsListForSignedInUser(forceLocalData: Boolean) {
        isAlreadyFetching.set(true)
        viewModelScope.launch {
            _progressState.postValue(HomeProgressState.Show)

            // The same configured slot list feeds both the repository query and the
            // recommended-tools insertion below.
            val cardsToShow = homeConfig.getCardsToShow()
            val cards = homeCardsRepository.getCards(cardsToShow, forceLocalData).toMutableList()
            // Static cards do not count as content: if every returned card is static, or none came
            // back, the whole list, static cards included, is replaced by Search(0) and
            // EmptyState(1).
            val nonStaticCards = cards.filter {
                !it.isStaticCard()
            }.toMutableList()
            val cardsListResult = if (nonStaticCards.isEmpty()) {
                cardsListEmptyState()
            } else {
                // Tools are added only when real content exists, and they go into the full list,
                // which keeps the static cards.
                addRecommendedToolsIfNeeded(cards, cardsToShow)
                cards
            }
            // Onboarding is looked up after the cards, so both reach the fragment in a single
            // CardsListReceived.
            val onboardingInfo = onboardingUiUseCase.getOnboardingUiToDisplay()

            _state.postValue(
                HomeFragmentState.CardsListReceived(
                    cards = cardsListResult,
                    onboardingInfo = onboardingInfo
                )
            )
            isAlreadyFetching.set(false)

            _progressState.postValue(HomeProgressState.Hide)
        }
    }

    /**
     * Positions 0 and 1 put the search card first and the empty-state card second.
     */
    private fun cardsListEmptyState() = listOf(
        HomeCardDetails.Search(0),
        HomeCardDetails.EmptyState(1)
    )

    /**
     * Updates onBoardingState separately from the onboarding copy bundled into CardsListReceived;
     * setOnboardingStateNone puts it back to NONE.
     */
    fun checkOnboarding() {
        viewModelScope.launch {
            _onBoardingState.value =  onboardingUiUseCase.getOnboardingUiToDisplay()
        }
    }

    fun discardPullToRefresh() {
        isPullToRefreshState.set(false)
    }

    fun getFabBehavior(): FABBehavior {
        return homeConfig.getFabBehavior()
    }

    internal fun getIsSubscriberFlow(): Flow<Boolean> {
        return subManager.isSubscriberFlow()
    }

    internal fun getUserAuthState(): Flow<AuthStateNotifier.AuthState> {
        return authStateNotifier.authState
    }

    fun getPaywallStrings(): IAPPaywallStrings {
        return homeConfig.getIapPaywallStrings()
    }

    /**
     * SignedIn switches the engagement user, starts a remote load and posts
     * AuthStateChanged(true). SignedOut posts the anonymous list, clears the card cache in a
     * separate coroutine and posts AuthStateChanged(false). Any other state skips both branches.
     */
    private fun handleAuthState(authState: AuthStateNotifier.AuthState) {
        if (authState is AuthStateNotifier.AuthState.SignedIn) {
            brazeAPI.getBrazeManager().changeUser()
            handleUserSignedIn()
            _state.postValue(HomeFragmentState.AuthStateChanged(true))
        } else if (authState is AuthStateNotifier.AuthState.SignedOut) {
            handleUserSignOut()
            viewModelScope.launch {
                homeCardsRepository.clearCache()
            }
            _state.postValue(HomeFragmentState.AuthStateChanged(false))
        }
        // Runs for every emitted state, including ones neither branch handles, so in-app messages
        // are requested on each auth change.
        requestDisplayInAppMessage()
    }

    private fun handleIdle() {
        _state.postValue(HomeFragmentState.Idle)
    }

    private fun handleUserSignOut() {
        _progressState.postValue(HomeProgressState.Show)
        // The anonymous list is built from constants, so no connectivity check or repository call
        // is involved.
        refreshCardsListForAnonymousUser()
        _progressState.postValue(HomeProgressState.Hide)
    }

    private fun handleUserSignedIn() {
        refreshSignedInUserCardFromRemote()
    }

    /**
     * In-app messages are requested before the fetch guard, so even a resume during a load asks
     * for them. A signed-in user is then reloaded with forceLocalData = true, and an anonymous
     * user gets the fixed pair.
     */
    fun handleCardResumed() {
        requestDisplayInAppMessage()

        if (isAlreadyFetching.get()) return

        if (userService.isLoggedIn()) {
            refreshSignedInUserCardFromCache()
        } else {
            refreshCardsListForAnonymousUser()
        }
    }

    /**
     * For signed-in users a swipe goes through the remote path, which checks connectivity first.
     */
    private fun handleUserSwipeToRefresh() {
        isPullToRefreshState.set(true)
        if (userService.isLoggedIn()) {
            refreshSignedInUserCardFromRemote()
        } else {
            refreshCardsListForAnonymousUser()
        }
    }

    private fun navigateToImagePicker(target: ImagePickerTarget){
        // Camera and gallery share one camera route; only the target differs, and the source is
        // always HOME.
        navRouter?.navigate(CameraRoute.CameraScreen(target, ImagePickerSource.HOME))
    }

    /**
     * The editor always gets the fixed source label "home page action sheet"; the type and the
     * optional item name come from the drawer tap.
     */
    private fun navigateToUaeEditor(type: DrawerAction, text: String?){
        navRouter?.navigate(
            EditorNavigation.UaeEditor(
                params = UaeEditorParams(
                    type = type,
                    itemName = text,
                    source = "home page action sheet",
                ),
                false,
            )
        )
    }

    private fun onNotificationPermissionDialogShown() {
        permissionsAnalyticsHelper.reportPushOptInDialogDisplayed()
    }

    /**
     * Both answers are reported to analytics, but only a positive tap emits ShowAppSettings,
     * inside a coroutine because emit suspends.
     */
    private fun onNotificationPermissionPositiveTap(isPositiveTap: Boolean) {
        permissionsAnalyticsHelper.reportPushOptInDialogClick(isPositiveTap)
        if (isPositiveTap) {
            viewModelScope.launch {
                _actionsFlow.emit(HomeFragmentAction.ShowAppSettings)
            }
        }
    }

    /**
     * Hide is posted right away, before the launched coroutine posts the list, so the spinner does
     * not wait for the onboarding lookup. isAlreadyFetching is never touched here.
     */
    private fun refreshCardsListForAnonymousUser() {
        val searchCard = HomeCardDetails.Search(0)
        val anonymousCard = HomeCardDetails.AnonymousState(1)

        val cards = listOf(searchCard, anonymousCard)

        viewModelScope.launch {
            val onboardingInfo = onboardingUiUseCase.getOnboardingUiToDisplay()
            _state.postValue(
                HomeFragmentState.CardsListReceived(
                    cards = cards,
                    onboardingInfo = onboardingInfo
                )
            )
        }
        _progressState.postValue(HomeProgressState.Hide)
    }

    private fun refreshSignedInUserCardFromCache() {
        buildCardsListForSignedInUser(forceLocalData = true)
    }

    private fun refreshSignedInUserCardFromRemote() {
        // Offline, the method posts NoInternetConnection and hides progress without touching
        // isAlreadyFetching, so no build starts. Online, it loads with forceLocalData = false.
        if (!connectionData.isInternetConnected()) {
            _state.postValue(HomeFragmentState.NoInternetConnection)
            _progressState.postValue(HomeProgressState.Hide)
            return
        }

        buildCardsListForSignedInUser(forceLocalData = false)
    }

    private fun reportBottomSheetActionClicked(drawerAction: String?, itemName: String?) {
        // A null item name is tracked as an empty string, while a null action name is passed on
        // unchanged.
        homeFragmentAnalytics.trackBottomSheetActionTap(drawerAction, itemName.orEmpty())
    }

    fun reportDrawerStateChanged(state: ExpandedType) {
        homeFragmentAnalytics.trackDrawerStateChanged(state)
    }

    fun reportMenuClicked() {
        homeFragmentAnalytics.trackMoreMenuTap()
    }

    fun reportShowAllClicked(sectionName: String?) {
        homeFragmentAnalytics.trackShowAllTap(sectionName)
    }

    fun reportSubscribeButtonClicked(){
        homeFragmentAnalytics.trackSubscriptionButtonClicked()
    }

    fun reportSubscribeButtonShown() {
        homeFragmentAnalytics.trackSubscriptionButtonAppear()
    }

    fun requestContentCardsRefresh() {
        brazeAPI.getBrazeManager().refreshContentCards()
    }

    fun requestDisplayInAppMessage() {
        // Signed in sends SIHP_ANDROID then SIHP; anything else sends SOHP_ANDROID then SOHP.
        val source = if (AuthStates.isSignedIn(authStateNotifier)) {
            listOf(MessageSource.SIHP_ANDROID, MessageSource.SIHP)
        } else {
            listOf(MessageSource.SOHP_ANDROID, MessageSource.SOHP)
        }
        brazeAPI.getBrazeManager().requestInAppMessages(source)
    }

    /**
     * Reached from takeAction when a card pauses, paired with the message request made on resume.
     */
    fun resetInAppMessageSource() {
        brazeAPI.getBrazeManager().resetSource()
    }

    fun setOnboardingStateNone() {
        _onBoardingState.value = OnboardingUiUseCase.OnboardingUI.NONE
    }

    /**
     * Reflects the login status at the moment of the call; it is not observed for later changes.
     */
    fun isPaqFabVisible() = userService.isLoggedIn()

    fun isPullToRefresh(): Boolean {
        // getAndSet reads and clears in one atomic step, so two reads after one swipe return true,
        // then false.
        return isPullToRefreshState.getAndSet(false)
    }

    internal fun isSubscriber(): Boolean = subManager.isSubscriber()

    internal fun onDrawerActionClicked(type: DrawerAction, itemName: String? = null) {
        // Analytics gets the enum name before navigation. Camera and Gallery open the image
        // picker, and every other action opens the editor with that action as its type.
        reportBottomSheetActionClicked(type.name, itemName)
        when(type){
            DrawerAction.Camera -> {
                navigateToImagePicker(ImagePickerTarget.CAMERA)
            }
            DrawerAction.Gallery -> {
                navigateToImagePicker(ImagePickerTarget.GALLERY)
            }
            else -> {
                navigateToUaeEditor(type, itemName)
            }
        }
    }

    fun takeAction(action: HomeFragmentAction) {
        // Each listed action goes to its handler; any other action, ShowAppSettings included, is
        // only logged.
        when (action) {
            is HomeFragmentAction.OnCardResumed -> handleCardResumed()
            is HomeFragmentAction.OnCardPaused -> resetInAppMessageSource()
            is HomeFragmentAction.OnSwipeToRefresh -> handleUserSwipeToRefresh()
            is HomeFragmentAction.Idle -> handleIdle()
            is HomeFragmentAction.NotificationPermissionTap ->
                onNotificationPermissionPositiveTap(action.isPositiveTap())

            is HomeFragmentAction.NotificationPermissionShown -> onNotificationPermissionDialogShown()

            else -> LogHolder.log("exhaustive $action")
        }
    }
}
