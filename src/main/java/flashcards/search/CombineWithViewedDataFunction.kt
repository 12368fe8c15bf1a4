/*
 * Wraps a paged result stream so each emitted flashcard result is copied with isViewed set when
 * its id is in viewedData, while the original receiver is reused.
 */
package flashcards.search

import app.paging.diff.FlowObserver
import app.paging.diff.TransformedFlow
import search.result.FlashcardsResult

internal class CombineWithViewedDataFunction {

    /**
     * The viewedData lookup is a linear list scan for every item.
     */
    operator fun invoke(
        networkResults: FlowObserver<FlashcardsResult>,
        viewedData: List<String>
    ): FlowObserver<FlashcardsResult> =
        FlowObserver(
            TransformedFlow(
                { item: FlashcardsResult ->
                    item.copy(
                        isViewed = viewedData.contains(item.id)
                    )
                },
                networkResults.flow
            ),
            networkResults.receiver
        )

}
