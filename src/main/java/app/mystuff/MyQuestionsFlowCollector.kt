/*
 * Maps each emitted list of the user's questions one-to-one into card wrappers and forwards it
 * downstream. Nothing is filtered, so the output has as many cards as the input has questions.
 */
package app.mystuff

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffViewModel
import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import kotlinx.coroutines.flow.FlowCollector

class MyQuestionsFlowCollector(private val downstream: FlowCollector<List<CardItemWrapper<MyQuestion>>>, private val viewModel: MyStuffViewModel) : FlowCollector<List<MyQuestion>> {
    override suspend fun emit(value: List<MyQuestion>) {
        val converters = viewModel.converters
        // The text falls back to the transcribed content. The state is passed as its raw value,
        // and the sixth flag is false, whereas the bookmark cards pass true.
        downstream.emit(value.map { data ->
            CardItemWrapper(
                data,
                converters.createCardFactory().createModernQnaCard(
                    data.textContent ?: data.transcribedContent,
                    data.previewImage,
                    data.questionState.rawValue,
                    data.isAskedByMe,
                    true,
                    false,
                    data.isAutomatedAnswer
                )
            )
        })
    }
}
