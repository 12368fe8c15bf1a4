/*
 * Shows the assignment's result from the ScoreParams in its arguments and sends every action to
 * the assignment's view model. That view model is found through the assignment fragment's tag
 * rather than a parent fragment. System back, practice again, done and each keep-practicing set
 * become view events; the fragment itself never pops or navigates.
 */
package com.pelnenix.feature.capp.impl.screens.score

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelnenix.feature.capp.impl.R
import com.pelnenix.feature.capp.impl.data.model.CappQuestionScore.ScoreState
import com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentViewEvent
import com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentViewModel
import screens.CappScreens

/**
 * The score screen (CappScreens.Score, over the assignment screen): how many answers were right of how many questions,
 * practice again, the practice sets to keep practicing with (a tap opens one), done.
 */
internal class ScoreFragment : Fragment() {

    /**
     * The owner is the fragment tagged CappScreens.ASSIGNMENT in the same fragment manager, so
     * this screen shares the assignment's view model even though it is not that fragment's child.
     * The !! throws if the assignment fragment is missing.
     */
    private val viewModel: CappAssignmentViewModel by viewModels({ parentFragmentManager.findFragmentByTag(CappScreens.ASSIGNMENT)!! })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.capp_fragment_score, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are required, and the !! throws when ScoreParams is absent.
        val params = BundleCompat.getParcelable(requireArguments(), PARAMS, ScoreParams::class.java)!!
        // The callback is tied to the view's lifecycle, so it is removed when the view is
        // destroyed. While it is active, back goes to the view model instead of the default back
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.onEvent(CappAssignmentViewEvent.BackTap)
        })
        view.findViewById<TextView>(R.id.capp_score_summary).text =
            getString(R.string.capp_score_summary, params.score.count { it.state == ScoreState.CORRECT }, params.score.size)
        view.findViewById<View>(R.id.capp_score_practice_again).setOnClickListener { viewModel.onEvent(CappAssignmentViewEvent.PracticeAgain) }
        view.findViewById<View>(R.id.capp_score_done).setOnClickListener { viewModel.onEvent(CappAssignmentViewEvent.CloseTap) }
        val exams = view.findViewById<LinearLayout>(R.id.capp_score_exams)
        // A null list of sets shows no buttons.
        params.keepPracticingExams.orEmpty().forEach { exam ->
            exams.addView(Button(requireContext()).apply {
                text = exam.title
                // Opens a set by its assignment UUID through the view model.
                setOnClickListener { viewModel.onEvent(CappAssignmentViewEvent.AssignmentSelected(exam.assignmentUUID)) }
            })
        }
    }

    companion object {
        const val PARAMS = "score_params"
    }
}
