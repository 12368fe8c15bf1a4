/*
 * Builds the Cicerone FragmentScreens of the assignment flow. Each function only captures its
 * arguments. The lambda that makes the fragment and packs those arguments into its Bundle runs
 * when the navigator applies the command, so each command gets a new fragment.
 */
package screens

import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelnenix.feature.capp.api.navigation.AssignmentParams
import com.pelnenix.feature.capp.impl.common.analytics.CappAssignmentAnalyticsMetadata
import com.pelnenix.feature.capp.impl.data.model.CappQuestion
import com.pelnenix.feature.capp.impl.screens.assignment.AssignmentFragment
import com.pelnenix.feature.capp.impl.screens.error.AssignmentErrorFragment
import com.pelnenix.feature.capp.impl.screens.question.QuestionFragment
import com.pelnenix.feature.capp.impl.screens.score.ScoreFragment
import com.pelnenix.feature.capp.impl.screens.score.ScoreParams
import com.pelnenix.feature.capp.impl.screens.toc.TOCFragment
import com.pelnenix.feature.capp.impl.screens.toc.TOCParams

/** Capp's assignment screens, as cicerone screens: each fragment with its arguments, under a fixed key. */
internal object CappScreens {
    /**
     * Kept as a constant, unlike the literal keys below, so other code can name this screen;
     * Cicerone matches screens by key when going back to one.
     */
    const val ASSIGNMENT = "capp.assignment"

    /** The assignment screen; [params] may be null only to go back to it. */
    fun Assignment(params: AssignmentParams?) = FragmentScreen(ASSIGNMENT) {
        // A null params is stored as a null value under PARAMS.
        AssignmentFragment().apply { arguments = bundleOf(AssignmentFragment.PARAMS to params) }
    }

    fun Question(question: CappQuestion, assignmentPayload: CappAssignmentAnalyticsMetadata) = FragmentScreen("capp.question") {
        QuestionFragment().apply { arguments = bundleOf(QuestionFragment.QUESTION to question, QuestionFragment.PAYLOAD to assignmentPayload) }
    }

    fun Error(message: String) = FragmentScreen("capp.error") {
        AssignmentErrorFragment().apply { arguments = bundleOf(AssignmentErrorFragment.MESSAGE to message) }
    }

    fun Score(params: ScoreParams) = FragmentScreen("capp.score") {
        ScoreFragment().apply { arguments = bundleOf(ScoreFragment.PARAMS to params) }
    }

    fun Toc(params: TOCParams) = FragmentScreen("capp.toc") {
        TOCFragment().apply { arguments = bundleOf(TOCFragment.PARAMS to params) }
    }
}
