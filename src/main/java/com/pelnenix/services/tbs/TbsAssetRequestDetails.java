/*
 * Request details of type "TBS" that carry a book id and an ISBN-13, with the book id also passed
 * to the parent as its id.
 */
package com.pelnenix.services.tbs;

import com.pelnenix.sdk.access.AssetRequestDetails;

public class TbsAssetRequestDetails extends AssetRequestDetails {

    public static final String TYPE_TBS = "TBS";
    public static final String FAKE_ID = "1234567";

    /**
     * Both fields start at FAKE_ID, so the one-argument constructor leaves isbn13 at FAKE_ID.
     */
    public String bookId = FAKE_ID;
    public String isbn13 = FAKE_ID;

    public TbsAssetRequestDetails() {
        super(FAKE_ID, TYPE_TBS);
        isbn13 = FAKE_ID;
        bookId = FAKE_ID;
    }

    public TbsAssetRequestDetails(String bookId) {
        super(bookId, TYPE_TBS);
        this.bookId = bookId;
    }

    public TbsAssetRequestDetails(String bookId, String isbn13) {
        super(bookId, TYPE_TBS);
        this.bookId = bookId;
        this.isbn13 = isbn13;
    }

}
