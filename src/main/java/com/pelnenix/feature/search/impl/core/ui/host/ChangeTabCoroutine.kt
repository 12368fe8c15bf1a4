/*
 * Emits a ChangeTab action carrying the given tab through the host view model's event stream.
 */
package com.pelnenix.feature.search.impl.core.ui.host

import com.pelnenix.feature.search.api.BESearchTab

internal suspend fun changeTab(model: SearchHostViewModel, tab: BESearchTab) {
    model.mutableEvents.emit(
        SearchHostAction.ChangeTab(
            tag = tab
        )
    )
}
