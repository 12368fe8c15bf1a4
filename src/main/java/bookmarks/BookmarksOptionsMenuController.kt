package bookmarks

import app.analytics.AnalyticsProvider
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.bookmarks_options_view.BookmarkOptionsMenuView
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import javax.inject.Provider

/**
 * The bookmark item of a screen's options menu, on vc.BookmarksOptionsMenuController: the item's view shows whether the
 * screen's content is bookmarked and toggles it; while [menuEnabled] is false (the screen is loading) a tap does nothing.
 */
class BookmarksOptionsMenuController(
    bookmarksDataAPI: Provider<BookmarksDataAPI>,
    analyticsService: AnalyticsTracker,
    @JvmField val callback: Callback,
    rioClientCommonFactory: AnalyticsProvider,
) {
    interface Callback : vc.BookmarksOptionsMenuController.Holder

    @JvmField
    var menuEnabled = true

    private val controller = vc.BookmarksOptionsMenuController(bookmarksDataAPI, analyticsService, callback, rioClientCommonFactory)

    fun attachMenuView(view: BookmarkOptionsMenuView?) {
        view ?: return
        controller.attach(view)
        view.setOnClickListener { if (menuEnabled) controller.toggle(it) }
    }

    /** The bookmark id of what the screen now shows: the item is read again for it. */
    fun updateBookmarkState(bookmarkId: String?) {
        controller.anchorView?.let { attachMenuView(it as? BookmarkOptionsMenuView) }
    }
}
