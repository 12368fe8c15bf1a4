/*
 * Keeps the books tab's search state. The state comes from a SearchPagingFactory handler for BOOKS
 * content of type BookResult, tied to viewModelScope.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.books

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.search.api.BESearchTab
import app.search.remote.ContentType
import search.result.BookResult
import app.search.routing.Navigator
import search.state2.SearchPagingFactory
import javax.inject.Inject

internal class BooksSearchViewModel @Inject constructor(
    searchStateHandlerFactory: SearchPagingFactory,
    val navigator: Navigator,
) : ViewModel() {
    /**
     * Only searchState is kept, and the handler itself is not stored.
     */
    val searchState = searchStateHandlerFactory.createHandler<BookResult>(
        ContentType.BOOKS,
        BookResult::class.java,
        viewModelScope,
        BESearchTab.BOOKS
    ).searchState
}
