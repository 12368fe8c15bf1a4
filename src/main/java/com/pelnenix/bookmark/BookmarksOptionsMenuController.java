/*
 * Drives one bookmark menu item. setMenuView wires the click and paints the current state, and a
 * click registers the listener's bookmark with the repository and asks it to toggle. The reply
 * reports to analytics and the listener, then repaints from the repository. destroy drops the
 * listener, view and repository, so replies that come later are ignored.
 */
package com.pelnenix.bookmark;

import com.pelnenix.bookmark.models.local.Bookmark;
import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.services.analytics.BookmarksAnalytics;

/**
 * A screen's bookmark menu item: shows whether the screen's item is bookmarked, and a tap saves or removes its
 * bookmark (loading while the server answers). The screen names the item through its listener.
 */
public class BookmarksOptionsMenuController {
    /**
     * The two loading values tell the view which way the change is going: 1 while saving, 3 while
     * removing.
     */
    private static final int STATE_LOADING = 1;
    private static final int STATE_OFF = 2;
    private static final int STATE_LOADING_BACK = 3;
    private static final int STATE_ON = 4;

    public interface BookmarksOptionsListener {
        void onBookmarkStateChanged();

        void onBookmarkError(ErrorManager.SdkError error);

        String getBookmarkId();

        Bookmark provideBookmark();
    }

    private BookmarksRepository repository;
    private BookmarksAnalytics analytics;
    private BookmarksOptionsListener listener;
    private BookmarkOptionsMenuView menuView;
    /**
     * Kept so that a view attached later starts with the current enabled state.
     */
    private boolean enabled = true;

    public BookmarksOptionsMenuController(BookmarksRepository repository, BookmarksAnalytics analytics, BookmarksOptionsListener listener) {
        this.repository = repository;
        this.analytics = analytics;
        this.listener = listener;
    }

    public void setMenuView(BookmarkOptionsMenuView menuView) {
        this.menuView = menuView;
        if (menuView != null) {
            menuView.setEnabled(enabled);
            menuView.setOnClickListener(v -> toggle());
            refreshBookmarkState();
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (menuView != null) {
            menuView.setEnabled(enabled);
        }
    }

    public void refreshBookmarkState() {
        if (menuView != null) {
            // The state is read from the repository rather than a local flag, so each repaint
            // after a reply shows what the repository now reports.
            menuView.setState(repository.isBookmarked(listener.getBookmarkId()) ? STATE_ON : STATE_OFF, true);
        }
    }

    private void toggle() {
        String id = listener.getBookmarkId();
        Bookmark bookmark = listener.provideBookmark();
        // Without an id or a bookmark there is nothing to toggle, so the tap does nothing.
        if (id == null || bookmark == null) {
            return;
        }
        // The repository's toggle only acts on bookmarks it was given through add, so this must
        // come first.
        repository.add(bookmark);
        // Read before the request: it picks the loading state, and its negation tells analytics
        // whether the tap was adding.
        boolean wasBookmarked = repository.isBookmarked(id);
        menuView.setState(wasBookmarked ? STATE_LOADING_BACK : STATE_LOADING, true);
        repository.toggle(id, new NetworkResult<Object>() {
            @Override
            public void onSuccess(Object data, String errorMessage) {
                // destroy nulls the listener, so a reply that arrives after the screen is gone is
                // dropped.
                if (listener == null) {
                    return;
                }
                analytics.trackUserTapOnBookmarksIcon(bookmark.getType(), bookmark.getType(), true, !wasBookmarked);
                listener.onBookmarkStateChanged();
                refreshBookmarkState();
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                if (listener == null) {
                    return;
                }
                analytics.trackUserTapOnBookmarksIcon(bookmark.getType(), bookmark.getType(), false, !wasBookmarked);
                listener.onBookmarkError(error);
                refreshBookmarkState();
            }
        });
    }

    public void destroy() {
        listener = null;
        menuView = null;
        repository = null;
    }
}
