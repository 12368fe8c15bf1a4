/*
 * Turns one raw book response into a fresh TBSBook, using the shared field copy in
 * BooksDataConverter so both converters fill the same fields.
 */
package com.pelnenix.tbs.datamodels.convertors;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.tbs.datamodels.local.TBSBook;
import com.pelnenix.tbs.datamodels.raw.RawBookData;

public class BookDataConverter extends PelnenixResponseListener<RawBookData, TBSBook> {
    @Override
    public TBSBook convert(RawBookData responseData) {
        TBSBook bookData = new TBSBook();
        BooksDataConverter.copyBookData(responseData, bookData);
        return bookData;
    }
}
