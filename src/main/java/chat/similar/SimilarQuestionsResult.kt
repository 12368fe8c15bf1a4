/*
 * Outcome of a similar-questions lookup: either a failure marker or a built item.
 */
package chat.similar

import chat.items.AlsaLorItem

sealed class SimilarQuestionsResult {
    data object Error : SimilarQuestionsResult()
    data class Success(
        val alsaLorItem: AlsaLorItem
    ) : SimilarQuestionsResult()
}
