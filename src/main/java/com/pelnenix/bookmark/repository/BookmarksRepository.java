package com.pelnenix.bookmark.repository;

import com.pelnenix.bookmark.models.local.Bookmark;
import com.pelnenix.bookmark.models.local.QNABookmark;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.bookmarksdata.internal.BookmarkData;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The older screens' bookmarks, on the program's bookmarks repository (bookmarksdata): whether bookmarks are on, which
 * items are bookmarked, and a question's bookmark saved or removed. The items that the screens showed are kept by
 * their unique id (add), so that a bookmark can be saved for one that the screen shows. The older home fetches the
 * user's bookmarks from the server (fetchBookmarks, refreshBookmarks) and shows how many there are.
 */
public class BookmarksRepository {
    private final BookmarksDataAPI bookmarksDataAPI;
    private final com.pelnenix.bookmarksdata.internal.BookmarksRepository repository;
    private final Map<String, Bookmark> shown = new ConcurrentHashMap<>();
    private volatile int bookmarkCount;

    public BookmarksRepository(BookmarksDataAPI bookmarksDataAPI) {
        this.bookmarksDataAPI = bookmarksDataAPI;
        this.repository = bookmarksDataAPI.getBookmarksRepo();
    }

    /** The program's bookmarks that this repository stands on (the older home's questions list shows their marks). */
    public BookmarksDataAPI getBookmarksDataAPI() {
        return bookmarksDataAPI;
    }

    public boolean isBookmarksEnabled() {
        return repository.isBookmarksEnabled();
    }

    public boolean isBookmarked(String uniqueId) {
        return uniqueId != null && repository.isBookmarked(uniqueId);
    }

    public void add(Bookmark bookmark) {
        shown.put(bookmark.getUniqueId(), bookmark);
    }

    /** Saves (or, when it is bookmarked, removes) the bookmark of a question that a screen showed. */
    public void toggle(String uniqueId, NetworkResult<?> result) {
        Bookmark bookmark = shown.get(uniqueId);
        if (!(bookmark instanceof QNABookmark)) {
            return;
        }
        BookmarkData data = new BookmarkData.QnaBookmarkData(uniqueId, ((QNABookmark) bookmark).getQNAId());
        if (isBookmarked(uniqueId)) {
            repository.deleteBookmark(data, null, (NetworkResult<Void>) result);
        } else {
            repository.saveBookmark(data, (NetworkResult<String>) result);
        }
    }

    /** The number of bookmarks that the server held at the last fetch. */
    public int getBookmarkCount() {
        return bookmarkCount;
    }

    /** Fetches the signed-in user's bookmarks from the server (nothing happens while bookmarks are off or no user is signed in). */
    public void fetchBookmarks(NetworkResult<Void> result) {
        repository.syncFromRemote(new NetworkResult<List<com.pelnenix.bookmarksdata.models.Bookmark>>() {
            @Override
            public void onSuccess(List<com.pelnenix.bookmarksdata.models.Bookmark> bookmarks, String tag) {
                bookmarkCount = bookmarks.size();
                result.onSuccess(null, tag);
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                result.onError(error);
            }
        });
    }

    public void refreshBookmarks(NetworkResult<Void> result) {
        fetchBookmarks(result);
    }
}
