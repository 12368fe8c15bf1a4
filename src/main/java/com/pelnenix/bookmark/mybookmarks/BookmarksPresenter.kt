package com.pelnenix.bookmark.mybookmarks

import com.pelnenix.R
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.bookmarksdata.internal.BookmarkData
import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.bookmarksdata.models.TbsBookmark
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import com.pelnenix.services.analytics.BookmarksAnalytics
import javax.inject.Provider

/**
 * The bookmarks screen's data: the signed-in user's bookmarks as the server last listed them, by type
 * ([Bookmark.QNA_TYPE], [Bookmark.TBS_TYPE]), their removal, and the screen's analytics.
 */
class BookmarksPresenter(
    private val bookmarksDataAPIProvider: Provider<BookmarksDataAPI>,
    private val bookmarksAnalytics: BookmarksAnalytics,
) {
    private lateinit var view: BookmarksView
    private var bookmarks: List<Bookmark> = emptyList()
    private var changed = false

    private val repository get() = bookmarksDataAPIProvider.get().bookmarksRepo

    /** Attaches the screen and fetches the bookmarks, which it lists on [BookmarksView.onRefreshFinished]. */
    fun setView(view: BookmarksView) {
        this.view = view
        refresh()
    }

    fun refresh() {
        if (!repository.isBookmarksEnabled()) {
            view.disableRefresh()
            view.onRefreshFinished(true)
            return
        }
        view.onLoadingStarted()
        repository.syncFromRemote(object : NetworkResult<List<Bookmark>> {
            override fun onSuccess(data: List<Bookmark>, errorMessage: String?) {
                bookmarks = data
                changed = true
                view.onRefreshFinished(false)
            }

            override fun onError(error: ErrorManager.SdkError) {
                view.showError(error)
                view.onRefreshFinished(true)
            }
        })
    }

    fun getBookmarkTypes(): List<String> = listOf(Bookmark.QNA_TYPE, Bookmark.TBS_TYPE)

    fun getBookmarks(bookmarkType: String): List<Bookmark> = bookmarks.filter { typeOf(it) == bookmarkType }

    fun getSectionIcon(bookmarkType: String): Int =
        if (bookmarkType == Bookmark.QNA_TYPE) R.drawable.my_bookmarks_qna_icon else R.drawable.my_bookmarks_tbs_icon

    /** True when the bookmarks changed since the screen last listed them. */
    fun needsReload(): Boolean = changed

    fun onBookmarksLoaded() {
        changed = false
        bookmarksAnalytics.trackBookmarkScreenViewedWithAmounts(
            getBookmarks(Bookmark.TBS_TYPE).size, getBookmarks(Bookmark.QNA_TYPE).size)
    }

    /** The row is gone from the screen: the list held here drops it too. */
    fun onBookmarkDeleted(bookmark: Bookmark) {
        bookmarks = bookmarks - bookmark
    }

    /**
     * Removes the bookmark on the server. No refresh runs meanwhile; if the removal fails, the error shows and the
     * server's list is fetched again.
     */
    fun removeBookmark(bookmark: Bookmark) {
        val data = when (bookmark) {
            is QnaBookmark -> BookmarkData.QnaBookmarkData(bookmark.persistenceId, bookmark.uuid)
            is TbsBookmark -> BookmarkData.TbsBookmarkData(bookmark.persistenceId, bookmark.problem.id, bookmark.chapterId, bookmark.isbn13)
        }
        view.disableRefresh()
        repository.deleteBookmark(data, bookmark.tagUuid, object : NetworkResult<Void> {
            override fun onSuccess(data: Void?, errorMessage: String?) {
                view.enableRefresh()
            }

            override fun onError(error: ErrorManager.SdkError) {
                view.enableRefresh()
                view.showError(error)
                refresh()
            }
        })
    }

    fun onSectionToggled(bookmarkType: String, expanded: Boolean) {
        if (expanded) {
            bookmarksAnalytics.trackUserTappedOnViewMoreInBookmarksScreen(bookmarkType)
        } else {
            bookmarksAnalytics.trackUserTappedOnViewLessInBookmarksScreen(bookmarkType)
        }
    }

    fun onStartStudyingClicked() {
        bookmarksAnalytics.trackUserTapMyBookmarksEmptyViewButton()
        view.openSearch()
    }

    fun onBackPressed() {
        bookmarksAnalytics.trackUserTapMyBookmarksBackButton()
    }

    companion object {
        @JvmStatic
        fun typeOf(bookmark: Bookmark): String = if (bookmark is QnaBookmark) Bookmark.QNA_TYPE else Bookmark.TBS_TYPE
    }
}
