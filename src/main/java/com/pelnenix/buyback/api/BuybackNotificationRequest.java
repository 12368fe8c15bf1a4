/*
 * Notification request with a fixed template id that carries the quoted books as a single
 * "BB_isbnList" variable.
 */
package com.pelnenix.buyback.api;

public class BuybackNotificationRequest extends NotificationRequest {
    public BuybackNotificationRequest(String userName, String userId, String isbnList) {
        super("TB_BuyBackMobileAppQuote", userName, userId);
        addVariable("BB_isbnList", isbnList);

    }
}
