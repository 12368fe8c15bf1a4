/*
 * Passes every ExpandedType taken from the collected flow to the view model's drawer-state report,
 * with no filtering or deduplication.
 */
package com.pelnenix.home.fragments.home.ui

import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.home.fragments.home.ui.bottomsheet.ExpandedType
import kotlinx.coroutines.flow.FlowCollector

class ExpandedTypeReporter(private val homeViewModel: HomeViewModel) : FlowCollector<ExpandedType> {
    override suspend fun emit(newState: ExpandedType) {
        homeViewModel.reportDrawerStateChanged(newState)
    }
}
