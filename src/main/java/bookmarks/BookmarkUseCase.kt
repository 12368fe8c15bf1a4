/*
 * Exposes the bookmark state of one question and saves or deletes that bookmark through the
 * bookmarks repository. The question id lives in the questionUuid state flow, seeded from the chat
 * params. tagUuidFlow combines it with the repository's bookmark list, and updateBookmark reads
 * its current value on each call. Repository results come back through two private callback
 * classes that log failures and hand the caller a fixed error.
 */
package bookmarks

import chat.state.Bookmark as Bookmark2
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.bookmarksdata.internal.BookmarkData
import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.bookmarksdata.models.BookmarkUniqueIdFactory
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import logging.Logger2

class BookmarkUseCase @Inject constructor(
    private val bookmarksApi: BookmarksDataAPI,
    params: ChatParams
) {
    val questionUuid: MutableStateFlow<String?> = MutableStateFlow(params.questionUuid)

    /**
     * Emits whenever either source changes. A null question gives null; otherwise the first
     * QnaBookmark with a matching uuid is wrapped. An unbookmarked question therefore gives a
     * Bookmark2 with a null tagUuid rather than null.
     */
    val tagUuidFlow: Flow<Bookmark2?> = bookmarksApi.bookmarksRepo.getBookmarksFlow()
        .combine(questionUuid) { bookmarks: List<Bookmark>, questionUuid: String? ->
            if (questionUuid == null) return@combine null
            return@combine bookmarks
                .firstOrNull { it is QnaBookmark && it.uuid == questionUuid }
                .let { Bookmark2(it?.tagUuid) }
        }

    fun updateBookmark(
        tagUuid: String?,
        deleted: Boolean,
        errorCallback: (ErrorManager.SdkError) -> Unit,
        successCallback: ((String) -> Unit)?
    ) {
        // With no question id nothing is sent, and neither callback is invoked.
        val questionUuid = questionUuid.value ?: return
        val repo = bookmarksApi.bookmarksRepo
        val uniqueId = BookmarkUniqueIdFactory.createQnaBookmarkUniqueId(questionUuid)
        val bookmark = BookmarkData.QnaBookmarkData(uniqueId, questionUuid)
        // tagUuid is used only for deletion; saving ignores it.
        if (deleted) {
            repo.deleteBookmark(
                bookmark,
                tagUuid,
                DeleteBookmarkCallback(errorCallback, successCallback)
            )
        } else {
            repo.saveBookmark(bookmark, SaveBookmarkCallback(errorCallback, successCallback))
        }
    }

    private class DeleteBookmarkCallback(
        private val errorCallback: (ErrorManager.SdkError) -> Unit,
        private val successCallback: ((String) -> Unit)?
    ) : NetworkResult<Void> {
        override fun onError(sdkError: ErrorManager.SdkError?) {
            Logger2.d("Delete bookmark error: ${sdkError?.description}")
            // Whatever the repository reports, the caller receives the same BookmarkSaveStateError
            // as a failed save gives. The original description reaches only the log.
            errorCallback(ErrorManager.SdkError.BookmarkSaveStateError)
        }

        override fun onSuccess(response: Void?, serializedResponse: String?) {
            val tagUuid = response as Void?
            successCallback?.invoke("$tagUuid")
        }
    }

    private class SaveBookmarkCallback(
        private val errorCallback: (ErrorManager.SdkError) -> Unit,
        private val successCallback: ((String) -> Unit)?
    ) : NetworkResult<String?> {
        override fun onError(sdkError: ErrorManager.SdkError?) {
            Logger2.d("Save bookmark error: ${sdkError?.description}")
            errorCallback(ErrorManager.SdkError.BookmarkSaveStateError)
        }

        override fun onSuccess(response: String?, json: String?) {
            successCallback?.invoke(response as String)
        }
    }
}
