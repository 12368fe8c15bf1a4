/*
 * Shows the feedback reasons for a rated entity, lets the user pick one and optionally write a
 * comment, and submits the review. onCreate reads the arguments and asks the view model for
 * reasons, or for an error state. onViewCreated builds the list and observes one state stream that
 * drives the loading, error, list and submission views. User actions reach the view model through
 * ContentFeedbackActor, while back, toolbar and general-error events go to the parent fragment
 * through QNABaseActor. The submit button's enabled flag is recomputed whenever the chosen reason
 * or the comment text changes.
 */
package com.pelnenix.qna.screens.contentfeedback.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnenix.common.viewBinding
import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.ContentFeedbackReviewReason
import com.pelnenix.qna.api.models.ReviewEntityType
import com.pelnenix.qna.api.models.UserReviewInput
import com.pelnenix.qna.databinding.FragmentContentFeedbackBinding
import com.pelnenix.qna.screens.base.contract.QNABaseActor
import com.pelnenix.qna.screens.base.model.QNAToolbarConfig
import com.pelnenix.qna.screens.base.ui.BaseViewmodelActorEmitProvider
import com.pelnenix.qna.screens.contentfeedback.contract.ContentFeedbackActor
import com.pelnenix.qna.screens.contentfeedback.contract.ContentFeedbackState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContentFeedbackFragment : Hilt_ContentFeedbackFragment(R.layout.fragment_content_feedback) {

    private val binding by viewBinding(FragmentContentFeedbackBinding::bind)
    private val contentFeedbackViewModel: ContentFeedbackViewModel by viewModels()
    /**
     * Every user action is passed to the view model's takeAction through this actor, created on
     * first use.
     */
    private val contentFeedbackActor by lazy { ContentFeedbackActor(contentFeedbackViewModel::takeAction) }
    /**
     * The parent fragment must implement BaseViewmodelActorEmitProvider, or this cast throws
     * ClassCastException the first time an event goes to the parent.
     */
    private val qnaBaseActor by lazy {
        (requireParentFragment() as BaseViewmodelActorEmitProvider).let { QNABaseActor(it.actorEmit) }
    }

    /**
     * Null when the fragment was built without newInstance, and initArguments then puts the screen
     * into its error state.
     */
    private val userReviewInput by lazy { arguments?.getParcelable<UserReviewInput>(USER_REVIEW_INPUT) }
    /**
     * Set only by the adapter's click callback, and null until a reason is tapped, which keeps
     * submit disabled.
     */
    private var selectedReviewReason: ContentFeedbackReviewReason? = null
    private val questionUuid by lazy { arguments?.getString(QUESTION_UUID) }
    private lateinit var contentFeedbackAdapter: ContentFeedbackAdapter
    /**
     * Enabled from creation, so it takes every back press while attached: it records the
     * cancellation, resets the view model to idle, then asks the parent to go back.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.trackUserCanceledNegativeFeedback()
            contentFeedbackActor.onIdle()
            qnaBaseActor.onBackEvent()
        }
    }

    /**
     * A missing review input or entity type sends an error action instead of loading reasons.
     */
    private fun initArguments() =
        userReviewInput?.entityType?.let {
            fetchFeedbackReasons(it)
        } ?: contentFeedbackActor.onContentFeedbackScreenError()

    private fun fetchFeedbackReasons(entityType: ReviewEntityType) =
        contentFeedbackActor.onContentFeedbackScreenInit(entityType)

    private fun observeState() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed, even if the
        // fragment lives on.
        contentFeedbackViewModel.contentFeedbackState.observe(viewLifecycleOwner) {
            when (it) {
                is ContentFeedbackState.ContentFeedbackSuccess -> populateRecyclerView(it)
                is ContentFeedbackState.ContentFeedbackError -> displayError()
                is ContentFeedbackState.ContentFeedbackLoading -> displayLoading()
                is ContentFeedbackState.OnFeedbackSubmitted -> handleOnFeedbackSubmitted()
                is ContentFeedbackState.OnFeedbackFailed -> handleOnFeedbackFailed()
                is ContentFeedbackState.OnScreenIdle -> handleOnScreenIdle()
                else -> Unit
            }
        }
    }

    private fun handleOnScreenIdle() {
        hideLoading()
    }

    /**
     * Submit is re-enabled so the user can retry, and the state goes back to idle before the
     * parent shows its general error.
     */
    private fun handleOnFeedbackFailed() {
        binding.submitTextView.isEnabled = true
        contentFeedbackActor.onIdle()
        qnaBaseActor.onQNAGeneralError()
    }

    /**
     * Same reset as a failure, but the parent is asked to navigate back.
     */
    private fun handleOnFeedbackSubmitted() {
        binding.submitTextView.isEnabled = true
        contentFeedbackActor.onIdle()
        qnaBaseActor.onBackEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeState()
    }

    private fun initUI() {
        val linearLayoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = getDividerItemDecoration(requireContext())

        // The adapter starts empty and is filled on success. For example, tapping a reason named
        // "Other" with an empty comment gives mandatory true and hasText false, so submit stays
        // disabled.
        contentFeedbackAdapter = ContentFeedbackAdapter(emptyList()) { item, pos ->
            selectedReviewReason = item
            contentFeedbackAdapter.updateSelectedItem(pos)
            binding.addCommentEditText.hint = getEditTextHint(isCommentMandatory(item.reason))
            binding.submitTextView.isEnabled = handleSubmitButtonEnableState(isItemSelected = selectedReviewReason != null,
                isMandatoryComment = isCommentMandatory(item.reason),
                hasText = binding.addCommentEditText.text.isNotEmpty())
        }
        binding.feedbackReasonsRecyclerView.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(dividerItemDecoration)
            adapter = contentFeedbackAdapter
        }
        qnaBaseActor.onQNABaseUpdateToolbarEvent(
            QNAToolbarConfig(
                text = getString(R.string.qna_nav_bar_feedback_title),
                isBookmarksVisible = false,
                isAddNewQuestionVisible = false
            )
        )
        handleEditText()
        handleSubmitButton()
        // This changes the host activity's window so the layout shrinks instead of being covered
        // by the keyboard.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        analytics.trackUserSeenFeedbackForm()
    }

    // A reason must be picked; a comment is required only when that reason demands one.
    private fun handleSubmitButtonEnableState(
        isItemSelected: Boolean,
        isMandatoryComment: Boolean,
        hasText: Boolean,
    ): Boolean = isItemSelected && ((isMandatoryComment && hasText) || !isMandatoryComment)

    /**
     * The comparison ignores case, so "Other" and "OTHER" both match. A null or empty reason is
     * never mandatory.
     */
    private fun isCommentMandatory(selectedReason: String?): Boolean =
        selectedReason?.let {
            it.isNotEmpty() && it.lowercase() == MANDATORY_COMMENT_OTHER
        } ?: false

    private fun handleEditText() = binding.addCommentEditText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // Uses the new text passed in, because the EditText may not be read here, while the
            // reason comes from the stored selection.
            binding.submitTextView.isEnabled = handleSubmitButtonEnableState(
                isItemSelected = selectedReviewReason != null,
                isMandatoryComment = isCommentMandatory(selectedReviewReason?.reason),
                hasText = !text.isNullOrEmpty()
            )
        }

        override fun afterTextChanged(s: Editable?) {
        }

    })

    /**
     * onNegativeRating runs once, when the UI is built, and not on each click.
     */
    private fun handleSubmitButton() {
        onNegativeRating()
        binding.submitTextView.setOnClickListener {
            // Disabled at once so repeated taps cannot send twice, until OnFeedbackSubmitted or
            // OnFeedbackFailed enables it again.
            binding.submitTextView.isEnabled = false
            onSubmitButtonClicked(it)
        }
    }

    private fun onSubmitButtonClicked(view: View) {
        displayLoading()
        // Without a review input this returns without submitting.
        val reviewInput = userReviewInput?.copy(
            reviewReasonId = selectedReviewReason?.id.toString(),
            reviewComment = binding.addCommentEditText.text.toString(),
            reviewReason = selectedReviewReason?.reason,
        ) ?: return
        // Nothing is sent when the question uuid argument is missing.
        questionUuid?.let {
            contentFeedbackActor.onSubmitClicked(it, reviewInput)
        }
    }

    private fun onNegativeRating() =
        activity?.let { contentFeedbackViewModel.onNegativeRatingSubmitted(it) }

    private fun populateRecyclerView(success: ContentFeedbackState.ContentFeedbackSuccess) {
        hideLoading()
        hideError()
        // The whole list is refreshed after the data is replaced.
        contentFeedbackAdapter.setData(success.result)
        contentFeedbackAdapter.notifyDataSetChanged()
    }

    private fun displayError() {
        hideLoading()
        binding.contentFeedbackErrorView.root.isVisible = true
    }

    /**
     * Loading hides both the form and the error view, so only the progress indicator shows.
     */
    private fun displayLoading() {
        hideContent()
        hideError()
        binding.contentFeedbackLoading.show()
    }

    /**
     * Only a mandatory comment gets a type-specific hint. MESSAGE and a missing type fall back to
     * the default hint.
     */
    private fun getEditTextHint(mandatoryComment: Boolean): String = if (mandatoryComment) {
        when (userReviewInput?.entityType) {
            ReviewEntityType.SOLUTION -> getString(R.string.feedback_mandatory_hint_solution)
            ReviewEntityType.ANSWER -> getString(R.string.feedback_mandatory_hint_answer)
            ReviewEntityType.MESSAGE, null -> getString(R.string.feedback_default_hint_answer)
        }
    } else {
        getString(R.string.feedback_default_hint_answer)
    }

    private fun hideContent() {
        binding.feedbackRootView.isVisible = false
    }

    /**
     * Ending loading also reveals the form, so idle, success and error all show the content again.
     */
    private fun hideLoading() {
        showContent()
        binding.contentFeedbackLoading.hide()
    }

    private fun showContent() {
        binding.feedbackRootView.isVisible = true
    }

    private fun hideError() {
        binding.contentFeedbackErrorView.root.isVisible = false
    }

    /**
     * Injected by Hilt and used in the back callback and in initUI.
     */
    @Inject
    lateinit var analytics: ContentFeedbackAnalytics

    companion object {
        private const val QUESTION_UUID = "questionUUID"
        private const val USER_REVIEW_INPUT = "userReviewInput"
        const val RELOAD_RESULT_KEY = "reload"
        /**
         * Matched against the lowercased reason text.
         */
        private const val MANDATORY_COMMENT_OTHER = "other"

        /**
         * The arguments are set only here, and both keys are read lazily later.
         */
        fun newInstance(questionUUID: String, userReviewInput: UserReviewInput) =
            ContentFeedbackFragment().apply {
                arguments = bundleOf(
                    QUESTION_UUID to questionUUID,
                    USER_REVIEW_INPUT to userReviewInput
                )
            }
    }

    /**
     * Reasons are requested before the view exists. The state observed in onViewCreated still
     * delivers the latest result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
    }

    /**
     * Added without a lifecycle owner, so onDetach must remove it by hand or it would keep
     * catching back presses.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onDetach() {
        super.onDetach()
        onBackPressedCallback.remove()
    }

}
