package com.pelnenix.tbs.repository;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.tbs.api.TBSApi;
import com.pelnenix.tbs.models.convertors.ChaptersDataConverter;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.tbs.models.local.TBSBook;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Textbooks by ISBN-13: fetched from the textbook API and kept in memory, chapters included. */
@Singleton
public class BookRepository {
    private final TBSApi tbsApi;
    private final Map<String, TBSBook> cache = new ConcurrentHashMap<>();

    @Inject
    public BookRepository(TBSApi tbsApi) {
        this.tbsApi = tbsApi;
    }

    public TBSBook getBookFromCache(String isbn13) {
        return isbn13 == null ? null : cache.get(isbn13);
    }

    public void insertToCache(TBSBook... books) {
        for (TBSBook book : books) {
            if (book != null && book.getIsbn13() != null) {
                cache.put(book.getIsbn13(), book);
            }
        }
    }

    public void getBookDataByISBN(String isbn13, NetworkResult<TBSBook> result) {
        tbsApi.getBookByISBN(isbn13, new NetworkResult<TBSBook>() {
            @Override
            public void onSuccess(TBSBook book, String message) {
                TBSBook cached = getBookFromCache(isbn13);
                if (cached != null && book.getChapters() == null) {
                    book.setChapters(cached.getChapters());
                }
                insertToCache(book);
                result.onSuccess(book, message);
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                result.onError(error);
            }
        });
    }

    /** The book's chapters (the answer is a book holding only them); a cached copy of the book takes them too. */
    public void getChaptersByIsbn(String isbn13, NetworkResult<TBSBook> result) {
        ChaptersDataConverter converter = new ChaptersDataConverter();
        converter.setBookRepository(this);
        converter.setIsbn(isbn13);
        tbsApi.getChaptersByIsbn(isbn13, converter, result);
    }

    /** Books that match the keyword in the search profile (tag); the result's message is the next page's address. */
    public void getBooksByKeyword(String keyword, NetworkResult<BookData[]> result, String tag) {
        tbsApi.searchBooks(keyword, tag, null, result);
    }

    /** The next page of the last keyword search, at the address that its result gave. */
    public void getBooksByNextPage(NetworkResult<BookData[]> result, String nextPage, String tag) {
        tbsApi.searchBooks(null, tag, nextPage, result);
    }
}
