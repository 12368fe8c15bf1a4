/*
 * Shows the answers for one question. It reads a question id from its arguments and asks its own
 * view model, through EcAnswersActor, to load them. It then renders the loading, error or success
 * states it observes into a RecyclerView and a like/dislike bar. Toolbar and general-error events
 * go out through QNABaseActor to the nearest ancestor fragment that implements
 * BaseViewmodelActorEmitProvider. A like is shown on screen at once and is undone if the view
 * model later reports a like error.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnenix.common.viewBinding
import com.pelnenix.qna.R
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics
import com.pelnenix.qna.api.models.AnswerType
import com.pelnenix.qna.api.models.ECAnswerInfo
import com.pelnenix.qna.api.models.ReviewType
import com.pelnenix.qna.databinding.FragmentEcAnswersBinding
import com.pelnenix.qna.screens.base.contract.QNABaseActor
import com.pelnenix.qna.screens.base.model.QNAToolbarConfig
import com.pelnenix.qna.screens.base.ui.BaseViewmodelActorEmitProvider
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.main_header.ECAnalyticsCallbackWrapper
import com.pelnenix.utils.clickWithDebounce
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EcAnswersFragment : Hilt_EcAnswersFragment(R.layout.fragment_ec_answers) {

    private val binding: FragmentEcAnswersBinding by viewBinding(FragmentEcAnswersBinding::bind)

    private val ecAnswersViewModel: EcAnswersViewModel by viewModels()

    @Inject
    lateinit var qnaAnalytics: QuestionAndAnswersAnalytics

    private lateinit var ecAnswersActor: EcAnswersActor

    /**
     * Lazy, so the ancestor lookup runs on first use, when the fragment is already attached to its
     * parents; it throws if no ancestor provides the emitter.
     */
    private val qnaBaseActor: QNABaseActor by lazy {
        val emitProvider = requireEmitProvider()
        QNABaseActor(emitProvider.actorEmit)
    }

    private lateinit var ecAnswersAdapter: EcAnswersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initActors must run before initArguments, because initArguments calls the lateinit
        // ecAnswersActor; loading starts here, before the view exists, and the result reaches the
        // screen through the observer registered in onViewCreated.
        initActors()
        initArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeState()
    }

    private fun initActors() {
        ecAnswersActor = EcAnswersActor(ecAnswersViewModel::takeAction)
    }

    private fun initUI() = with(binding) {
        val layoutManager = LinearLayoutManager(context)
        // The adapter is created again with each view and forwards its EC events straight to
        // analytics.
        ecAnswersAdapter = EcAnswersAdapter(requireContext(), ECAnalyticsCallbackWrapper {
            qnaAnalytics.trackEcEvent(it)
        })
        ecRecyclerView.layoutManager = layoutManager
        ecRecyclerView.adapter = ecAnswersAdapter

        // Retry repeats the whole argument check and fetch, so a missing id shows the error again
        // instead of fetching.
        binding.ecErrorView.errorActionBtn.setOnClickListener {
            initArguments()
        }
    }

    private fun initArguments() {
        val questionUuid = arguments?.getString(QUESTION_UUID)
        // A missing or empty id never reaches the view model as a fetch; the actor is told to show
        // the error state instead.
        if (questionUuid.isNullOrEmpty()) {
            ecAnswersActor.onEcAnswersScreenError()
        } else {
            fetchEcAnswers(questionUuid)
        }
    }

    private fun fetchEcAnswers(questionUUID: String) {
        ecAnswersActor.onEcAnswersScreenInit(questionUUID)
    }

    private fun observeState() {
        // Idle draws nothing, so handleLikeError can reset to it without changing the screen.
        ecAnswersViewModel.getEcAnswersState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is EcAnswersState.EcAnswersIdle -> {}
                is EcAnswersState.EcAnswersSuccess -> displayContent(state)
                is EcAnswersState.EcAnswersFullScreenError -> displayError()
                is EcAnswersState.EcAnswersLoading -> displayLoading()
                is EcAnswersState.EcAnswerLikeError -> {
                    handleLikeError()
                }
                is EcAnswersState.HandlingDislike -> {
                    // After a dislike the whole answer set is loaded again, and the review bar is
                    // redrawn from the reloaded counts.
                    initArguments()
                }
                else -> Unit
            }
        }

    }

    /**
     * Undoes the local like from the click handler: a count shown as "6" after clicking on 5 goes
     * back to "5"; text that is not a number counts as 0 and becomes "-1".
     */
    private fun handleLikeError() {
        qnaBaseActor.onQNAGeneralError()
        ecAnswersActor.onEcAnswersIdle()
        binding.reviewContainer.like.isSelected = false
        binding.reviewContainer.like.isEnabled = true
        binding.reviewContainer.numberOfLikes.text =
            ((binding.reviewContainer.numberOfLikes.text.toString()
                .toIntOrNull() ?: 0) - 1).toString()
    }

    private fun displayContent(state: EcAnswersState.EcAnswersSuccess) {
        hideLoading()
        hideError()
        updateToolbar()
        populateRecyclerView(state.result)
        // Runs on every success, so counts, button states and click listeners are bound again
        // after each reload.
        handleAnswerReview(state.questionUUID, state.result)
        binding.bannerAcademicIntegrity.visibility = View.VISIBLE
    }

    private fun displayError() {
        hideLoading()
        // Only the loader and error view change; content drawn earlier stays under the error view.
        binding.ecErrorView.root.visibility = View.VISIBLE
    }

    private fun displayLoading() {
        hideError()
        binding.ecCommentsLoading.show()
    }

    private fun hideError() {
        binding.ecErrorView.root.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.ecCommentsLoading.hide()
    }

    override fun onDestroyView() {
        // The adapter is released before the view goes away; it is lateinit, so this assumes
        // initUI ran for this view.
        ecAnswersAdapter.destroy()
        super.onDestroyView()
    }


    private fun updateToolbar() {
        val title = getString(R.string.qna_nav_bar_default_title)
        qnaBaseActor.onQNABaseUpdateToolbarEvent(
            QNAToolbarConfig(
                text = title, isBookmarksVisible = true, isAddNewQuestionVisible = true
            )
        )
    }

    private fun populateRecyclerView(ecAnswerInfo: ECAnswerInfo) {
        ecAnswersAdapter.initECAnswers(ecAnswerInfo)
        // Full rebind, because the adapter is given a whole new ECAnswerInfo on each success.
        ecAnswersAdapter.notifyDataSetChanged()
    }

    private fun requireEmitProvider(): BaseViewmodelActorEmitProvider {
        // Walks up parent fragments only, not the activity; the first match wins, even when more
        // than one ancestor provides an emitter.
        var current: Fragment? = parentFragment
        while (current != null) {
            if (current is BaseViewmodelActorEmitProvider) {
                return current
            }
            current = current.parentFragment
        }
        throw IllegalArgumentException(
            "EcAnswersFragment must have BaseViewmodelActorEmitProvider as an ancestor"
        )
    }

    companion object {
        private const val QUESTION_UUID = "qUUID"
        const val TAG = "EcAnswersFragment"

        /**
         * The only place the id is stored under QUESTION_UUID, which initArguments reads back.
         */
        fun newInstance(questionUuid: String): EcAnswersFragment {
            return EcAnswersFragment().apply {
                arguments = bundleOf(QUESTION_UUID to questionUuid)
            }
        }
    }

    private fun onPositiveRating() {
        // Skipped when the fragment is detached from its activity, since the view model call needs
        // one.
        activity?.let { ecAnswersViewModel.onPositiveRatingSubmitted(it) }
    }

    private fun handleAnswerReview(questionUUID: String, ecAnswerInfo: ECAnswerInfo) {
        // With null reviews, the counters, button states and listeners are left as they were.
        ecAnswerInfo.reviews?.let { reviews ->
            binding.reviewContainer.numberOfLikes.text = reviews.likes.toString()
            binding.reviewContainer.numberOfDislikes.text = reviews.dislikes.toString()

            val isLike = reviews.userReview?.isLike
            // Sent on every successful load; the Long counts are cut to Int, and null counts are
            // sent as 0.
            qnaAnalytics.trackAnswersAndRatingLoaded(
                questionId = questionUUID,
                isLike = isLike,
                nPositive = reviews.likes?.toInt() ?: 0,
                nNegative = reviews.dislikes?.toInt() ?: 0,
                solutionType = AnswerType.EC.analyticsDescription
            )

            // Three states: no review leaves both buttons open; a like locks the like button as
            // selected but keeps dislike open; isLike false locks both buttons with dislike
            // selected.
            when {
                reviews.userReview?.isLike == null -> {
                    binding.reviewContainer.like.isEnabled = true
                    binding.reviewContainer.like.isSelected = false
                    binding.reviewContainer.dislike.isEnabled = true
                    binding.reviewContainer.dislike.isSelected = false
                }

                reviews.userReview?.isLike == true -> {
                    binding.reviewContainer.like.isEnabled = false
                    binding.reviewContainer.like.isSelected = true
                    binding.reviewContainer.dislike.isEnabled = true
                    binding.reviewContainer.dislike.isSelected = false
                }

                else -> {
                    binding.reviewContainer.like.isEnabled = false
                    binding.reviewContainer.like.isSelected = false
                    binding.reviewContainer.dislike.isEnabled = false
                    binding.reviewContainer.dislike.isSelected = true
                }
            }

            // Listeners are bound only when reviewValue is anything but the string "1", null
            // included, and the answer has a legacyId to send with the review.
            if (reviews.userReview?.reviewValue != "1" && ecAnswerInfo.legacyId != null){
                binding.reviewContainer.like.clickWithDebounce {
                    onPositiveRating()
                    binding.reviewContainer.like.isSelected = true
                    binding.reviewContainer.like.isEnabled = false
                    // Based on the loaded count, not the shown text: 5 likes show "6", and null
                    // likes show "1". handleLikeError subtracts from this text.
                    binding.reviewContainer.numberOfLikes.text =
                        ((reviews.likes ?: 0L) + 1).toString()

                    // Sends the review through the actor; the visual change above is already done,
                    // so a failure must come back as EcAnswerLikeError to be rolled back.
                    ecAnswersActor.onEcAnswersScreenReview(
                        questionUUID,
                        ReviewType.Like(0, answerLegacyId = ecAnswerInfo.legacyId.toString(), reviews = reviews)
                    )

                    // Reports the counts from before the click, e.g. nPositive 5 while the screen
                    // shows 6.
                    qnaAnalytics.trackAnswersAndRatingLoaded(
                        questionId = questionUUID,
                        isLike = true,
                        nPositive = reviews.likes?.toInt() ?: 0,
                        nNegative = reviews.dislikes?.toInt() ?: 0,
                        solutionType = AnswerType.EC.analyticsDescription
                    )

                }
                binding.reviewContainer.dislike.clickWithDebounce {

                    // A dislike changes nothing on screen here; the HandlingDislike state reloads
                    // the data to show it.
                    ecAnswersActor.onEcAnswersScreenReview(
                        questionUUID,
                        ReviewType.Dislike(ecAnswerInfo.legacyId.toString(), reviews = reviews)
                    )
                    qnaAnalytics.trackAnswersAndRatingLoaded(
                        questionId = questionUUID,
                        isLike = false,
                        nPositive = reviews.likes?.toInt() ?: 0,
                        nNegative = reviews.dislikes?.toInt() ?: 0,
                        solutionType = AnswerType.EC.analyticsDescription
                    )

                }
            }
        }
    }
}
