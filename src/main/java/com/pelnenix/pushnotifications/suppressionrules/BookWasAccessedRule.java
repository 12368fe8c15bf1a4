/*
 * Decides whether to hide a notification about one book by finding the ISBN from the message
 * extras in the recent-books list.
 */
package com.pelnenix.pushnotifications.suppressionrules;

import com.pelnenix.sdk.pushnotifications.messageextractors.messages.Message;
import com.pelnenix.sdk.pushnotifications.notifications.suppression.NotificationSuppressionRule;
import com.pelnenix.services.RecentBooksService.RecentBook;
import com.pelnenix.services.RecentBooksService.RecentBooksService;

import java.util.ArrayList;

public class BookWasAccessedRule implements NotificationSuppressionRule {
   private RecentBooksService recentBooksService;

    public BookWasAccessedRule(RecentBooksService recentBooksService) {
        this.recentBooksService = recentBooksService;
    }

    @Override
    public boolean shouldSuppressNotification (com.pelnenix.sdk.pushnotifications.messageextractors.messages.Message m){
        // Messages without an isbn13 extra keep this default and are suppressed.
        boolean suppress = true;
        if (m.getExtra().containsKey("isbn13")) {
            String isbn13 = (String) m.getExtra().get("isbn13");
            ArrayList<RecentBook> bookList = recentBooksService.getSortedBooks();
            // a book missing from the recent list was never accessed
            suppress = false;
            for (RecentBook b : bookList) {
                if (b.getmIsbn().equals(isbn13)) {
                    // The first matching entry decides: suppress only when its last-change value
                    // is positive, so 0 or less lets the notification show.
                    suppress = b.getmLastChange() > 0;
                    break;
                }
            }
         }
        return suppress;
    }
}
