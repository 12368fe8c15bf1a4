/*
 * Lists each question's state from the TOCParams in its arguments and sends navigation to the
 * assignment's view model, which it finds by the assignment fragment's tag. System back and the
 * toolbar back both send BackTap. A tap on a row first switches question and then sends BackTap
 * too.
 */
package com.pelnenix.feature.capp.impl.screens.toc

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
 * The assignment's table of contents (CappScreens.Toc, over the assignment screen), under the set's title: each question with
 * how it was answered, the current one in bold; a tap goes to that question.
 */
internal class TOCFragment : Fragment() {

    /**
     * The owner is the fragment tagged CappScreens.ASSIGNMENT in the same fragment manager, which
     * shares its view model with this overlay; the !! throws if that fragment is absent.
     */
    private val viewModel: CappAssignmentViewModel by viewModels({ parentFragmentManager.findFragmentByTag(CappScreens.ASSIGNMENT)!! })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.capp_fragment_toc, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = BundleCompat.getParcelable(requireArguments(), PARAMS, TOCParams::class.java)!!
        // Lives as long as the view does, and routes system back to the view model rather than
        // letting the default back handling run.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.onEvent(CappAssignmentViewEvent.BackTap)
        })
        view.findViewById<View>(R.id.capp_toc_back).setOnClickListener { viewModel.onEvent(CappAssignmentViewEvent.BackTap) }
        view.findViewById<TextView>(R.id.capp_toc_title).text = params.assignmentTitle
        val items = view.findViewById<LinearLayout>(R.id.capp_toc_items)
        params.score.forEachIndexed { index, score ->
            items.addView(TextView(requireContext()).apply {
                // Rows are numbered from one, so index 0 shows as item 1 followed by its state's
                // label.
                text = getString(R.string.capp_toc_item, index + 1, getString(when (score.state) {
                    // The when covers all three score states, so adding a state stops this from
                    // compiling until it gets a label.
                    ScoreState.CORRECT -> R.string.capp_assignment_correct
                    ScoreState.INCORRECT -> R.string.capp_assignment_incorrect
                    ScoreState.UNATTEMPTED -> R.string.capp_toc_unattempted
                }))
                // Only the row whose index equals currentIndex is bold; an index outside the list
                // leaves every row plain.
                if (index == params.currentIndex) setTypeface(typeface, Typeface.BOLD)
                // Padding is in raw pixels, not dp.
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    // ChangeQuestion comes first so the question is switched before BackTap closes
                    // this list.
                    viewModel.onEvent(CappAssignmentViewEvent.ChangeQuestion(score.id))
                    viewModel.onEvent(CappAssignmentViewEvent.BackTap)
                }
            })
        }
    }

    companion object {
        const val PARAMS = "toc_params"
    }
}
