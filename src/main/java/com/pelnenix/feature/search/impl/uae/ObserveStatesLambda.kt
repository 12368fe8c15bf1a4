package com.pelnenix.feature.search.impl.uae

@Suppress("NOTHING_TO_INLINE")
internal inline suspend fun EditorFragment.`observeStatesLambda`() {
    // Suspends for as long as chatFlow emits, passing each action to ObserveStatesCollector.
    viewModel.chatFlow.collect(ObserveStatesCollector(this))
}
