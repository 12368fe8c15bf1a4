/*
 * Renders each uiState emission into the fragment's notification card while the collecting
 * coroutine runs. Loaded states fill a progress bar and title. Unlimited states set an unlimited
 * icon and hide the bar. Both then go to handleState.
 */
package app.selmevia

import android.view.View
import com.pelnenix.qna.R
import com.pelnenix.questions_left.ui.SelmeViaFragment
import com.pelnenix.questions_left.ui.SelmeViaState

suspend fun SelmeViaFragment.observeState(): Unit = viewModel.uiState.collect { state ->
    if (state is SelmeViaState.SelmeViaLoaded) {
        notificationCard.progressBar.max = state.maxQuestions
        // The bar fills to maxQuestions minus selmeVia, so 10 and 3 give 7 of 10.
        notificationCard.progressBar.progress = state.maxQuestions - state.selmeVia
        notificationCard.title = state.titleBuilder(requireContext())

        handleState(state)

    } else if (state is SelmeViaState.UnlimitedState) {
        notificationCard.title = state.titleBuilder(requireContext())

        notificationCard.icon = R.drawable.horizon_unlimited_question

        notificationCard.progressBar.visibility = View.GONE

        handleState(state)
    }
    // This runs for every emission: null hides the whole view, and any non-null state shows it,
    // even one matched by neither branch.
    binding.root.visibility = if (state != null) View.VISIBLE else View.GONE
}
