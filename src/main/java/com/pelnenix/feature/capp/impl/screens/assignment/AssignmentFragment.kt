/*
 * The assignment screen's fragment. It inflates the layout, gives the router's local navigator
 * holder a navigator for the content area, and turns taps and the back press into view model
 * events. While the view is started, it collects three view model streams (header state, action
 * bar state and one-off effects) and renders each into views found by id. The exit dialog's
 * buttons send events back in the same way.
 */
package com.pelnenix.feature.capp.impl.screens.assignment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelnenix.feature.capp.impl.R
import com.pelnenix.feature.capp.impl.navigation.CappLocalNavigator
import com.pelnenix.feature.capp.impl.navigation.CappRouter
import com.pelnenix.feature.capp.impl.screens.actionview.ActionViewState
import com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentEffect
import com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentViewEvent
import com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentViewModel
import com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentViewState
import com.pelnenix.feature.capp.impl.data.model.AnswerChecker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The assignment screen (CappScreens.Assignment): the question shown out of how many, close and the table of contents at the
 * top, the question or error screen that [CappRouter] puts in its content, and the action bar ([ActionViewState]) under it.
 */
@AndroidEntryPoint
internal class AssignmentFragment : Hilt_AssignmentFragment() {

    @Inject
    lateinit var cappRouter: CappRouter

    private val viewModel: CappAssignmentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.capp_fragment_assignment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator puts the question and error screens into capp_assignment_content through
        // the child fragment manager, for the lifetime of the view; it is not kept in a field.
        CappLocalNavigator(viewLifecycleOwner.lifecycle, cappRouter.navigatorHolder, requireActivity(), childFragmentManager,
            R.id.capp_assignment_content)
        // The callback is enabled from the start and owned by the view lifecycle, so while the
        // view exists back only sends ExitTap and never pops the stack directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.onEvent(CappAssignmentViewEvent.ExitTap)
        })
        view.findViewById<View>(R.id.capp_assignment_close).setOnClickListener { viewModel.onEvent(CappAssignmentViewEvent.CloseTap) }
        view.findViewById<View>(R.id.capp_assignment_toc).setOnClickListener { viewModel.onEvent(CappAssignmentViewEvent.TocTap) }
        view.findViewById<View>(R.id.capp_action_next).setOnClickListener { viewModel.onEvent(CappAssignmentViewEvent.NextStepTap) }
        // The answer is computed from the current question when the button is tapped, not when the
        // bar was drawn.
        view.findViewById<View>(R.id.capp_action_show_answer).setOnClickListener {
            viewModel.onEvent(CappAssignmentViewEvent.ActionViewAnswer(AnswerChecker.answerOf(viewModel.getCurrentQuestion())))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return. Each
            // stream has its own coroutine, so none waits on another.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.viewState.collect { renderHeader(view, it) } }
                launch { viewModel.actionViewState.collect { renderActionView(view, it) } }
                launch { viewModel.events.collect { onEffect(view, it) } }
            }
        }
    }

    private fun renderHeader(view: View, state: CappAssignmentViewState) {
        view.findViewById<TextView>(R.id.capp_assignment_progress).text = when (state) {
            // Idle shows a loading label. A question shows its 0-based index plus one, so index 0
            // in a set of 10 reads as 1 of 10.
            CappAssignmentViewState.Idle -> getString(R.string.capp_assignment_loading)
            is CappAssignmentViewState.Question -> getString(R.string.capp_assignment_progress, state.index + 1, state.totalQuestionCount)
        }
        // The table of contents is offered only once a question is shown.
        view.findViewById<View>(R.id.capp_assignment_toc).isVisible = state is CappAssignmentViewState.Question
    }

    private fun renderActionView(view: View, state: ActionViewState) {
        view.findViewById<View>(R.id.capp_action_view).isVisible = state !is ActionViewState.Hidden
        val feedback = view.findViewById<TextView>(R.id.capp_action_feedback)
        val answer = view.findViewById<TextView>(R.id.capp_action_answer)
        // Hidden hides the bar and returns, leaving the inner views as they were last drawn.
        // Question gives no verdict (null), so the feedback line is hidden.
        val (isCorrect, isLast) = when (state) {
            ActionViewState.Hidden -> return
            is ActionViewState.Question -> null to state.isLast
            is ActionViewState.Feedback -> state.isCorrect to state.isLast
            is ActionViewState.Answer -> state.isCorrect to state.isLast
        }
        feedback.isVisible = isCorrect != null
        // With no verdict the incorrect string is still set, but the line stays hidden.
        feedback.setText(if (isCorrect == true) R.string.capp_assignment_correct else R.string.capp_assignment_incorrect)
        answer.isVisible = state is ActionViewState.Answer
        if (state is ActionViewState.Answer) {
            // The answer is formatted into the string resource before HTML parsing, so any markup
            // in it renders.
            answer.text = HtmlCompat.fromHtml(getString(R.string.capp_assignment_answer, state.answer.text), HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
        // The button appears only with wrong feedback: Feedback(isCorrect=false) shows it, while
        // Answer, Question and correct Feedback hide it.
        view.findViewById<View>(R.id.capp_action_show_answer).isVisible = state is ActionViewState.Feedback && !state.isCorrect
        // isLast changes Next to Finish, for example at index 9 in a set of 10.
        view.findViewById<TextView>(R.id.capp_action_next).setText(if (isLast) R.string.capp_assignment_finish else R.string.capp_assignment_next)
    }

    private fun onEffect(view: View, effect: CappAssignmentEffect) {
        when (effect) {
            // Only the revealed answer text is hidden; the bar itself stays.
            CappAssignmentEffect.HideActionView -> view.findViewById<View>(R.id.capp_action_answer).isVisible = false
            // Positive opens the score and negative leaves. The neutral button has no listener, so
            // it only closes the dialog.
            CappAssignmentEffect.ShowExitDialog -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.capp_assignment_exit_title)
                .setPositiveButton(R.string.capp_assignment_see_score) { _, _ -> viewModel.onEvent(CappAssignmentViewEvent.ScoreButtonTap) }
                .setNegativeButton(R.string.capp_assignment_leave) { _, _ -> viewModel.onEvent(CappAssignmentViewEvent.BackTap) }
                .setNeutralButton(R.string.capp_assignment_keep_practicing, null)
                .show()
        }
    }

    companion object {
        /** The view model's arguments (its saved state handle reads them from the fragment's). */
        const val PARAMS = "arg.assignment_params"
    }
}
