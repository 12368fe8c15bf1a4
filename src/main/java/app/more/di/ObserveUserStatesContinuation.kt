/*
 * Resets the More screen's view state whenever the auth status or the one-month-free-trial
 * eligibility changes. Both sources are combined, their values are discarded, and each combined
 * emission replaces _moreViewState with initialViewState(). invokeSuspend suspends until the
 * combined flow completes.
 */
package app.more.di

import com.pelnenix.more.MoreFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class ObserveUserStatesContinuation(private val viewModel: MoreFragmentViewModel) {

    suspend fun invokeSuspend() {
        val authStatus = viewModel.authStatusSource.status()
        val isEligibleForOneMonthFree = viewModel.oneMonthFreeTrialEligibilityCheckUseCase
            .isEligibleForOneMonthFreeTrial()

        // combine emits only after both flows have produced a value, then emits again on every
        // later emission from either flow.
        combine(
            authStatus,
            isEligibleForOneMonthFree,
            transform = { _, _ -> },
        )
            .collect(UserStateCollector(viewModel))
    }

    class UserStateCollector(
        private val viewModel: MoreFragmentViewModel
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel._moreViewState.update { viewModel.initialViewState() }
        }
    }
}
