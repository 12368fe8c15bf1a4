/*
 * Each value from the upstream flow becomes one SplashState for the downstream collector, and
 * nothing runs until the flow is collected. Ready is chosen only when geolocation is ready and
 * branch data is present. For example, geolocationReady true with null branchData still gives
 * Loading.
 */
package app.splash

import com.pelnenix.splash.SplashState
import com.pelnenix.splash.SplashViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

// Maps the required splash data to the splash screen state.
class SplashStateFlow(
    private val upstream: Flow<SplashRequiredData>,
    private val viewModel: SplashViewModel
): Flow<SplashState> {
    override suspend fun collect(collector: FlowCollector<SplashState>) {
        upstream.collect(SplashStateCollector(collector,viewModel))
    }

    private class SplashStateCollector(
        private val collector: FlowCollector<SplashState>,
        private val viewModel : SplashViewModel,
    ) : FlowCollector<SplashRequiredData> {
        override suspend fun emit(value: SplashRequiredData) {
            val state = if (value.geolocationReady && value.branchData != null) {
                if (viewModel.userService.isLoggedIn()) {
                    Logger2.forest.i(
                        "crashlytics FragmentStateManager.createView debug -- mfaCellRepo.invalidate called from Splash")
                    // When the user is logged in, this runs for every qualifying upstream value,
                    // not only the first one.
                    viewModel.mfaCellRepo.invalidate(force = false)
                }
                // Login status is read again after the invalidation instead of reusing the earlier
                // result.
                SplashState.Ready(viewModel.userService.isLoggedIn(), value.branchData)
            } else {
                SplashState.Loading
            }
            collector.emit(state)
        }
    }
}
