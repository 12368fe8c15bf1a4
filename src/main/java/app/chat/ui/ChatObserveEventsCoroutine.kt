package app.chat.ui

import com.pelnenix.feature.chat.impl.ui.ChatFragment

suspend fun ChatFragment.observeEvents() {
    // Suspends while restrictionsState keeps emitting; each value goes to the collector.
    viewModel.restrictionsState.collect(ChatNavigationEventCollector(fragment = this))
}
