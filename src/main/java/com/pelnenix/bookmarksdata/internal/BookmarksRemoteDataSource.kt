/*
 * Runs bookmark API calls in coroutines on an application-wide scope and reports their outcome to
 * NetworkResult callbacks. Each callback-based method launches work on the IO dispatcher, sends a
 * start analytics event and calls the API. It then sends a success or error event and switches to
 * the main dispatcher to invoke the callback. Every failure reaches the callback as the same
 * UnknownError, and the exception message goes only to analytics. getBookmark is the one suspend
 * method: it calls the API directly, with no dispatcher switch, analytics or error mapping.
 */
package com.pelnenix.bookmarksdata.internal

import com.pelnenix.bookmarksdata.analytics.BookmarkEvent
import com.pelnenix.bookmarksdata.analytics.BookmarksAnalyticsHandler
import com.pelnenix.bookmarksdata.internal.alvarex.BookmarksAlvaRexAPI
import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.bookmarksdata.models.UCTSTagFactory
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import graphql.input.AssetType
import graphql.input.UctsAddTagInput
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
internal class BookmarksRemoteDataSource @Inject constructor(
    private val alvaRexAPI: BookmarksAlvaRexAPI,
    private val analyticsHandler: BookmarksAnalyticsHandler,
    private val bookmarksCoroutine: BookmarksCoroutine
) {

    fun saveBookmark(bookmarkData: BookmarkData, result: NetworkResult<String>?) {
        // The tag is built on the caller's thread before the launch, so an exception from the
        // factory is thrown to the caller rather than reported through onError.
        val apiTag: UctsAddTagInput = UCTSTagFactory.create(bookmarkData)

        // Launching on appScope lets the request outlive the caller, and the method returns
        // without waiting for it.
        bookmarksCoroutine.appScope.launch(bookmarksCoroutine.dispatchersIO) {
            // The start event is sent inside runCatching, so a throw from analytics is reported
            // exactly like an API failure.
            runCatching {
                analyticsHandler.sendEvent(BookmarkEvent.BookmarkSaveStart)
                alvaRexAPI.saveBookmark(apiTag)
            }.onSuccess { tag ->
                analyticsHandler.sendEvent(BookmarkEvent.BookmarkSaveSuccessEvent)
                // withContext can be called here because onSuccess is inline and runs inside the
                // coroutine, so the callback is invoked on the main dispatcher.
                withContext(bookmarksCoroutine.dispatchersMain) {
                    result?.onSuccess(tag, null)
                }
            }.onFailure {
                analyticsHandler.sendEvent(BookmarkEvent.BookmarkSaveErrorEvent(it.message))
                withContext(bookmarksCoroutine.dispatchersMain) {
                    // A null callback means the outcome reaches only analytics. Any exception type
                    // is collapsed to UnknownError here.
                    result?.onError(ErrorManager.SdkError.UnknownError)
                }
            }
        }
    }

    fun getBookmarks(networkResultCallback: NetworkResult<List<Bookmark>>) {
        bookmarksCoroutine.appScope.launch(bookmarksCoroutine.dispatchersIO) {
            runCatching {
                analyticsHandler.sendEvent(BookmarkEvent.BookmarksFetchStartEvent)
                alvaRexAPI.getBookmarks()
            }.onSuccess {
                // Analytics records only whether the list was empty: a fetch returning zero
                // bookmarks sends true, and one returning three sends false.
                analyticsHandler.sendEvent(BookmarkEvent.BookmarksFetchSuccessEvent(it.isEmpty()))
                withContext(bookmarksCoroutine.dispatchersMain) {
                    networkResultCallback.onSuccess(it, null)
                }
            }.onFailure {
                analyticsHandler.sendEvent(BookmarkEvent.BookmarksFetchErrorEvent(it.message))
                withContext(bookmarksCoroutine.dispatchersMain) {
                    networkResultCallback.onError(ErrorManager.SdkError.UnknownError)
                }
            }
        }
    }

    /**
     * tagUuid is passed to the API unchanged, and the value returned by the API is handed to
     * onSuccess.
     */
    fun deleteBookmark(tagUuid: String, result: NetworkResult<String>?) {

        bookmarksCoroutine.appScope.launch(bookmarksCoroutine.dispatchersIO) {
            runCatching {
                analyticsHandler.sendEvent(BookmarkEvent.BookmarkDeleteStart)
                alvaRexAPI.deleteBookmark(tagUuid)
            }.onSuccess { deleteTag ->
                analyticsHandler.sendEvent(BookmarkEvent.BookmarkDeleteSuccessEvent)
                withContext(bookmarksCoroutine.dispatchersMain) {
                    result?.onSuccess(deleteTag, null)
                }
            }.onFailure {
                analyticsHandler.sendEvent(BookmarkEvent.BookmarkDeleteErrorEvent(it.message))
                withContext(bookmarksCoroutine.dispatchersMain) {
                    result?.onError(ErrorManager.SdkError.UnknownError)
                }
            }
        }
    }

    fun getBookmarkTag(bookmarkData: BookmarkData, result: NetworkResult<String>?) {
        bookmarksCoroutine.appScope.launch(bookmarksCoroutine.dispatchersIO) {
            runCatching {
                analyticsHandler.sendEvent(BookmarkEvent.GetBookmarkTagsStart)
                // The result of this when is the lambda's result. QnA data is looked up by
                // questionUuid as a question asset, and TBS data by problemId as a problem asset.
                when (bookmarkData) {
                    is BookmarkData.QnaBookmarkData -> alvaRexAPI.getBookmarkTag(
                        bookmarkData.questionUuid,
                        AssetType.question
                    )

                    is BookmarkData.TbsBookmarkData -> alvaRexAPI.getBookmarkTag(
                        bookmarkData.problemId,
                        AssetType.problem
                    )
                }
            }.onSuccess { bookmarkTag ->
                analyticsHandler.sendEvent(BookmarkEvent.GetBookmarksTagSuccessEvent)
                withContext(bookmarksCoroutine.dispatchersMain) {
                    result?.onSuccess(bookmarkTag, null)
                }
            }.onFailure {
                analyticsHandler.sendEvent(BookmarkEvent.GetBookmarksTagErrorEvent(it.message))
                withContext(bookmarksCoroutine.dispatchersMain) {
                    result?.onError(ErrorManager.SdkError.UnknownError)
                }
            }
        }
    }

    /**
     * Always looks up the uuid as a question asset. It runs on the caller's dispatcher, and
     * exceptions propagate to the caller.
     */
    suspend fun getBookmark(uuid: String): String? {
        return alvaRexAPI.getBookmarkTag(uuid, AssetType.question)
    }
}
