/*
 * Turns onboarding slider UI events into analytics tracking, navigation and a one-shot Exit
 * effect. onEvent tracks every event through the analytics handler. CTA and study-tool clicks then
 * go to handleCtaAction, which may navigate through the optional navigator and then exit.
 * exitOnboarding stores the exit state in preferences before emitting Exit on the shared flow from
 * viewModelScope. The host must set navigator before any navigation action; while it is null,
 * navigation is skipped but the exit still happens.
 */
package com.pelnenix.feature.onboarding.impl.ui.slider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.qna.api.QnaRoute
import com.pelnenix.qna.api.models.PaQParams
import flashcardsroute.FlashcardsRoute
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import navigation.Navigator
import onboardinganalytics.OnboardingAnalyticsEvent
import onboardinganalytics.OnboardingAnalyticsHandler
import onboardingcta.CtaAction
import onboardingflow.OnboardingFlowProvider
import onboardingprefs.OnboardingExitState
import onboardingprefs.OnboardingPreferences
import searchroute.SearchRoute

public class OnboardingSliderViewModel @Inject constructor(
    private val preferences: OnboardingPreferences,
    private val analyticsHandler: OnboardingAnalyticsHandler,
    private val flowProvider: OnboardingFlowProvider
) : ViewModel() {

    /**
     * Every navigate call uses a safe call, so a null navigator silently drops the navigation
     * while the exit state is still saved and Exit still emitted.
     */
    public var navigator: Navigator? = null

    /**
     * No replay and no buffer: an Exit emitted while nothing collects is dropped, and is not
     * delivered to a later collector.
     */
    private val events: MutableSharedFlow<OnboardingSliderEffect> = MutableSharedFlow()
    /**
     * The name says state, but the flow carries one-shot effects such as Exit.
     */
    public val state: SharedFlow<OnboardingSliderEffect> = events.asSharedFlow()

    public fun onEvent(event: OnboardingSliderEvent) {
        when (event) {
            is OnboardingSliderEvent.CtaClicked -> {
                val action = event.action
                analyticsHandler.track(
                    OnboardingAnalyticsEvent.ButtonClicked(action.analyticsName, event.viewName, null)
                )
                handleCtaAction(action)
            }
            is OnboardingSliderEvent.DismissClicked -> {
                analyticsHandler.track(
                    OnboardingAnalyticsEvent.ButtonClicked("dismiss", event.viewName, event.section)
                )
                exitOnboarding(OnboardingExitState.SKIPPED)
            }
            OnboardingSliderEvent.Dismissed -> {
                preferences.saveExitState(OnboardingExitState.SKIPPED)
                // Tracked with an empty view name and a null section, unlike DismissClicked, which
                // passes the event's own view name and section.
                analyticsHandler.track(OnboardingAnalyticsEvent.ButtonClicked("dismiss", "", null))
                exitOnboarding(OnboardingExitState.SKIPPED)
            }
            is OnboardingSliderEvent.PageViewed -> {
                analyticsHandler.track(
                    OnboardingAnalyticsEvent.PageViewed(event.pageIndex, event.viewName, event.viewVersion)
                )
            }
            is OnboardingSliderEvent.StudyToolClicked -> {
                // Study-tool clicks pass this fixed string as the section argument, where CTA
                // clicks pass null.
                val extra = "app onboarding study tools"
                val action = event.action
                analyticsHandler.track(
                    OnboardingAnalyticsEvent.ButtonClicked(action.analyticsName, event.viewName, extra)
                )
                handleCtaAction(action)
            }
        }
    }

    public fun exitOnboarding(exitType: OnboardingExitState) {
        preferences.saveExitState(exitType)
        // emit suspends and this method does not, so the emit is launched in viewModelScope. The
        // preference is written synchronously, before the effect goes out.
        viewModelScope.launch { events.emit(OnboardingSliderEffect.Exit) }
    }

    public fun handleCtaAction(action: CtaAction) {
        // HOME exits without navigating. PAQ and FIND_FLASHCARDS navigate first and then exit as
        // ENDED. Both search actions share openSearch. Any other action does nothing, so
        // onboarding stays open.
        when (action) {
            CtaAction.HOME -> {
                exitOnboarding(OnboardingExitState.ENDED)
            }
            CtaAction.PAQ -> {
                navigator?.navigate(QnaRoute.PaqWrapperActivity(PaQParams(source = "onboarding")))
                exitOnboarding(OnboardingExitState.ENDED)
            }
            CtaAction.FIND_SOLUTION -> {
                openSearch()
            }
            CtaAction.SEARCH_WITH_CAMERA -> {
                openSearch()
            }
            CtaAction.FIND_FLASHCARDS -> {
                val route = FlashcardsRoute.FindFlashcards
                navigator?.navigate(route)
                exitOnboarding(OnboardingExitState.ENDED)
            }
            else -> Unit
        }
    }

    public fun openSearch() {
        // Passes true together with the handler's current analytics source, then exits as ENDED
        // after navigating.
        navigator?.navigate(SearchRoute.Search(true, analyticsHandler.analyticsSource.currentSource()))
        exitOnboarding(OnboardingExitState.ENDED)
    }
}
