/*
 * A ViewModel whose only behavior is posting a question. It navigates to the question screen
 * through a navigator set from outside, then logs an analytics event with the given text.
 */
package com.pelnenix.tools_new

import androidx.lifecycle.ViewModel

import com.pelnenix.auth.api.UserService
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.qna.api.QnaRoute
import com.pelnenix.qna.api.SelmeViaRepository
import com.pelnenix.qna.api.models.PaQParams

import javax.inject.Inject
import javax.inject.Provider

import wj.PrepFeatureApi

import ze.NavRouter

import ts.ToolsAnalyticsHandler

class EnhancedToolsViewModel @Inject constructor(
    val userService: UserService,
    val prepFeatureAPI: Provider<PrepFeatureApi>,
    val toolsAnalyticsHandler: ToolsAnalyticsHandler,
    val featureConfiguration: FeatureConfiguration,
    val selmeViaRepository: SelmeViaRepository,
) : ViewModel() {

    /**
     * Set this before calling postQuestion; while it is null, navigation is skipped but the event
     * is still tracked.
     */
    var navigator: NavRouter? = null

    fun postQuestion(localizedText: String) {
        navigator?.navigate(QnaRoute.PaqWrapperActivity(PaQParams(entryPoint = "tools_post_question")))
        toolsAnalyticsHandler.track("post a question", localizedText)
    }
}
