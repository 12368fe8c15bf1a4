package com.pelnenix.feature.search.impl.uae

@Suppress("NOTHING_TO_INLINE")
internal inline suspend fun EditorFragment.`observeStatesLambda`() {
    // Suspends for as long as chatActionFlow emits, passing each action to ObserveStatesCollector.
    viewModel.chatActionFlow.collect(ObserveStatesCollector(this))
}
