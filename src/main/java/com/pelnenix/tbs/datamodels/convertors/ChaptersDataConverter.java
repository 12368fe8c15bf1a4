/*
 * Turns raw chapter lists into a TBSBook that carries only chapters. When both an ISBN and a
 * repository were set beforehand, it also puts the chapter list onto the cached book for that
 * ISBN. One convert handles a single response array, and the other flattens several arrays in
 * order. The setters must run before convert for the cache step to happen.
 */
package com.pelnenix.tbs.datamodels.convertors;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.tbs.datamodels.local.ChapterData;
import com.pelnenix.tbs.datamodels.local.TBSBook;
import com.pelnenix.tbs.datamodels.raw.RawChaptersData;
import com.pelnenix.tbs.repository.BookRepository;

import java.util.ArrayList;
import java.util.List;

public class ChaptersDataConverter extends PelnenixResponseListener<RawChaptersData[], TBSBook> {
    private String mIsbn;
    private BookRepository mBookRepository;

    @Override
    public TBSBook convert(RawChaptersData[] response) {
        List<ChapterData> array = new ArrayList<ChapterData>();
        for (RawChaptersData rawChapter : response) {
            array.add(new ChapterData(rawChapter.getId(), rawChapter.getName()));
        }
        // If either setter was left unset, the cache update is skipped without notice; the
        // returned book is built either way.
        if(mBookRepository != null && mIsbn != null) {
            TBSBook bookFromCache = mBookRepository.getBookFromCache(mIsbn);
            if(bookFromCache != null) {
                bookFromCache.setChapters(array);
            }
        }
        TBSBook data = new TBSBook();
        data.setChapters(array);
        return data;
    }

    @Override
    public TBSBook convert(List<RawChaptersData[]> allResponses) {
        TBSBook data = new TBSBook();
        ArrayList<ChapterData> array = new ArrayList<ChapterData>();
        for (RawChaptersData [] rawChaptersData : allResponses) {
            for (RawChaptersData rawChapter : rawChaptersData) {
                // Null entries inside a response are skipped on this path, so three arrays of 2, 0
                // and 3 chapters with one null among them give four chapters.
                if (rawChapter != null) {
                    array.add(new ChapterData(rawChapter.getId(), rawChapter.getName()));
                }
            }
        }
        if(mBookRepository != null && mIsbn != null) {
            TBSBook bookFromCache = mBookRepository.getBookFromCache(mIsbn);
            if(bookFromCache != null) {
                bookFromCache.setChapters(array);
            }
        }
        data.setChapters(array);
        return data;
    }

    public void setIsbn(String isbn13) {
        mIsbn = isbn13;
    }

    public void setBookRepository(BookRepository bookRepository) {
        mBookRepository = bookRepository;
    }
}
