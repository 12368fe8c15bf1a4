/*
 * Hosts a RecyclerView of actions for one question, set up entirely from the fragment arguments
 * that newInstance writes. onCreate reads the question id, the optional transcribed text and the
 * full-screen flag, and onViewCreated then builds the adapter from them, so the arguments must be
 * read first. Adapter taps go to analytics. A tap on the full-question row also goes to
 * navigation, through a QNABaseActor bound to the nearest ancestor fragment that implements
 * BaseViewmodelActorEmitProvider.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.question_actions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnenix.qna.R
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics
import com.pelnenix.qna.databinding.QnaQuestionActionsFragmentBinding
import com.pelnenix.qna.screens.base.contract.QNABaseActor
import com.pelnenix.qna.screens.base.ui.BaseViewmodelActorEmitProvider
import com.pelnenix.common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import mva3.adapter.util.Mode
import javax.inject.Inject

@AndroidEntryPoint
class QuestionActionsFragment :
    Hilt_QuestionActionsFragment(R.layout.qna_question_actions_fragment) {

    private val binding by viewBinding(QnaQuestionActionsFragmentBinding::bind)
    /**
     * Lazy, so the ancestor search first runs on a full-question tap, after the fragment sits in
     * its parent chain; it throws if no ancestor provides the emit.
     */
    private val qnaBaseActor by lazy { QNABaseActor(requireEmitProvider().actorEmit) }

    /**
     * Null when no transcription was passed, in which case the adapter leaves out the
     * transcription section.
     */
    private var transcribedText: String? = null
    private lateinit var actionsAdapter: QuestionActionsAdapter

    @Inject
    lateinit var questionAndAnswersAnalytics: QuestionAndAnswersAnalytics

    /**
     * Starts as true and is overwritten in onCreate from the arguments.
     */
    private var enableAnswersInFullScreen: Boolean = true

    private lateinit var questionUuid: String

    private fun initUI() {
        setContentRecycleView()
    }

    // Walks up the parent fragments to find the one that provides the actor emit.
    private fun requireEmitProvider(): BaseViewmodelActorEmitProvider {
        var fragment: Fragment? = parentFragment
        while (fragment != null) {
            if (fragment is BaseViewmodelActorEmitProvider) {
                return fragment
            }
            fragment = fragment.parentFragment
        }
        // Reached when the fragment has no parent or no ancestor in the chain is a provider.
        throw IllegalArgumentException("EcAnswersFragment must have BaseViewmodelActorEmitProvider as an ancestor")
    }

    private fun setContentRecycleView() {
        // Both sections are requested with transcription first, and the adapter drops the
        // transcription section when transcribedText is null.
        actionsAdapter =
            QuestionActionsAdapter.createQuestionActionsAdapter(
                transcribedText,
                listOf(
                    QuestionActionsAdapter.Section.TRANSCRIBED_TEXT,
                    QuestionActionsAdapter.Section.SHOW_FULL_QUESTION
                )
            ) {
                // Header taps only log analytics with the expanded flag and question id. A
                // full-question tap logs and then asks the actor to navigate, passing
                // enableAnswersInFullScreen through.
                when (it) {
                    is QuestionActionsAdapter.TapType.TranscribedTextSection -> questionAndAnswersAnalytics.trackTranscribedTextHeaderClicked(
                        it.isExpanded,
                        questionUuid
                    )
                    QuestionActionsAdapter.TapType.QuestionShowFullScreen -> {
                        questionAndAnswersAnalytics.trackQuestionClicked()
                        qnaBaseActor.onNavigateToFullScreenEvent(
                            questionUuid,
                            enableAnswersInFullScreen
                        )
                    }
                }
            }.apply {
                setExpansionMode(Mode.MULTIPLE)
            }

        val layoutManager =
            LinearLayoutManager(requireContext())

        binding.actionsRecycleView.layoutManager = layoutManager
        binding.actionsRecycleView.adapter = actionsAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id fails here at creation, so the lateinit questionUuid is always set before
        // any tap handler reads it.
        questionUuid = arguments?.getString(QUESTION_UUID_KEY)
            ?: throw IllegalArgumentException("Failed to extract questionUuid from Fragment arguments")
        transcribedText = arguments?.getString(TRANSCRIBED_TEXT_KEY)
        // The true default covers both a missing key and missing arguments.
        enableAnswersInFullScreen = arguments?.getBoolean(ENABLE_ANSWERS_IN_FULL_SCREEN_KEY, true)
            ?: true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    companion object {
        private const val QUESTION_UUID_KEY = "QUESTION_UUID"
        private const val TRANSCRIBED_TEXT_KEY = "TRANSCRIBED_TEXT"
        private const val ENABLE_ANSWERS_IN_FULL_SCREEN_KEY = "ENABLE_ANSWERS_IN_FULL_SCREEN"

        fun newInstance(
            questionUuid: String,
            transcribedText: String?,
            enableAnswersInFullScreen: Boolean,
        ) = QuestionActionsFragment().apply {
            // bundleOf accepts the nullable text, and a null value reads back as null in onCreate.
            arguments = bundleOf(
                QUESTION_UUID_KEY to questionUuid,
                TRANSCRIBED_TEXT_KEY to transcribedText,
                ENABLE_ANSWERS_IN_FULL_SCREEN_KEY to enableAnswersInFullScreen,
            )
        }
    }
}
