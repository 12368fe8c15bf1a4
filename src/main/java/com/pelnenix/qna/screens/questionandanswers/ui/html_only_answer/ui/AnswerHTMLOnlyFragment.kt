/*
 * Loads the answers to one question, whose UUID sits in the fragment arguments, and shows them in
 * a RecyclerView. User intents pass through AnswerHTMLOnlyActor into the view model's takeAction,
 * and the view model's state LiveData drives the list, the error view and reloads. Navigation,
 * toolbar updates and general errors go through QNABaseActor, which emits into the nearest
 * ancestor fragment that implements BaseViewmodelActorEmitProvider. The actor has to exist before
 * the arguments are read, which onCreate ensures.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnenix.common.viewBinding
import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.ReviewType
import com.pelnenix.qna.databinding.FragmentAnswerHtmlOnlyBinding
import com.pelnenix.qna.screens.base.contract.QNABaseActor
import com.pelnenix.qna.screens.base.model.QNAToolbarConfig
import com.pelnenix.qna.screens.base.ui.BaseViewmodelActorEmitProvider
import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.contract.AnswerHTMLOnlyActor
import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.contract.AnswersHTMLOnlyState
import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.model.QNAAnswerHTMLOnly
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnswerHTMLOnlyFragment : Hilt_AnswerHTMLOnlyFragment(R.layout.fragment_answer_html_only) {

    private val binding by viewBinding(FragmentAnswerHtmlOnlyBinding::bind)

    private val answerHTMLOnlyViewModel: AnswerHTMLOnlyViewModel by viewModels()
    private lateinit var answerHTMLOnlyActor: AnswerHTMLOnlyActor
    /**
     * Lazy, so the ancestor lookup happens on first use, when the fragment is attached under its
     * parent; it throws if no ancestor provides an emitter.
     */
    private val qnaBaseActor: QNABaseActor by lazy {
        QNABaseActor(requireEmitProvider().actorEmit)
    }
    private var adapter: AnswerHTMLOnlyAdapter? = null

    companion object {
        private const val QUESTION_UUID = "quuid"

        /**
         * Storing the UUID in arguments lets it survive when the system recreates the fragment.
         */
        fun newInstance(questionUuid: String) = AnswerHTMLOnlyFragment().apply {
            arguments = bundleOf(QUESTION_UUID to questionUuid)
        }

        const val TAG = "HTMLOnlyFragment"
    }

    //region Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initArguments, which calls the lateinit actor; swapping them throws
        // UninitializedPropertyAccessException.
        initActors()
        initArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        observeState()

        // LiveData delivers to viewLifecycleOwner only once it is started, after this method
        // returns, so the adapter is set before the first state arrives.
        adapter = AnswerHTMLOnlyAdapter(::handleAnswersAdapterEvent)
        binding.answersRecyclerView.adapter = adapter
        binding.answersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
    //endregion

    private fun initActors() {
        answerHTMLOnlyActor = AnswerHTMLOnlyActor(answerHTMLOnlyViewModel::takeAction)
    }

    private fun initUI() {
        updateToolbar()

        // Retry re-reads the UUID and fetches again, or reports the same error if it is still
        // missing.
        binding.answerErrorView.errorActionBtn.setOnClickListener {
            initArguments()
        }
    }

    /**
     * A null bundle or missing key reports an error instead of fetching; an empty string is still
     * fetched.
     */
    private fun initArguments() {
        arguments?.getString(QUESTION_UUID)?.let { questionUUID ->
            fetchAnswers(questionUUID)
        } ?: run {
            answerHTMLOnlyActor.onAnswerHTMLOnlyError()
        }
    }

    //region Observers
    private fun observeState() {
        answerHTMLOnlyViewModel.answerHTMLOnlyState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AnswersHTMLOnlyState.AnswersHTMLOnlySuccess -> handleSuccess(state.result)
                is AnswersHTMLOnlyState.AnswersHTMLOnlyFullScreenError -> showFullScreenError(state.error)
                is AnswersHTMLOnlyState.AnswersHTMLOnlyLikeError -> handleLikeError(state)
                is AnswersHTMLOnlyState.HandlingDislike -> initArguments()
                else -> {}
            }
        }
    }
    //endregion

    //region Action Handlers
    private fun fetchAnswers(questionUUID: String) {
        answerHTMLOnlyActor.onAnswerHTMLOnlyInit(questionUUID)
    }

    private fun handleAnswersAdapterEvent(event: AnswerHTMLOnlyAdapterListener) {
        val questionUUID = arguments?.getString(QUESTION_UUID)
        // Opening an answer needs a non-empty question UUID; null or empty falls back to the error
        // action.
        if (event is AnswerHTMLOnlyAdapterListener.OnAnswerClicked) {
            if (!questionUUID.isNullOrEmpty()) {
                qnaBaseActor.onNavigateToFullScreenEvent(questionUUID, true, event.answerUuid)
            } else {
                answerHTMLOnlyActor.onAnswerHTMLOnlyError()
            }
        } else if (event is AnswerHTMLOnlyAdapterListener.OnReviewClicked) {
            // Any review type is forwarded to the actor; only Like also triggers the view model's
            // positive-rating call first.
            handleOnReviewEvent(event.reviewType)
            answerHTMLOnlyActor.onAnswerHTMLOnlyReview(event.reviewType)
        }
    }

    private fun handleOnReviewEvent(reviewType: ReviewType) {
        // Skipped when the fragment is not attached to an activity.
        activity?.let { safeContext ->
            when (reviewType) {
                is ReviewType.Like -> answerHTMLOnlyViewModel.onPositiveRatingSubmitted(safeContext)
                else -> {}
            }
        }
    }

    private fun handleSuccess(result: List<QNAAnswerHTMLOnly>) {
        updateToolbar()
        hideError()
        adapter?.submitList(result)
        showContainer()
    }

    private fun handleLikeError(state: AnswersHTMLOnlyState.AnswersHTMLOnlyLikeError) {
        // The failure goes to the shared general-error path, and the local state is moved to idle.
        qnaBaseActor.onQNAGeneralError()
        answerHTMLOnlyActor.onAnswersHTMLOnlyIdle()
        // Passing the state as a payload lets the adapter rebind just the row at state.position.
        adapter?.notifyItemChanged(state.position, state)
    }
    //endregion

    //region UI Update Methods
    private fun updateToolbar() {
        val title = getString(R.string.qna_nav_bar_default_title)
        qnaBaseActor.onQNABaseUpdateToolbarEvent(QNAToolbarConfig(title, true, true))
    }

    private fun showContainer() {
        binding.answersRecyclerView.visibility = View.VISIBLE
    }

    private fun showFullScreenError(error: String?) {
        binding.answerErrorView.root.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.answerErrorView.root.visibility = View.GONE
    }
    //endregion

    private fun requireEmitProvider(): BaseViewmodelActorEmitProvider {
        // Walks up the parentFragment chain and returns the first match. An activity-hosted
        // fragment has no parent, so the lookup throws IllegalArgumentException.
        var parent = parentFragment
        while (parent != null) {
            if (parent is BaseViewmodelActorEmitProvider) {
                return parent
            }
            parent = parent.parentFragment
        }
        throw IllegalArgumentException("EcAnswersFragment must have BaseViewmodelActorEmitProvider as an ancestor")
    }
}
