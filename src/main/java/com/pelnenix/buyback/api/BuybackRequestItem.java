/*
 * One book id in a quote request, tagged with its id type.
 */
package com.pelnenix.buyback.api;

public class BuybackRequestItem {
    public static final String BOOK_ID_TYPE_ISBN = "ISBN";
    public static final String BOOK_ID_TYPE_EAN = "EAN";
    public String itemType;
    public String itemId;

    public BuybackRequestItem(String bookId) {
        // Only the length decides the type: 13 characters give EAN, and anything else, such as a
        // 10-character id, gives ISBN. bookId must not be null because length() is called on it.
        if (bookId.length() == 13) {
            itemType = BOOK_ID_TYPE_EAN;
        } else {
            itemType = BOOK_ID_TYPE_ISBN;
        }
        itemId = bookId;
    }

}
