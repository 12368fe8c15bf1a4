package session

import android.os.Bundle
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.feature.scoring.ScoringFragment
import com.pelnenix.feature.prep.impl.feature.studysession.flipper.FlipperFragment

/** The study session's navigation host, with its graph: flip cards or multiple choice, then the score. */
class StudyModeNavHostFragment : NavHostFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController.graph = navController.createGraph(R.id.studyModeNavGraph, R.id.flipperFragment) {
            fragment<FlipperFragment>(R.id.flipperFragment)
            fragment<ScoringFragment>(R.id.scoringFragment)
            action(R.id.actionFlipperFragmentToScoring) { destinationId = R.id.scoringFragment }
        }
    }
}
