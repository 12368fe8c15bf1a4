/*
 * Shows one answer in an embedded web player child fragment, along with like and dislike controls
 * for that answer. onCreate builds an actor that forwards actions to the view model's takeAction.
 * onViewCreated then sends an init action with the question id from the arguments, observes the
 * state LiveData and wires the full-screen button. On success, the first answer's content goes to
 * the player, and the player's callbacks show or hide the review bar and full-screen button. A
 * like changes the UI at once and sends the review, and a later like-error state reverts that
 * change.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelnenix.common.viewBinding
import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.QNAAnswerModel
import com.pelnenix.qna.api.models.ReviewType
import com.pelnenix.qna.databinding.QnaFragmentAnswerSqnaBinding
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.contract.AnswerSqnaActor
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.contract.AnswersSqnaState
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SqnaPlayerCallbacks
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SqnaWebPlayerFragment
import com.pelnenix.utils.clickWithDebounce
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SqnaAnswerFragment : Hilt_SqnaAnswerFragment(R.layout.qna_fragment_answer_sqna) {

    private val binding: QnaFragmentAnswerSqnaBinding by viewBinding(
        QnaFragmentAnswerSqnaBinding::bind
    )

    private val answerSqnaViewModel: SqnaAnswerViewModel by viewModels()
    /**
     * Read once on first access, and null when the fragment was built without the QUESTION_UUID
     * argument.
     */
    private val sqnaQuestionId by lazy { arguments?.getString(QUESTION_UUID) }
    private val sqnaFragment by lazy {
        // The cast throws if nothing sits at R.id.sqna_player or it is not a
        // SqnaWebPlayerFragment, so this must only be touched once the child fragment exists.
        childFragmentManager.findFragmentById(R.id.sqna_player) as SqnaWebPlayerFragment
    }

    /**
     * Assigned in onCreate, which runs before onViewCreated, so initArguments and the click
     * handlers always find it set.
     */
    private lateinit var answerSqnaActor: AnswerSqnaActor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActors()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sending init before observing is fine because LiveData hands the latest value to an
        // observer when it becomes active.
        initArguments()
        observeState()
        initUI()
    }

    private fun initActors() {
        answerSqnaActor = AnswerSqnaActor(answerSqnaViewModel::takeAction)
    }

    /**
     * A missing question id turns into an error action instead of a load; the reload path calls
     * the actor directly with true.
     */
    private fun initArguments(isReloadOnError: Boolean = false) {
        sqnaQuestionId?.let { questionId ->
            answerSqnaActor.onAnswerSqnaInit(questionId, isReloadOnError)
        } ?: answerSqnaActor.onAnswerSqnaError()
    }
    
    private fun displayContent(state: AnswersSqnaState.AnswersSqnaSuccess) {
        // Only the first answer is used; an empty list or null content leaves the screen unchanged
        // and skips reportSqnaLoaded.
        state.result.firstOrNull()?.let { answer ->
            answer.answerContent?.let { answerContent ->
                listenToPlayerEvents()
                initSqnaPlayer(answerContent)
                handleAnswerReview(answer)
                answerSqnaViewModel.reportSqnaLoaded()
            }
        }
    }

    private fun initSqnaPlayer(answerContent: String) {
        sqnaFragment.setContent(answerContent)
    }

    private fun initUI() {
        binding.fullScreenButton.setOnClickListener(::handleFullScreenClick)
    }

    /**
     * Re-reads the id from arguments and passes it on even when null.
     */
    private fun handleFullScreenClick(button: View?) {
        answerSqnaViewModel.reportFullScreenClicked()
        val intent: Intent = SqnaFullScreenActivity.prepareIntent(
            requireContext(),
            arguments?.getString(QUESTION_UUID)
        )
        startActivity(intent)
    }

    private fun listenToPlayerEvents() {
        sqnaFragment.addPlayerEventListener(
            sqnaCallbacks = object : SqnaPlayerCallbacks {
                override fun onErrorReceived() {
                    // View changes are launched on the main dispatcher in lifecycleScope, so the
                    // callback thread does not matter.
                    lifecycleScope.launch(Dispatchers.Main) { hideRelatedViews() }
                }

                override fun onPageLoaded() {
                    lifecycleScope.launch(Dispatchers.Main) { showRelatedViews() }
                }

                override fun onReloadPage() {
                    // Asks for a fresh load flagged as a reload; nothing happens without an id.
                    sqnaQuestionId?.let { answerSqnaActor.onAnswerSqnaInit(it, true) }
                }
            }
        )
    }

    private fun observeState() {
        // Bound to the view lifecycle, so updates stop after the view is destroyed; states not
        // listed are ignored.
        answerSqnaViewModel.answerSqnaState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AnswersSqnaState.AnswersSqnaSuccess -> {
                    displayContent(state)
                }
                is AnswersSqnaState.AnswersSqnaError -> {
                    showError()
                }
                is AnswersSqnaState.SqnaAnswerLikeError -> {
                    handleLikeError()
                }
                else -> {}
            }
        }
    }

    private fun handleAnswerReview(answer: QNAAnswerModel?) {
        answer?.run {
            reviews?.let { review ->
                with(binding.reviewContainer) {
                    numberOfLikes.text = review.likes.toString()
                    numberOfDislikes.text = review.dislikes.toString()
                    // isLike null leaves both buttons usable, true locks like as selected, and
                    // false locks both with dislike selected.
                    when {
                        review.userReview?.isLike == null -> {
                            like.apply {
                                isEnabled = true
                                isSelected = false
                            }
                            dislike.apply {
                                isEnabled = true
                                isSelected = false
                            }
                        }
                        review.userReview?.isLike == true -> {
                            like.apply {
                                isEnabled = false
                                isSelected = true
                            }
                            dislike.apply {
                                isEnabled = true
                                isSelected = false
                            }
                        }
                        else -> {
                            like.apply {
                                isEnabled = false
                                isSelected = false
                            }
                            dislike.apply {
                                isEnabled = false
                                isSelected = true
                            }
                        }
                    }
                    // reviewValue is compared as a string; when it is "1" neither button gets a
                    // click handler, while a null userReview still gets them.
                    if (review.userReview?.reviewValue != "1") {
                        like.apply {
                            clickWithDebounce {
                                onPositiveRating()
                                // already selected like
                                like.isSelected = true
                                like.isEnabled = false
                                // update number of likes
                                val likes = review.likes ?: 0L
                                numberOfLikes.text = "${likes.plus(1)}"

                                // Position is always 0 for this single answer.
                                answerSqnaActor.onAnswerSqnaReview(
                                    ReviewType.Like(
                                        position = 0,
                                        answerLegacyId = answer.legacyId.toString(),
                                        reviews = review,
                                    )
                                )
                            }
                        }

                        dislike.apply {
                            clickWithDebounce {
                                // Dislike only sends the review; it changes no local button state
                                // or count.
                                answerSqnaActor.onAnswerSqnaReview(
                                    ReviewType.Dislike(answer.legacyId.toString(),
                                        reviews = review,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onPositiveRating() {
        activity?.let {
            answerSqnaViewModel.onPositiveRatingSubmitted(it)
        }
    }

    private fun handleLikeError() {
        // Returns the actor to idle, then undoes the optimistic like.
        answerSqnaActor.onSqnaAnswersIdle()
        // undo changes via click action of likes
        with(binding.reviewContainer) {
            like.apply {
                isSelected = false
                isEnabled = true
            }

            // update number of likes
            val text = (this.numberOfLikes.text.toString().toIntOrNull() ?: 0).minus(1)
            this.numberOfLikes.text = "$text"
        }
    }

    private fun showError() {
        sqnaFragment.showErrorState()
    }

    companion object {

        const val TAG = "SqnaAnswerFragment"
        /**
         * One key is shared by newInstance, sqnaQuestionId and handleFullScreenClick.
         */
        private const val QUESTION_UUID = "quuid"

        fun newInstance(questionUuid: String?): SqnaAnswerFragment {
            return SqnaAnswerFragment().apply {
                arguments = bundleOf(QUESTION_UUID to questionUuid)
            }
        }
    }

    private fun showRelatedViews() {
        binding.reviewContainer.root.isVisible = true
        binding.fullScreenButton.isVisible = true
    }

    private fun hideRelatedViews() {
        // GONE removes the views from layout, and showRelatedViews makes them visible again.
        binding.reviewContainer.root.isGone = true
        binding.fullScreenButton.isGone = true
    }

}
