/*
 * Runs an all-tab search as a flow: it emits Empty first, then Data with the repository's results,
 * or on any exception it logs the message and emits Error with the query term.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.all

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2 as Logger
import app.search.QueryParams

internal suspend fun FlowCollector<SearchAllResult>.searchAll(viewModel: SearchAllViewModel, query: QueryParams) {
    try {
        emit(SearchAllResult.Empty)
        val searchResults = viewModel.repository.search(query)
        emit(SearchAllResult.Data(searchResults))
    } catch (e: Exception) {
        Logger.tag("search")
        Logger.error("Error executing search all, message: [${e.message}]")
        emit(SearchAllResult.Error(e, query.term))
    }
}
