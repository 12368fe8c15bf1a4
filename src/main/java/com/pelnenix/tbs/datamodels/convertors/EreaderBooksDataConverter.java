/*
 * Converts raw e-reader book responses into EBookData. getData fills the four order and rental
 * fields, then reuses BooksDataConverter.copyBookData for the shared book fields.
 */
package com.pelnenix.tbs.datamodels.convertors;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.tbs.datamodels.local.EBookData;
import com.pelnenix.tbs.datamodels.raw.RawEbookData;

import java.util.ArrayList;
import java.util.List;

public class EreaderBooksDataConverter extends PelnenixResponseListener<RawEbookData[], EBookData[]> {

    @Override
    public EBookData[] convert(RawEbookData[] response) {
        ArrayList<EBookData> array = new ArrayList<EBookData>();
        for(RawEbookData book : response) {
            // Entries whose isbn13 is null are dropped, so the result can be shorter than the
            // response.
            if(book.getIsbn13() != null) {
                EBookData bookData = getData(book);
                array.add(bookData);
            }
        }
        return array.toArray(new EBookData[array.size()]);
    }

    @Override
    public EBookData[] convert(List<RawEbookData[]> allRespons) {
        ArrayList<EBookData> array = new ArrayList<EBookData>();
        for(RawEbookData [] rawChaptersData : allRespons) {
            for(RawEbookData raw : rawChaptersData) {
                // This path drops only null entries and joins the arrays in order; it does not
                // check isbn13.
                if(raw != null) {
                    array.add(getData(raw));
                }
            }
        }
        return array.toArray(new EBookData[array.size()]);
    }

    private EBookData getData(RawEbookData book) {
        EBookData bookData = new EBookData();
        bookData.setAccessCode(book.getAccessCode());
        bookData.setOrderLineStatus(book.getOrderLineStatus());
        bookData.setTransactionType(book.getTransactionType());
        bookData.setRentalExpirationDate(book.getRentalExpirationDate());
        // The common copy sets none of the four order fields above, so running it after them
        // leaves them intact.
        BooksDataConverter.copyBookData(book, bookData);
        return bookData;
    }
}
