/*
 * Declares the bookmarks repository contract. Writes report through NetworkResult callbacks, state
 * is read synchronously or as a Flow, and per-item state arrives through BookmarksChangeCallBack.
 */
package com.pelnenix.bookmarksdata.internal

import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult

import kotlinx.coroutines.flow.Flow

interface BookmarksRepository {
    fun saveBookmark(
        bookmarkData: BookmarkData,
        result: NetworkResult<String?>
    )

    fun deleteBookmark(bookmarkData: BookmarkData, storedTagUuid: String?, result: NetworkResult<Void>)

    fun getBookmarked(bookmarkData: BookmarkData, callBack: BookmarksChangeCallBack)
    fun isBookmarksEnabled(): Boolean
    /**
     * result may be omitted, so a sync can be started without passing a callback.
     */
    fun syncFromRemote(result: NetworkResult<List<Bookmark>>? = null)
    fun getBookmarksFlow(): Flow<List<Bookmark>>
    fun hasBookmarks(): Boolean
    fun isBookmarked(uniqueId: String): Boolean
    suspend fun getBookmark(uuid: String): String?
    fun deleteBookmarks(bookmarks: List<Bookmark>)

    /**
     * Receives the bookmarked state that getBookmarked reports for a BookmarkData.
     */
    interface BookmarksChangeCallBack {
        fun bookmarkStateChanged(isBookmarked: Boolean)
    }

    companion object {
        const val VERSION_NOT_INITIATED = -1
    }
}
