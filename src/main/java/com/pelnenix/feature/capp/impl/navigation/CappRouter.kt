package com.pelnenix.feature.capp.impl.navigation

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.pelnenix.feature.capp.impl.common.analytics.CappAssignmentAnalyticsMetadata
import com.pelnenix.feature.capp.impl.data.model.CappQuestion
import com.pelnenix.feature.capp.impl.data.model.CappScore
import com.pelnenix.feature.capp.impl.data.model.KeepPracticingExam
import com.pelnenix.feature.capp.impl.screens.score.ScoreParams
import com.pelnenix.feature.capp.impl.screens.toc.TOCParams
import javax.inject.Inject
import javax.inject.Singleton
import navigation3.Router as Navigator
import navigationcore.CiceroneHolder
import screens.CappScreens

/**
 * The assignment's navigation: the question and error screens inside the assignment screen (its own cicerone, whose
 * navigator holder the screen binds a [CappLocalNavigator] to), the score and table-of-contents screens over it (the root
 * cicerone, that the holder activity binds), back and close.
 */
@Singleton
class CappRouter @Inject constructor(private val rootCicerone: CiceroneHolder<Navigator>) {

    sealed class CappDestination {
        data class ShowAssignment(val assignmentUuid: String) : CappDestination()
        data class ShowQuestion(val question: CappQuestion, val assignmentPayload: CappAssignmentAnalyticsMetadata) : CappDestination()
        data class ShowScore(val scoreState: CappScore, val exams: List<KeepPracticingExam>) : CappDestination()
        data class ShowError(val message: String) : CappDestination()
        data class OpenToc(val scoreState: CappScore, val index: Int, val title: String) : CappDestination()
    }

    private val local: Cicerone<Router> = Cicerone.create()

    /** The assignment screen's navigator holder. */
    val navigatorHolder get() = local.getNavigatorHolder()

    /** How many screens stand over the assignment screen (the score, the table of contents). */
    private var screensOver = 0

    private val root get() = rootCicerone.getRouter()

    fun navigate(destination: CappDestination) {
        when (destination) {
            is CappDestination.ShowAssignment -> if (screensOver > 0) {
                screensOver = 0
                root.backTo(CappScreens.Assignment(null))
            }
            is CappDestination.ShowQuestion -> local.router.replaceScreen(CappScreens.Question(destination.question, destination.assignmentPayload))
            is CappDestination.ShowError -> local.router.replaceScreen(CappScreens.Error(destination.message))
            is CappDestination.ShowScore -> over(CappScreens.Score(ScoreParams(destination.scoreState, destination.exams)))
            is CappDestination.OpenToc -> over(CappScreens.Toc(TOCParams(destination.scoreState, destination.index, destination.title)))
        }
    }

    /** Leaves the screen over the assignment, or the assignment when none is. */
    fun navigateBack() {
        if (screensOver > 0) {
            screensOver--
            root.exit()
        } else {
            dismiss()
        }
    }

    /** Closes the assignment. */
    fun dismiss() {
        screensOver = 0
        root.finishChain()
    }

    private fun over(screen: com.github.terrakok.cicerone.Screen) {
        screensOver++
        root.navigateTo(screen)
    }
}
