package com.pelnenix.bookmarksdata.internal

import auth.AuthStatusSource
import checklist3.AchievementTier
import checklist3.ChecklistActionListener
import com.pelnenix.auth.api.UserService
import com.pelnenix.bookmarksdata.config.BookmarksFeatureConfig
import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.bookmarksdata.models.TbsBookmark
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import graphql.input.AssetType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logging.Logger2
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository for managing bookmarks, coordinating remote and local data sources.
 * Handles authentication state, bookmark saving, deletion, querying, and synchronization.
 *
 * @param authStateNotifier Source for auth state events for authentication changes
 * @param bookmarksRemoteDataSource Remote data source for bookmark operations
 * @param bookmarksLocalDataSource      Local data source for bookmark state
 * @param config            Feature configuration flags
 * @param userService       User authentication service
 * @param bookmarksCoroutine Coroutine scope provider for background observation
 * @param checklistManager  Receives checklist actions when a bookmark is saved
 */
@Singleton
internal class BookmarksRepositoryImpl @Inject constructor(
    authStateNotifier: AuthStatusSource,
    private val bookmarksRemoteDataSource: BookmarksRemoteDataSource,
    private val bookmarksLocalDataSource: BookmarksLocalDataSource,
    private val config: BookmarksFeatureConfig,
    private val userService: UserService,
    private val bookmarksCoroutine: BookmarksCoroutine,
    private val checklistManager: ChecklistActionListener

) : BookmarksRepository {

    /**
     * Starting observation in the constructor means auth changes are followed for as long as the
     * app scope lives. As a singleton, there is one collector for the process.
     */
    init {
        observeAuthState(authStateNotifier)
    }

    /**
     * Observes authentication state changes and triggers sync or clears bookmarks accordingly.
     */
    private fun observeAuthState(authStateNotifier: AuthStatusSource) {
        // Every emitted status is acted on, not just changes. A repeated Authorized event triggers
        // another full sync.
        bookmarksCoroutine.appScope.launch(bookmarksCoroutine.dispatchersDefault) {
            authStateNotifier.events.collect {
                val isAuthorized = it == AuthStatusSource.AuthStatus.Authorized
                handleAuthState(isAuthorized)
            }
        }
    }

    /**
     * Handles authentication state changes.
     */
    internal fun handleAuthState(loggedIn: Boolean) {
        // Any status other than Authorized counts as logged out and wipes the local bookmarks.
        when (loggedIn) {
            true -> { syncFromRemote() }
            false -> { bookmarksLocalDataSource.clearAllBookmarks() }
        }
    }

    /**
     * Reports the local bookmark state, then checks it with the remote server.
     */
    override fun getBookmarked(
        bookmarkData: BookmarkData,
        back: BookmarksRepository.BookmarksChangeCallBack,
    ) {
        // The local answer is reported at once, so the callback can fire twice: first with the
        // local value, then with the remote one.
        val isBookmarkedLocal = isBookmarked(bookmarkData.uniqueId)
        back?.bookmarkStateChanged(isBookmarkedLocal)
        isBookmarkedFromRemote(
            bookmarkData,
            object : NetworkResult<Boolean> {
                // Remote failures are ignored, so the local value already reported stands.
                override fun onError(error: ErrorManager.SdkError) {
                }

                override fun onSuccess(
                    requestedData: Boolean,
                    responseTag: String?,
                ) {
                    back?.bookmarkStateChanged(requestedData)
                    // A mismatch means the local store is stale. A full sync replaces it rather
                    // than patching this single entry.
                    if (isBookmarkedLocal != requestedData) {
                        syncFromRemote()
                    }
                }
            },
        )
    }

    /**
     * Checks bookmark status via remote data source.
     */
    private fun isBookmarkedFromRemote(
        data: BookmarkData,
        result: NetworkResult<Boolean>,
    ) {
        // When bookmarks are disabled or the user is logged out, result is never called. Callers
        // then only get the local value.
        if (isBookmarksEnabled() && userService.isLoggedIn()) {
            bookmarksRemoteDataSource.getBookmarkTag(
                data,
                object : NetworkResult<String> {
                    override fun onError(error: ErrorManager.SdkError) {
                        result.onError(error)
                    }

                    override fun onSuccess(
                        requestedData: String?,
                        responseTag: String?,
                    ) {
                        // A non-null tag means the item is bookmarked on the server, and null
                        // means it is not.
                        result.onSuccess(requestedData != null, responseTag)
                    }
                },
            )
        }
    }

    /**
     * Deletes a single bookmark from remote and local sources.
     */
    override fun deleteBookmark(
        bookmarkData: BookmarkData,
        storedTagUuid: String?,
        networkResult: NetworkResult<Void>,
    ) {
        // The caller's tag takes priority, with the locally stored tag as a fallback. If neither
        // exists, only a debug log is written and networkResult is never called.
        val actualTagUuid = storedTagUuid ?: bookmarksLocalDataSource.getBookmark(bookmarkData.uniqueId)?.tagUuid
        actualTagUuid?.let { uuid ->
            bookmarksRemoteDataSource.deleteBookmark(
                uuid,
                object : NetworkResult<String> {
                    override fun onSuccess(
                        requestedData: String,
                        responseTag: String?,
                    ) {
                        // The local entry is removed only after the server confirms the delete, so
                        // a failed delete leaves it in place.
                        bookmarksLocalDataSource.removeBookmark(bookmarkData.uniqueId)
                        networkResult.onSuccess(null, responseTag)
                    }

                    override fun onError(error: ErrorManager.SdkError) {
                        networkResult.onError(error)
                    }
                },
            )
        } ?: Logger2.run {
            tag("bookmarks")
            debug("Attempting to delete non existing bookmark")
        }
    }

    /**
     * Deletes multiple bookmarks from remote and local sources.
     */
    override fun deleteBookmarks(bookmarks: List<Bookmark>) {
        // Local keys are built as "<asset type rawValue><id>" (BookmarkUniqueIdFactory). Questions use the bookmark uuid
        // and problems use the problem id.
        val bookmarkIds = bookmarks.map {
            when (it) {
                is QnaBookmark -> "${AssetType.question.rawValue}${it.uuid}"
                is TbsBookmark -> "${AssetType.problem.rawValue}${it.problem.id}"
            }
        }
        val tagUuids = bookmarks.map { it.tagUuid }
        // An empty list does nothing.
        if (bookmarkIds.isNotEmpty()) {
            // Local entries are removed before the remote deletes are sent. Those deletes have no
            // callback, so a failure does not restore anything locally.
            bookmarksLocalDataSource.removeBookmarks(bookmarkIds)
            tagUuids.forEach { uuid ->
                bookmarksRemoteDataSource.deleteBookmark(uuid, null)
            }
        }
    }

    /**
     * Checks if a bookmark exists in the local state.
     */
    override fun isBookmarked(uniqueId: String): Boolean = bookmarksLocalDataSource.isBookmarked(uniqueId)

    /**
     * Synchronizes local bookmarks with remote server data.
     */
    override fun syncFromRemote(networkResult: NetworkResult<List<Bookmark>>?) {
        // This is a silent no-op when bookmarks are disabled or the user is logged out, and
        // networkResult is not called.
        if (isBookmarksEnabled() && userService.isLoggedIn()) {
            bookmarksRemoteDataSource.getBookmarks(
                object : NetworkResult<List<Bookmark>> {
                    override fun onError(error: ErrorManager.SdkError) {
                        networkResult?.onError(error)
                    }

                    override fun onSuccess(requestedData: List<Bookmark>, responseTag: String?) {
                        // The local store becomes an exact copy of the server list. On error it is
                        // left untouched.
                        bookmarksLocalDataSource.replaceAllBookmarks(requestedData)
                        networkResult?.onSuccess(requestedData, responseTag)
                    }
                },
            )
        }
    }

    /**
     * Checks if bookmarking functionality is enabled in configuration.
     */
    override fun isBookmarksEnabled(): Boolean = config.enabled

    /**
     * Checks if there are any local bookmarks stored.
     */
    override fun hasBookmarks(): Boolean = bookmarksLocalDataSource.hasBookmarks()

    override fun getBookmarksFlow(): Flow<List<Bookmark>> = bookmarksLocalDataSource.getBookmarksObservable()

    /**
     * Records the checklist action, saves a new bookmark to remote and triggers local sync.
     */
    override fun saveBookmark(
        bookmarkData: BookmarkData,
        networkResult: NetworkResult<String?>,
    ) {
        // The BOOKMARK_QNA action is recorded for every save, before the server responds and
        // whatever the outcome.
        checklistManager.onActionChanged(AchievementTier.BOOKMARK_QNA,true)
        bookmarksRemoteDataSource.saveBookmark(
            bookmarkData,
            object : NetworkResult<String> {
                override fun onSuccess(requestedData: String, responseTag: String?) {
                    // The sync is started, not awaited, so the caller is notified before the local
                    // store holds the new bookmark.
                    syncFromRemote()
                    networkResult.onSuccess(requestedData, responseTag)
                }

                override fun onError(error: ErrorManager.SdkError) {
                    networkResult.onError(error)
                }
            },
        )
    }

    /**
     * Retrieves a bookmark from the remote data source by UUID.
     */
    override suspend fun getBookmark(uuid: String): String? {
        return bookmarksRemoteDataSource.getBookmark(uuid)
    }
}
