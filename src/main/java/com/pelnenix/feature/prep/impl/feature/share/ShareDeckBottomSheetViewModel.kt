/*
 * Reads the Deck passed under "ShareDeckBottomSheet.deck" and sends one ShareDeck analytics event
 * when the view model is built. Construction fails with IllegalArgumentException if that entry is
 * missing. eventFlow is a read-only view of events.
 */
package com.pelnenix.feature.prep.impl.feature.share

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelnenix.feature.prep.api.data.model.Deck
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import analytics.AnalyticsHandler
import analytics.ShareEvent

internal class ShareDeckBottomSheetViewModel @Inject constructor(
    private val analyticsHandler: AnalyticsHandler,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val events = MutableSharedFlow<ShareEvent>()
    val eventFlow = events.asSharedFlow()
    private val deck: Deck = savedStateHandle.get<Deck>("ShareDeckBottomSheet.deck")
        ?: throw IllegalArgumentException("Failed to extract deck from VM arguments")

    init {
        analyticsHandler.sendEvent(ShareEvent.ShareDeck(deck))
    }
}
