/*
 * Handles taps on similar content according to its content type. QnA items log an analytics tap
 * and open the question by its id. TBS items open the textbook solution by EAN, problem and
 * chapter, and any other type does nothing. The class also reads the cached similar content list
 * and reports whether the unlimited question feature is enabled; that check suspends, so it must
 * be called from a coroutine.
 */
package com.pelnenix.paq.screens.similarcontent.ui

import android.app.Activity

import androidx.lifecycle.ViewModel

import com.pelnenix.feature.search.api.data.models.SimilarContent
import com.pelnenix.paq.analytics.PaqAnalytics
import com.pelnenix.paq.navigation.external.PaqExternalNavigator

import javax.inject.Inject

import app.bellavan.UnlimitedQuestionFeatureConfiguration

import app.search.remote.SimilarContentStore as SimilarContentCacheRepo

import search.result.ContentType

internal class PaqSimilarContentViewModel @Inject constructor(
    private val similarContentCacheRepo: SimilarContentCacheRepo,
    private val paqAnalytics: PaqAnalytics,
    private val externalNavigator: PaqExternalNavigator,
    private val unlimitedQuestionFeatureConfiguration: UnlimitedQuestionFeatureConfiguration
) : ViewModel() {

    fun onSimilarContentSelected(
        activity: Activity,
        similarContent: SimilarContent,
        fromAcademicIntegrity: Boolean
    ) {
        when (similarContent.contentType) {
            ContentType.QNA -> onQnaSelected(fromAcademicIntegrity, activity, similarContent)
            ContentType.TBS -> onTbsSelected(similarContent, fromAcademicIntegrity, activity)
            else -> return
        }
    }

    /**
     * Passes null to the store lookup and returns the list it gives back.
     */
    fun getSimilarContentList(): List<SimilarContent> = similarContentCacheRepo.getSimilarContent(null)

    internal suspend fun isUnlimitedQuestionEnabled(): Boolean = unlimitedQuestionFeatureConfiguration.isEnabled()

    private fun onQnaSelected(
        fromAcademicIntegrity: Boolean,
        activity: Activity,
        similarContent: SimilarContent
    ) {
        paqAnalytics.trackSimilarQuestionTapped("QnA", fromAcademicIntegrity)
        val navigateToQna = externalNavigator.navigateToQna
        // Analytics is logged before this check, so a QnA tap with no question id is tracked but
        // navigates nowhere.
        val questionId = similarContent.questionId ?: return
        navigateToQna(activity, questionId, false, false)
    }

    private fun onTbsSelected(
        similarContent: SimilarContent,
        fromAcademicIntegrity: Boolean,
        activity: Activity
    ) {
        // Unlike the QnA path, a missing EAN returns before analytics, so the tap is neither
        // tracked nor navigated.
        val bookEAN = similarContent.bookEAN ?: return
        paqAnalytics.trackSimilarQuestionTapped("TBS", fromAcademicIntegrity)
        externalNavigator.navigateToTbs(activity, bookEAN, similarContent.problemId, similarContent.chapterName)
    }
}
