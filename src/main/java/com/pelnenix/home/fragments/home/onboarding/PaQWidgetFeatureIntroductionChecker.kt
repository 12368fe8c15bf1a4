/*
 * Decides whether to show the widget introduction. It requires that this is not the first app
 * session, that the introduction was not shown before, that the widget was not added, that the
 * user is authenticated and that a feature flag is on. It only reads the two flags from a private
 * preferences file and never writes them.
 */
package com.pelnenix.home.fragments.home.onboarding

import android.content.Context

import access.state.AccessDataSource

import app.config3.AppSessionManager

import com.pelnenix.featureconfiguration.FeatureConfiguration

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaQWidgetFeatureIntroductionChecker
@Inject
constructor(
    private val context: Context,
    private val appSessionManager: AppSessionManager,
    private val featureConfiguration: FeatureConfiguration,
    private val subscriptionManager: AccessDataSource,
) : DialogConditionChecker {
    private fun isPromotionScreenEnabled(): Boolean =
        featureConfiguration.isFeatureEnabled("ER-6502_android_paq_intro_screen")

    override fun shouldShow(): Boolean {
        // A missing key, or a null preferences object, reads as false, meaning the widget is not
        // added.
        val isPQAWidgetAdded =
            context.getSharedPreferences(PAQ_WIDGET_SHARED_PREF, Context.MODE_PRIVATE)?.getBoolean(
                PQA_WIDGET_ADDED_KEY,
                false,
            ) ?: false
        val isPQAWidgetIntroductionShown =
            context.getSharedPreferences(PAQ_WIDGET_SHARED_PREF, Context.MODE_PRIVATE)?.getBoolean(
                PQA_WIDGET_INTRODUCTION_SHOWN_KEY,
                false,
            ) ?: false
        val isLoggedIn = subscriptionManager.isAuthenticated()

        // Not shown during the very first app session
        val lastSessionId = appSessionManager.lastSessionId
        // This counts as the first session only if there is no last session id and the stored
        // count is at most 1, and a missing count reads as 1. For example, a null id with a count
        // of 2 is not a first session.
        val isFirstSession = lastSessionId.isNullOrEmpty() &&
            appSessionManager.sharedPreferences.getInt("APP_SESSION_COUNT", 1) <= 1
        val canShow = !isFirstSession

        // Because of short-circuit evaluation, the feature flag is queried only when all the
        // earlier conditions are true.
        return canShow &&
            !isPQAWidgetIntroductionShown &&
            !isPQAWidgetAdded &&
            isLoggedIn &&
            isPromotionScreenEnabled()
    }
}
