package app.search.analytics

import com.pelnenix.core.rio.api.event_contracts.objects.RioSearchResult
import com.pelnenix.feature.search.api.BESearchTab
import search.result.SearchResult

/**
 * A search result as the Rio search events list it: its place in the tab's list, and the module
 * (content kind) it belongs to with that module's rank.
 */
fun SearchResult.toRioSearchResult(index: Int, tab: BESearchTab, algoScore: Double?): RioSearchResult {
    val params = mapResultType(this)
    return RioSearchResult(
        resultId = id,
        resultType = params.rioResultType,
        resultRank = index,
        moduleName = params.moduleName,
        moduleRank = params.moduleRank,
        resultRankInModule = index,
        isResultCached = false,
        categoryExists = false,
        resultAlgoScore = algoScore,
    )
}

fun List<SearchResult>.toRioSearchResults(tab: BESearchTab): List<RioSearchResult> =
    mapIndexed { index, result -> result.toRioSearchResult(index, tab, null) }
