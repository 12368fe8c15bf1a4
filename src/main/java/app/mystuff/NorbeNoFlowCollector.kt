/*
 * Does no mapping of its own: it forwards exactly the list returned by mapToCards, without
 * filtering or reordering it.
 */
package app.mystuff

import app.obratec.ObraTecState
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffViewModel
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands downstream the view model's recent items (norbeNoState) as cards.
 */
class NorbeNoFlowCollector(private val downstream: FlowCollector<List<CardItemWrapper<ObraTecState>>>, private val viewModel: MyStuffViewModel) : FlowCollector<List<ObraTecState>> {
    override suspend fun emit(value: List<ObraTecState>) {
        downstream.emit(viewModel.converters.mapToCards(value))
    }
}
