/*
 * Pairs one page of similar-content items with a flag saying whether a further page exists.
 */
package search.result

import com.pelnenix.feature.search.api.data.models.SimilarContent

data class SimilarContentPage(
    val content: List<SimilarContent>,
    val hasNextPage: Boolean
)
