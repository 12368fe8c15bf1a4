/*
 * Chooses the one onboarding element to show by asking each source in a fixed priority and
 * returning the first that answers true, or NONE if none do. Because the when stops at the first
 * match, later checks run only when every earlier one was false.
 */
package com.pelnenix.home.fragments.home.onboarding

import com.pelnenix.home.fragments.home.config.TutorialPreferences

import javax.inject.Inject

import ralleto.RalleToManager

class OnboardingUiUseCase
@Inject
constructor(
    private val pushPopupConditionChecker: PushPopupConditionChecker,
    private val tutorialPreferences: TutorialPreferences,
    private val oneTrustSDK: RalleToManager,
) {

    suspend fun getOnboardingUiToDisplay(): OnboardingUI =
        when {
            oneTrustSDK.shouldShowBanner() -> OnboardingUI.ONE_TRUST_BANNER
            // Reached only when the banner check is false, and the push checker's shouldShow
            // records a display whenever it returns true, so moving this branch changes how often
            // that count grows.
            pushPopupConditionChecker.shouldShow() -> OnboardingUI.PUSH_PERMISSION_POPUP
            tutorialPreferences.shouldShowExistingUserUpdateTutorial() ->
                OnboardingUI.EXISTING_USER_DIALOG

            tutorialPreferences.shouldShowNonSubscriberTooltip() ->
                OnboardingUI.NON_SUB_UAE_TOOLTIP

            tutorialPreferences.shouldShowMtcOnboardingToolTip() ->
                OnboardingUI.SHOW_MTC_TOOLTIP

            tutorialPreferences.showFirstQuestionAskedTooltip() ->
                OnboardingUI.SHOW_MTC_AFTER_FIRST_Q_TOOLTIP

            else -> OnboardingUI.NONE
        }

    // Declaration order here does not match the priority order used above.
    enum class OnboardingUI {
        NONE,
        PUSH_PERMISSION_POPUP,
        ONE_TRUST_BANNER,
        EXISTING_USER_DIALOG,
        NON_SUB_UAE_TOOLTIP,
        SHOW_MTC_TOOLTIP,
        SHOW_MTC_AFTER_FIRST_Q_TOOLTIP,
    }
}
