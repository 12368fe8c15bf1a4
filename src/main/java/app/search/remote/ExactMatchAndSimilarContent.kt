package app.search.remote

import com.pelnenix.feature.search.api.data.models.SimilarContent
import search.result.BaseSearchResult

/**
 * Returned by fetchExactMatch; exactMatch may be null, while similarContent is always a list.
 */
data class ExactMatchAndSimilarContent(
    val exactMatch: BaseSearchResult?,
    val similarContent: List<SimilarContent>,
)
