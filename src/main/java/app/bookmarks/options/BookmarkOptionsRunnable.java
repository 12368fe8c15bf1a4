/*
 * Holds the arguments for one BookmarkOptionsMenuView.playAnimation call so the call can run later
 * as a Runnable. run passes the fields in the order index, checked, timestamp, enabled, which
 * differs from the constructor's order.
 */
package app.bookmarks.options;

import com.pelnenix.bookmarks_options_view.BookmarkOptionsMenuView;

public final class BookmarkOptionsRunnable implements Runnable {
    public final BookmarkOptionsMenuView view;
    public final int index;
    public final boolean checked, enabled;
    public final long timestamp;

    public BookmarkOptionsRunnable(BookmarkOptionsMenuView view, int index, boolean checked, boolean enabled,
                            long timestamp) {
        this.view = view;
        this.index = index;
        this.checked = checked;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

    @Override
    final public void run() {
        view.playAnimation(index, checked, timestamp, enabled);
    }
}
