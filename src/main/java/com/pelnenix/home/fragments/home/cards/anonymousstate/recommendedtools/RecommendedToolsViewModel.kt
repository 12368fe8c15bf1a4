/*
 * Turns a clicked tool type into navigation. Camera search, flashcard search and posting a
 * question go through the router, while scanning a book and creating flashcards start activities
 * on the passed activity. Creating flashcards needs a logged-in user; otherwise a sign-in prompt
 * is tracked and the router goes to sign-in. PrepFeatureApi is only taken from its provider on the
 * logged-in path.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools

import tracking.AuthAnalytics
import tracking.AuthEvent
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import auth.AuthNavigationEvent as AuthRoute
import app.search.nav.SearchDestination as CameraRoute
import com.pelnenix.auth.api.UserService
import com.pelnenix.barcode_scanner.BarcodeScannerActivity
import com.pelnenix.qna.api.QnaRoute
import com.pelnenix.qna.api.models.PaQParams
import models.PageType as FeatureType
import com.pelnenix.feature.search.api.BESearchTab
import javax.inject.Provider
import navigation3.Router as NavRouter
import prepfeature.PrepFeatureApi
import searchorigin.SearchOrigin.QuestionSearchSourceScreen

class RecommendedToolsViewModel(
    private val userService: UserService,
    private val navRouter: NavRouter,
    private val authAnalytics: AuthAnalytics,
    private val prepFeatureAPI: Provider<PrepFeatureApi>
) : ViewModel() {

    fun consume(event: RecommendedToolsVM.Event) {
        when (event) {
            is RecommendedToolsVM.Event.CtaClicked -> onCtaClicked(event.toolsType, event.activity)
        }
    }

    private fun onCtaClicked(toolsType: String, activity: Activity?) {
        // These strings must match the ones the fragment maps to analytics tags. Any other type
        // falls through silently, so a new tool needs a case here too.
        when (toolsType) {
            "CAMERA" -> onSearchWithCameraClicked()
            "SCAN_A_BOOK" -> onScanBookClicked(activity)
            "FIND_FLASHCARDS" -> onFindFlashcardsClicked()
            "POST_A_QUESTION" -> onPostAQuestionClicked()
            "CREATE_FLASHCARDS" -> onCreateFlashcardsClicked(activity)
        }
    }

    private fun onCreateFlashcardsClicked(activity: Activity?) {
        if (userService.isLoggedIn()) {
            // With a null activity the safe call skips the whole expression, so the provider is
            // not even queried and nothing starts.
            activity?.startActivity(prepFeatureAPI.get().getNavigator().getCreateFlashcardsIntent(activity))
        } else {
            // Signed-out users are not shown the create screen: the prompt is tracked first, then
            // the router opens sign-in tagged with FEATURE_KEY.
            authAnalytics.track(
                AuthEvent.Prompt.Shown(
                    "home page",
                    FeatureType.HOMEPAGE.toString(),
                    true
                )
            )
            navRouter.navigateTo(
                AuthRoute.SignInNavigation(
                    FEATURE_KEY
                )
            )
        }
    }

    private fun onScanBookClicked(activity: Activity?) {
        // Without an activity the scanner is not launched and there is no router fallback.
        activity?.let {
            val intent = Intent(activity, BarcodeScannerActivity::class.java).apply {
                // The target goes in as the enum's ordinal Int, so its meaning depends on the
                // declaration order of NextActivityTarget.
                putExtra(
                    "next_activity",
                    BarcodeScannerActivity.NextActivityTarget.SolutionPlayer.ordinal
                )
                putExtra("tracking_modulename", "")

                putExtra("tracking_pagename", "scan barcode")
            }
            activity.startActivity(intent)
        }
    }

    private fun onSearchWithCameraClicked() {
        navRouter.navigateTo(CameraRoute.SearchScreen(true, QuestionSearchSourceScreen.HOME_PAGE.title))
    }

    private fun onPostAQuestionClicked() {
        navRouter.navigateTo(QnaRoute.PaqWrapperActivity(PaQParams(analyticsSource = "home_page_recommended_post_question")))
    }

    private fun onFindFlashcardsClicked() {
        // Flashcard search reuses the search destination with no source link and selects the
        // flashcards tab.
        navRouter.navigateTo(CameraRoute.SearchScreen(sourceLink = null, type = BESearchTab.FLASHCARDS))
    }

    companion object {
        /**
         * Identifies this feature to the sign-in route.
         */
        private const val FEATURE_KEY = "RecommendedTools"
    }
}
