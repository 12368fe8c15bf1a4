package session

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.feature.scoring.ScoringFragment
import com.pelnenix.feature.prep.impl.feature.scoring.Source
import com.pelnenix.feature.prep.impl.feature.studysession.StudySessionViewModel
import com.pelnenix.feature.prep.impl.feature.studysession.flipper.FlipperFragment
import com.pelnenix.feature.prep.impl.feature.studysession.multichoice.MultiChoiceFragment
import scoring.ScoringFragmentArgs
import studyflipper.SessionScoringCallback

/** The study session's navigation host, with its graph: flip cards or multiple choice, then the score. */
class StudyModeNavHostFragment : NavHostFragment() {
    private var observing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController.graph = navController.createGraph(R.id.studyModeNavGraph, R.id.flipperFragment) {
            fragment<FlipperFragment>(R.id.flipperFragment)
            fragment<MultiChoiceFragment>(R.id.multichoiceFragment)
            fragment<ScoringFragment>(R.id.scoringFragment)
            action(R.id.actionFlipperFragmentToScoring) { destinationId = R.id.scoringFragment }
            action(R.id.actionMultichoiceFragmentToScoring) { destinationId = R.id.scoringFragment }
        }
    }

    /**
     * Once every card of a multiple-choice session is answered, opens the score (Source.MULTICHOICE_SCREEN);
     * the flip cards' screen opens its own. The session's view model is the parent's, made by its view.
     */
    override fun onStart() {
        super.onStart()
        if (observing) return
        observing = true
        ViewModelProvider(requireParentFragment())[StudySessionViewModel::class.java].sessionState.progress.observe(this) { progress ->
            val multichoice = childFragmentManager.primaryNavigationFragment as? MultiChoiceFragment
            if (progress.finished && multichoice != null && navController.currentDestination?.id == R.id.multichoiceFragment) {
                navController.navigate(
                    R.id.actionMultichoiceFragmentToScoring,
                    ScoringFragmentArgs(Source.MULTICHOICE_SCREEN, false, progress.totalScore, null, SessionScoringCallback(multichoice)).toBundle()
                )
            }
        }
    }
}
