/*
 * Copies each recents list emitted by the view model's norbeNoState into its uiState, setting the
 * list and the hasRecents flag in one update. RecentsCollector is passed wrapped in
 * NorbeNoFlowCollector together with the view model. observe suspends for as long as collection
 * runs.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import app.mystuff.NorbeNoFlowCollector
import app.obratec.ObraTecState
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RecentsDataSourceObserver(
    private val viewModel: MyStuffViewModel
) {

    private class RecentsCollector(
        private val viewModel: MyStuffViewModel
    ) : FlowCollector<List<CardItemWrapper<ObraTecState>>> {

        override suspend fun emit(value: List<CardItemWrapper<ObraTecState>>) {
            // update retries the copy against the latest state, so concurrent writes to other
            // uiState fields are not lost.
            viewModel.uiState.update {
                it.copy(
                    recents = value,
                    hasRecents = value.isNotEmpty()
                )
            }
        }
    }

    suspend fun observe() {
        viewModel.norbeNoState.collect(NorbeNoFlowCollector(RecentsCollector(viewModel), viewModel))
    }
}
