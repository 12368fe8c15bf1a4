/*
 * Builds a question's view at runtime from its content snippets and turns answers into events for
 * the assignment view model it shares with its parent fragment. The question comes from the
 * arguments. Each snippet adds views to the body in content order: HTML text, one button per
 * choice, an input field with a check button, or table rows flattened to text. Any other snippet
 * kind adds nothing.
 */
package com.pelnenix.feature.capp.impl.screens.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelnenix.feature.capp.impl.R
import com.pelnenix.feature.capp.impl.data.model.AnswerChecker
import com.pelnenix.feature.capp.impl.data.model.CappContentSnippet
import com.pelnenix.feature.capp.impl.data.model.CappQuestion
import com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentViewEvent
import com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentViewModel

/**
 * A question of the assignment (CappScreens.Question, in the assignment screen's content): its title and content, each
 * multiple choice's options (a tap answers, checked by [AnswerChecker]) and each input's field with its check button.
 */
internal class QuestionFragment : Fragment() {

    /**
     * Owned by the parent fragment, so answers reach the same view model that the assignment
     * screen observes.
     */
    private val viewModel: CappAssignmentViewModel by viewModels({ requireParentFragment() })

    /**
     * Reads the arguments again on every access, and the !! throws if no question was passed;
     * onViewCreated reads it once into a local.
     */
    private val question: CappQuestion
        get() = BundleCompat.getParcelable(requireArguments(), QUESTION, CappQuestion::class.java)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.capp_fragment_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val question = question
        view.findViewById<TextView>(R.id.capp_question_title).text = question.title
        val body = view.findViewById<LinearLayout>(R.id.capp_question_body)
        question.content.forEach { snippet ->
            when (snippet) {
                is CappContentSnippet.Html -> body.addView(TextView(requireContext()).apply { text = html(snippet.html) })
                is CappContentSnippet.MultiChoice -> snippet.options.forEachIndexed { index, option ->
                    body.addView(Button(requireContext()).apply {
                        text = html(option.html)
                        setOnClickListener {
                            viewModel.onEvent(
                                if (AnswerChecker.isCorrect(question, snippet.answerKey, index)) {
                                    CappAssignmentViewEvent.CorrectAnswer(question.uuid, index)
                                } else {
                                    CappAssignmentViewEvent.WrongAnswer(question.uuid, index)
                                }
                            )
                        }
                    })
                }
                CappContentSnippet.InputBlock -> {
                    // The id is fixed, so the field and its check button can be found by id.
                    val input = EditText(requireContext()).apply { id = R.id.capp_question_input }
                    body.addView(input)
                    body.addView(Button(requireContext()).apply {
                        id = R.id.capp_question_check
                        setText(R.string.capp_assignment_check)
                        // Reads whatever the field holds at the moment of the tap, with no
                        // trimming or check, so an empty field sends an empty string.
                        setOnClickListener { viewModel.onEvent(CappAssignmentViewEvent.InputAnswer(input.text.toString())) }
                    })
                }
                is CappContentSnippet.Table -> snippet.rows.forEach { row ->
                    body.addView(TextView(requireContext()).apply {
                        // Each row becomes one line, with cells joined by " | " and each cell's
                        // HTML snippets joined by a space; any other content in a cell is dropped.
                        // A row with cells ["a"] and ["b","c"] shows "a | b c".
                        text = html(row.cells.joinToString(" | ") { cell -> cell.cappContent.filterIsInstance<CappContentSnippet.Html>().joinToString(" ") { it.html } })
                    })
                }
                else -> Unit
            }
        }
    }

    /**
     * Compact mode puts block elements on separate lines and returns styled text for the TextViews
     * and buttons.
     */
    private fun html(text: String) = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)

    companion object {
        // Argument key for the parcelable CappQuestion that the question getter reads.
        const val QUESTION = "question"
        const val PAYLOAD = "assignment_payload"
    }
}
