/*
 * Collects the view model's events into a ConfigStateCollector, which rebuilds the fragment's
 * screen for each state.
 */
package remoteconfig.backdoor.ui

internal class ObserveStateContinuation(private val owner: RemoteConfigPreferenceFragment) {
    suspend fun invokeSuspend() {
        owner.viewModel.events.collect(ConfigStateCollector(owner))
    }
}
