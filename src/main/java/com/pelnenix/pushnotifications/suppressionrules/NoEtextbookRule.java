/*
 * Suppresses a book notification unless the TBS API shows an e-book ISBN for the book named by the
 * message's isbn13 extra.
 */
package com.pelnenix.pushnotifications.suppressionrules;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.sdk.pushnotifications.messageextractors.messages.Message;
import com.pelnenix.sdk.pushnotifications.notifications.suppression.NotificationSuppressionRule;
import com.pelnenix.tbs.api.TBSApi;
import com.pelnenix.tbs.datamodels.local.TBSBook;

public class NoEtextbookRule implements NotificationSuppressionRule {
    private TBSApi tbsApi;

    public NoEtextbookRule(TBSApi tbsApi) {
        this.tbsApi = tbsApi;
    }

    @Override
    public boolean shouldSuppressNotification(com.pelnenix.sdk.pushnotifications.messageextractors.messages.Message m){
        // Stays true when the extra is missing, the response is null or its result is null, so a
        // failed lookup hides the notification.
        boolean suppress = true;
        if (m.getExtra().containsKey("isbn13")) {
            String isbn13 = (String) m.getExtra().get("isbn13");
            PelnenixApiResponse<TBSBook> book = tbsApi.getBookByISBN(isbn13);
            if (book != null) {
                if (book.getResult() != null) {
                    // A null or empty e-book ISBN also suppresses, and any non-empty value lets it
                    // show.
                    suppress = book.getResult().getEbookIsbn() == null || book
                        .getResult().getEbookIsbn()
                        .length() <= 0;
                }
            }
        }
        return suppress;
    }
}
