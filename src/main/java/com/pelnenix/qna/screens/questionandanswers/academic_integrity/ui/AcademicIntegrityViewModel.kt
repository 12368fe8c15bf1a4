/*
 * Backs the academic-integrity screen with the text for the feedback email and navigation to a new
 * question. The AcademicIntegrityAnalytics interface is implemented by delegation to the injected
 * instance. This lets the fragment call the tracking methods directly on the view model. The view
 * model keeps no state beyond its injected services.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui

import android.app.Activity
import android.os.Build

import app.di2.activityRouter
import androidx.lifecycle.ViewModel

import app.search.nav.SearchDestination

import com.pelnenix.auth.api.UserService
import com.pelnenix.feature.search.api.data.models.UaeEditorParams
import com.pelnenix.qna.R
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalytics
import com.pelnenix.utils.ResourceProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AcademicIntegrityViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val userService: UserService,
    academicIntegrityAnalytics: AcademicIntegrityAnalytics
) : ViewModel(), AcademicIntegrityAnalytics by academicIntegrityAnalytics {
    private fun getFeedbackSubject(): String = resourceProvider.getString(R.string.qna_about_feedback_subject)

    /**
     * The body always starts with the device message, formatted with Build.MODEL, Build.PRODUCT,
     * the OS release and the fixed tag "QNA". The user id, email and display name are appended
     * only while logged in.
     */
    private fun getFeedbackBodyString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(
            resourceProvider.getString(
                R.string.qna_about_feedback_message,
                Build.MODEL,
                Build.PRODUCT,
                Build.VERSION.RELEASE,
                "QNA"
            )
        )
        if (userService.isLoggedIn()) {
            stringBuilder.append(
                resourceProvider.getString(
                    R.string.qna_about_feedback_user_info,
                    userService.getUserId(), userService.getEmail(), userService.getLoggedInDisplayName()
                )
            )
        }
        return stringBuilder.toString()
    }

    fun getFeedbackEmail(): FeedbackEmail {
        val subject = getFeedbackSubject()
        val bodyText = getFeedbackBodyString()
        return FeedbackEmail(subject, bodyText)
    }

    /**
     * Records the search tap before navigating. It opens the editor screen with default
     * UaeEditorParams and false as the second argument.
     */
    fun navigateToNewQuestion(activity: Activity) {
        trackGhostBlockSearchTap()
        activityRouter(activity)
            .navigateTo(
                SearchDestination.UaeEditorScreen(
                    UaeEditorParams(),
                    false
                )
            )
    }

    /**
     * Holds the subject and body that the fragment's openFeedbackMail puts into EXTRA_SUBJECT and
     * EXTRA_TEXT.
     */
    data class FeedbackEmail(
        val subject: String,
        val body: String
    )
}
