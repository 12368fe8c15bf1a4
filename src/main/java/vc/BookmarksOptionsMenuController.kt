/*
 * Drives a bookmark button whose selected state shows whether the holder's content is bookmarked.
 * attach keeps the view, asks the repository for the stored state to set the selection, and routes
 * taps to toggle. toggle flips the selection at once, tracks an add or remove event, then saves or
 * deletes through the repository. On success the holder is told the state changed; on failure the
 * selection is put back and the holder gets the error.
 */
package vc

import android.view.View
import app.analytics.AnalyticsProvider
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.bookmarksdata.internal.BookmarkData
import com.pelnenix.bookmarksdata.internal.BookmarksRepository
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import javax.inject.Provider

/**
 * A toolbar bookmark button: it shows whether the holder's content is bookmarked (the view's
 * selected state) and a tap saves or removes the bookmark through the bookmarks repository.
 */
class BookmarksOptionsMenuController(
    private val bookmarksDataProvider: Provider<BookmarksDataAPI>,
    private val analyticsService: AnalyticsTracker,
    var holder: Holder?,
    private val rioClientCommonFactory: AnalyticsProvider
) {
    var anchorView: View? = null
        private set

    interface Holder {
        fun getBookmarkId(): String
        fun onBookmarkError(error: ErrorManager.SdkError)
        fun onBookmarkStateChanged()
        fun provideBookmarkData(): BookmarkData?
    }

    fun attach(view: View) {
        anchorView = view
        // Without a holder or bookmark data, the view keeps its anchor but gets no state and no
        // click listener.
        val data = holder?.provideBookmarkData() ?: return
        repository().getBookmarked(data, object : BookmarksRepository.BookmarksChangeCallBack {
            override fun bookmarkStateChanged(isBookmarked: Boolean) {
                view.isSelected = isBookmarked
            }
        })
        view.setOnClickListener { toggle(it) }
    }

    /**
     * The bookmarks API is fetched from the provider on each call, not held.
     */
    private fun repository() = bookmarksDataProvider.get().bookmarksRepo

    fun toggle(view: View) {
        val holder = holder ?: return
        val data = holder.provideBookmarkData() ?: return
        // The selection before the tap picks the action. For example, a selected view becomes
        // unselected, sends bookmark.remove and deletes the bookmark.
        val bookmarked = view.isSelected
        view.isSelected = !bookmarked
        analyticsService.trackEvent(if (bookmarked) "bookmark.remove" else "bookmark.add", hashMapOf("id" to holder.getBookmarkId()))
        // Undoes the early flip so the view again matches the stored state.
        val failed = { error: ErrorManager.SdkError ->
            view.isSelected = bookmarked
            holder.onBookmarkError(error)
        }
        if (bookmarked) {
            repository().deleteBookmark(data, null, object : NetworkResult<Void> {
                override fun onSuccess(result: Void?, errorMessage: String?) = holder.onBookmarkStateChanged()
                override fun onError(error: ErrorManager.SdkError) = failed(error)
            })
        } else {
            repository().saveBookmark(data, object : NetworkResult<String?> {
                override fun onSuccess(result: String?, errorMessage: String?) = holder.onBookmarkStateChanged()
                override fun onError(error: ErrorManager.SdkError) = failed(error)
            })
        }
    }
}
