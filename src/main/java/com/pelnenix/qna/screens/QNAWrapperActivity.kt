/*
 * Hosts the Q&A feature. On first creation it binds navigation to the activity's content view. It
 * then opens either the legacy Q&A screen or the chat screen, built from intent extras keyed by
 * the companion constants. Missing extras fall back to an empty string, false or 0.
 */
package com.pelnenix.qna.screens

import android.os.Bundle
import app.navigation2.RootNavigatorStateManager as NavigationBinder
import chat.core.ChatScreenState
import chat.navigation.ChatNavigation as ChatRoute
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.qna.api.QnaRoute
import com.pelnenix.qna.api.models.QnaFeatureConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.router.RouterProvider as NavigationLibraryApi
import navigation.getCicerone
import navigation3.Router as NavRouter
import navigation3.RouterProvider as RouterHost
import screenshotapi.ScreenshotWrapper

@AndroidEntryPoint
internal class QNAWrapperActivity : Hilt_QNAWrapperActivity(), RouterHost {
    /**
     * Takes precedence over the QUESTION_UUID extra in readQuestionIdFromIntent.
     */
    private var mDeepLinkQuestionId: String? = null

    @Inject
    lateinit var navigationLibraryAPI: NavigationLibraryApi

    @Inject
    lateinit var screenshotWrapper: ScreenshotWrapper

    @Inject
    lateinit var chatPreferences: ChatScreenState

    @Inject
    lateinit var qnaConfig: QnaFeatureConfig

    companion object {
        const val SOURCE = "source"
        const val QUESTION_UUID = "question_uuid"
        const val EDITED_SUCCESSFULLY = "edited_successfully"
        const val POSTED_QUESTION_SUCCESSFULLY = "paq_successfully"
        const val FORCE_LEGACY_QNA = "force_legacy_qna"
        const val MATCH_SCORE = "match_score"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the navigation state manager over the activity lifecycle, the router registry and
        // the fragment manager. It uses android.R.id.content as the container and is created
        // before any navigateTo call below.
        NavigationBinder(
            lifecycle,
            navigationLibraryAPI.getRouterRegistry(),
            this,
            supportFragmentManager,
            android.R.id.content
        )

        val forceLegacyQna = intent.getBooleanExtra(FORCE_LEGACY_QNA, false)

        // The legacy screen opens when the intent forces it or chat is disabled. Otherwise the
        // chat screen opens. On recreation the restored screen is kept.
        if (savedInstanceState == null) {
            if (forceLegacyQna || !chatPreferences.isChatEnabled()) {
                openLegacyQnaFragment()
            } else {
                openQnaChatFragment()
            }
        }

        // Runs on every creation, including recreation. It attaches the screenshot wrapper to this
        // lifecycle and window with an empty callback.
        screenshotWrapper.attach(lifecycle, window) {}
    }

    /**
     * Looked up on each access from the registry returned by navigationLibraryAPI, not cached in a
     * field.
     */
    override val router: NavRouter
        get() = getCicerone(navigationLibraryAPI.getRouterRegistry()).router

    private fun openLegacyQnaFragment() {
        // Missing extras give false for both success flags and 0 for matchScore. Source may stay
        // null here, unlike in the chat route.
        router.navigateTo(
            QnaRoute.QnaFragment(
                questionUuid = readQuestionIdFromIntent(),
                source = requestSourceFromIntent(),
                isEditedSuccessfully = intent.getBooleanExtra(EDITED_SUCCESSFULLY, false),
                isPostedSuccessfully = intent.getBooleanExtra(
                    POSTED_QUESTION_SUCCESSFULLY,
                    false
                ),

                numOfInferredCourses = qnaConfig.numOfQnaInferredCourse,
                matchScore = intent.getIntExtra(MATCH_SCORE, 0)

            )
        )
    }

    private fun openQnaChatFragment() {
        // ChatParams takes a non-null source, so a missing SOURCE extra becomes an empty string.
        router.navigateTo(
            ChatRoute.ChatScreen(
                params = ChatParams(
                    questionUuid = readQuestionIdFromIntent(),
                    source = requestSourceFromIntent() ?: ""
                )
            )
        )
    }

    /**
     * Falls back in order: deep-link id, then the QUESTION_UUID extra, then an empty string. With
     * a null field and no extra, the result is "".
     */
    private fun readQuestionIdFromIntent(): String =
        mDeepLinkQuestionId ?: intent.getStringExtra(QUESTION_UUID) ?: ""

    private fun requestSourceFromIntent(): String? = intent.getStringExtra(SOURCE)
}
