package app.mystuff

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffViewModel
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Accepts a null list; mapToCards still hands downstream a non-null list.
 */
class NorbeNoFlowCollector(private val downstream: FlowCollector<List<CardItemWrapper<NorbeNoItem>>>, private val viewModel: MyStuffViewModel) : FlowCollector<List<NorbeNoItem>?> {
    override suspend fun emit(value: List<NorbeNoItem>?) {
        downstream.emit(viewModel.converters.mapToCards(value))
    }
}
