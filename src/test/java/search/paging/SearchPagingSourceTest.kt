/*
 * Checks SearchPagingSource against a fake SearchResultsLoader that records each search call and
 * returns a scripted SearchResponse or throws. Each test builds a source for the query "cell" that
 * keeps FlashcardsResult rows and runs one refresh load of size 25. It then checks both the
 * LoadResult and the recorded page, type limits and skipIntent flag. Loads run inside runBlocking
 * on an unconfined dispatcher.
 */
package search.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.faf.di.DispatchersProvider
import app.search.QueryParams
import app.search.remote.BEContentTypeLimit
import app.search.remote.ContentType
import app.search.remote.SearchResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import search.result.BookResult
import search.result.FlashcardsResult
import search.result.SearchResult
import search.results.SearchResultsLoader

class SearchPagingSourceTest {

    /**
     * notStudy holds the skipIntent argument that the source passed.
     */
    private class Call(val page: Int, val limits: List<BEContentTypeLimit>, val notStudy: Boolean)

    private class Loader(val answer: () -> SearchResponse) : SearchResultsLoader {
        val calls = mutableListOf<Call>()
        override suspend fun search(
            queryParams: QueryParams,
            page: Int,
            limits: List<BEContentTypeLimit>,
            skipIntent: Boolean
        ): SearchResponse {
            calls += Call(page, limits, skipIntent)
            return answer()
        }
    }

    /**
     * Unconfined keeps any work the source sends to its IO dispatcher on the runBlocking thread.
     */
    private val io = object : DispatchersProvider {
        override val dispatchersIO = Dispatchers.Unconfined
    }

    private fun deck(id: Int) =
        FlashcardsResult("d$id", null, null, null, null, null, null, null, null, false)

    private fun source(loader: Loader, type: ContentType) = SearchPagingSource(
        io, loader, QueryParams(null, "cell"), type, FlashcardsResult::class.java
    )

    /**
     * A refresh with the given key (null for the first load), a load size of 25 and no
     * placeholders; 25 is also the limit the tests expect to be sent for the content type.
     */
    private fun load(source: SearchPagingSource<FlashcardsResult>, key: Int?) = runBlocking {
        source.load(LoadParams.Refresh(key, 25, false))
    }

    @Test
    fun firstPageAsksPageOneAndGoesOnWhenFullElseTakesTheServersNextPage() {
        val loader = Loader { SearchResponse((1..30).map(::deck), nextPage = null) }
        val first = load(source(loader, ContentType.FLASHCARDS), null) as LoadResult.Page
        assertEquals(30, first.data.size)
        // The server gave no next page, yet 30 rows against a load size of 25 count as a full
        // page, so the next key is page 2.
        assertEquals(2, first.nextKey)
        assertNull(first.prevKey)
        val call = loader.calls.single()
        assertEquals(1, call.page)
        assertEquals(ContentType.FLASHCARDS, call.limits.single().type)
        assertEquals(25, call.limits.single().limit)
        assertEquals(true, call.notStudy)

        // Here the server names page 4, so the next key is 4 even though only 5 rows came back,
        // and a STUDY search goes out with skipIntent false.
        val studyLoader = Loader { SearchResponse((1..5).map(::deck), nextPage = 4) }
        val later = load(source(studyLoader, ContentType.STUDY), 3) as LoadResult.Page
        assertEquals(4, later.nextKey)
        assertEquals(3, studyLoader.calls.single().page)
        assertEquals(false, studyLoader.calls.single().notStudy)
    }

    @Test
    fun keepsOnlyResultsOfTheRequestedClass() {
        val book = BookResult("b1", null, null, "https://book", emptyList(), "978", false, 1, null)
        val mixed: List<SearchResult> = listOf(deck(1), book, deck(2))
        val loader = Loader { SearchResponse(mixed, nextPage = null) }
        // Two flashcard rows, fewer than the load size and with no server next page, give a null
        // next key; the book row is dropped.
        val page = load(source(loader, ContentType.FLASHCARDS), 2) as LoadResult.Page
        assertEquals(listOf("d1", "d2"), page.data.map { it.id })
        assertNull(page.nextKey)
    }

    @Test
    fun aFailingSearchBecomesAnErrorResult() {
        val failure = IllegalStateException("offline")
        val loader = Loader { throw failure }
        val result = load(source(loader, ContentType.FLASHCARDS), null)
        assertSame(failure, (result as LoadResult.Error).throwable)
    }
}
