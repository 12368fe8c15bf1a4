package com.pelnenix.bookmark.mybookmarks;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;

/** What {@link BookmarksPresenter} asks of the bookmarks screen. */
public interface BookmarksView {
    /** A refresh of the user's bookmarks ended; the screen lists what the presenter holds. */
    void onRefreshFinished(boolean isRefreshFailed);

    void onLoadingStarted();

    void enableRefresh();

    void disableRefresh();

    void openSearch();

    void showError(ErrorManager.SdkError error);
}
