/*
 * Decides whether home-screen tutorials and tooltips should appear, and records which ones were
 * seen as boolean flags in SharedPreferences. Each check combines remote walkthrough switches,
 * chat tutorial suppression, a production check or a non-production backdoor preference, install
 * state and seen flags. Install state and the walkthrough config are read once at construction, so
 * they stay fixed for this singleton's lifetime. The MTC tooltip flag is kept in
 * mtcInputPreferences' own preferences, not the injected ones.
 */
package com.pelnenix.home.fragments.home.config

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.pelnenix.qna.R
import com.pelnenix.utils.isFreshInstallation
import com.pelnenix.utils.isUpdatedInstallation

import access.state.AccessDataSource

import app.config3.AppConfig

import auth.AuthStatusSource

import javax.inject.Inject
import javax.inject.Singleton

import chat.core.ChatScreenState

import search.bottomsheet.MtcInputPreferences

import configapi.ConfigSource
import app.remoteconfig2.resolve

private const val SHOULD_SHOW_TUTORIAL = "should_show_tutorial"
/**
 * Once set, the existing-subscriber check below never runs again.
 */
private const val HAVE_CHECKED_IF_TO_SHOW_TUTORIAL = "have_checked_if_to_show_tutorial"
private const val HAS_SEEN_NON_SUB_TOOLTIP = "has_seen_non_sub_tooltip"
private const val HAS_SEEN_FIRST_Q_ASKED_AFTER_TOOLTIP = "has_seen_first_q_asked_after_tooltip"
private const val HAS_SEEN_PURCHASE_DIALOG = "has_seen_purchase_dialog"

@Singleton
class TutorialPreferences @Inject constructor(
    private val context: Context,
    val subscriptionManager: AccessDataSource,
    private val authStateNotifier: AuthStatusSource,
    private val appBuildConfig: AppConfig,
    private val sharedPreferences: SharedPreferences,
    private val chatPreferences: ChatScreenState,
    private val mtcInputPreferences: MtcInputPreferences,
    walkthroughConfigProvider: ConfigSource<WalkthroughConfig>,
) {
    private val isUpdatedInstallation: Boolean = isUpdatedInstallation(context)
    private val isFreshInstallation: Boolean = isFreshInstallation(context)
    private val walkthroughConfig: WalkthroughConfig = walkthroughConfigProvider.resolve()

    /**
     * The checked flag is written before the subscription test, so a user who is authorized but
     * not authenticated on the first pass is never marked for the update tutorial later.
     */
    private fun checkIsExistingSubscriber() {
        if (authStateNotifier.status.value == AuthStatusSource.AuthStatus.Authorized
            && !sharedPreferences.getBoolean(HAVE_CHECKED_IF_TO_SHOW_TUTORIAL, false)
        ) {
            sharedPreferences.edit { putBoolean(HAVE_CHECKED_IF_TO_SHOW_TUTORIAL, true) }
            if (subscriptionManager.isAuthenticated()) {
                setShouldShowTutorial(true)
            }
        }
    }

    private fun hasSeenFirstQuestionCongratsMessage() =
        chatPreferences.hasSeenFirstQuestionCongratsMessage()

    /**
     * Only in non-production builds, a preference keyed by a string resource enables the new-user
     * tooltip path, unless chat suppresses tutorials.
     */
    private fun shouldShowNewUserTooltipViaBackdoor() =
        !chatPreferences.shouldSuppressTutorials()
            && !appBuildConfig.isProduction() && sharedPreferences.getBoolean(context.getString(R.string.backdoor_show_tooltip),
                false)

    private fun shouldShowUpdateTutorialViaBackdoor(): Boolean =
        !appBuildConfig.isProduction() && sharedPreferences.getBoolean(context.getString(R.string.backdoor_show_update_tutorial),
            false)

    fun hasSeenNonSubTooltip() = sharedPreferences.getBoolean(HAS_SEEN_NON_SUB_TOOLTIP, false)


    fun setHasSeenFirstQuestionAskedTooltip() =
        sharedPreferences.edit { putBoolean(HAS_SEEN_FIRST_Q_ASKED_AFTER_TOOLTIP, true) }

    fun setHasSeenPurchaseDialog() = sharedPreferences.edit { putBoolean(HAS_SEEN_PURCHASE_DIALOG, true) }

    fun setShouldShowTutorial(value: Boolean) {
        sharedPreferences.edit { putBoolean(SHOULD_SHOW_TUTORIAL, value) }
    }

    fun setUserHasSeenMtcOnboardingToolTip() =
        mtcInputPreferences.sharedPreferences.edit { putBoolean("has_seen_mtc_welcome_tooltip", true) }

    fun setUserHasSeenNonSubTooltip() =
        sharedPreferences.edit {
            putBoolean(HAS_SEEN_NON_SUB_TOOLTIP, true)
        }

    /**
     * This check can write preferences through checkIsExistingSubscriber. For example, in
     * production an authenticated, updated install gets SHOULD_SHOW_TUTORIAL set on its first
     * authorized call and returns true until the non-subscriber tooltip is marked seen.
     */
    fun shouldShowExistingUserUpdateTutorial(): Boolean {
        if (chatPreferences.shouldSuppressTutorials()) {
            return false
        }
        checkIsExistingSubscriber()
        return (appBuildConfig.isProduction() || shouldShowUpdateTutorialViaBackdoor())
            && subscriptionManager.isAuthenticated()
            && isUpdatedInstallation
            && sharedPreferences.getBoolean(SHOULD_SHOW_TUTORIAL, false)
            && !(sharedPreferences.getBoolean(HAS_SEEN_NON_SUB_TOOLTIP, false))
    }

    /**
     * The key literal must match the one written by setUserHasSeenMtcOnboardingToolTip.
     */
    fun shouldShowMtcOnboardingToolTip() =
       walkthroughConfig.mtcOnboardingToolTipEnabled
           && mtcInputPreferences.chatFeaturePreferences.isChatEnabled()
           && !mtcInputPreferences.sharedPreferences.getBoolean("has_seen_mtc_welcome_tooltip", false)

    fun shouldShowNonSubscriberTooltip(): Boolean =
        walkthroughConfig.nonSubscriberTooltipEnabled
            && !chatPreferences.shouldSuppressTutorials()
            && (appBuildConfig.isProduction() || shouldShowNewUserTooltipViaBackdoor())
            && isFreshInstallation
            && !(sharedPreferences.getBoolean(HAS_SEEN_NON_SUB_TOOLTIP, false))

    /**
     * The infix-style and is evaluated as the right operand of the first &&, so it is evaluated
     * only when the switch is on. It yields true when the tooltip is unseen and the congrats
     * message was seen.
     */
    fun showFirstQuestionAskedTooltip(): Boolean =
        walkthroughConfig.firstQuestionAskedTooltipEnabled
            && (!(sharedPreferences.getBoolean(HAS_SEEN_FIRST_Q_ASKED_AFTER_TOOLTIP, false)))
                .and(hasSeenFirstQuestionCongratsMessage())
}
