/*
 * Checks the in-memory bookmark store's keys and its observable, using bookmarks that carry only a
 * tag and an item id, with every other field null. Keys join the asset type and the id, so
 * "question42" and "problem42" are separate entries even though both ids are 42.
 */
package com.pelnenix.bookmarksdata.internal

import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.bookmarksdata.models.TbsBookmark
import com.pelnenix.bookmarksdata.models.TbsProblem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BookmarksLocalDataSourceTest {

    private fun qna(tag: String, uuid: String) = QnaBookmark(tag, uuid, null, null, null, null, null, null)
    private fun tbs(tag: String, problemId: String) =
        TbsBookmark(tag, null, null, null, null, null, null, TbsProblem(problemId, null, null), null)

    @Test
    fun bookmarksAreKeyedByAssetTypeAndIdNotByTag() {
        val source = BookmarksLocalDataSource()
        source.addBookmark(qna("tag-1", "42"))
        source.addBookmark(tbs("tag-2", "42"))
        // Re-tagging the same question replaces it instead of adding a second one.
        source.addBookmark(qna("tag-3", "42"))

        assertTrue(source.isBookmarked("question42"))
        assertTrue(source.isBookmarked("problem42"))
        assertEquals("tag-3", source.getBookmark("question42")?.tagUuid)

        source.removeBookmark("question42")
        assertFalse(source.isBookmarked("question42"))
        // Removing the question leaves the problem bookmark, so the store still has bookmarks.
        assertTrue(source.hasBookmarks())
    }

    @Test
    fun observableStartsWithTheCurrentBookmarks() = runBlocking {
        val source = BookmarksLocalDataSource()
        // qna a and b share id 1, so they fall on the key question1. tbs c has its own key,
        // problem7.
        source.replaceAllBookmarks(listOf(qna("a", "1"), qna("b", "1"), tbs("c", "7")))

        // Two bookmarks with one persistence id: the later wins.
        assertEquals(listOf("b", "c"), source.getBookmarksObservable().first().map { it.tagUuid })
    }
}
