/*
 * Shows the fragment_no_answer layout and has no logic of its own; TAG and newInstance let callers
 * create and find it.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.no_answer

import androidx.fragment.app.Fragment
import com.pelnenix.qna.R

internal class NoAnswerFragment : Fragment(R.layout.fragment_no_answer) {

    companion object {
        const val TAG = "NoAnswerFragment"

        @JvmStatic
        fun newInstance() = NoAnswerFragment()
    }
}
