package com.pelnenix.tbs.datamodels.convertors;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.tbs.datamodels.local.BookData;
import com.pelnenix.tbs.datamodels.raw.RawBookData;

import java.util.ArrayList;

public class BooksDataConverter extends PelnenixResponseListener<RawBookData[], BookData[]> {
    @Override
    public BookData[] convert(RawBookData[] responses) {
        ArrayList<BookData> array = new ArrayList<BookData>();
        for (RawBookData rawBook : responses) {
            BookData bookData = new BookData();
            copyBookData(rawBook, bookData);
            array.add(bookData);
        }
        // The result keeps the input's order and length, and an empty response gives an empty
        // array.
        return array.toArray(new BookData[array.size()]);
    }

    /**
     * Each field named here is overwritten on target with the matching src value, nulls included;
     * fields not named here keep whatever target already held.
     */
    public static void copyBookData(RawBookData src, BookData target) {
        target.setEbookIsbn(src.getEbookIsbn());
        target.setEdition(src.getEdition());
        target.setImgThumb(src.getImgThumb());
        target.setEbook(src.isEbook());
        target.setHasSolutions(src.hasSolutions());
        target.setImg500px(src.getImg500px());
        target.setImgLarge(src.getImgLarge());
        target.setEan(src.getEan());
        target.setAuthors(src.getAuthors());
        target.setImg180px(src.getImg180px());
        target.setTitle(src.getTitle());
        target.setImg360px(src.getImg360px());
        target.setIsbn10(src.getIsbn10());
        target.setEbookEan(src.getEbookEan());
        target.setFullTitle(src.getFullTitle());
        target.setIsbn(src.getIsbn());
        target.setIsbn13(src.getIsbn13());
    }
}
