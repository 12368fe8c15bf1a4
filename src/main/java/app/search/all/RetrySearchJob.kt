package app.search.all

import app.search.QueryParams
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllViewModel

internal suspend fun SearchAllViewModel.retrySearch() {
    // Re-emit the most recent query from the replay cache, if any
    val queryParams = stateHandler.queryChannel.replayCache.lastOrNull()
    // Emits a fresh QueryParams built from only trigger and term.
    queryParams?.let { stateHandler.queryChannel.emit(QueryParams(it.trigger, it.term)) }
}
