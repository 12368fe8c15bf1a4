package com.pelnenix.tbs.repository;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.tbs.api.TBSApi;
import com.pelnenix.tbs.models.local.EBookData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The e-books associated with the signed-in account: fetched from the textbook API and kept in memory by ISBN-13,
 * where the e-reader finds a book that it was opened with by its ISBN alone.
 */
@Singleton
public class EBooksAssociationRepository {
    private final TBSApi tbsApi;
    private final Map<String, EBookData> cache = new ConcurrentHashMap<>();

    @Inject
    public EBooksAssociationRepository(TBSApi tbsApi) {
        this.tbsApi = tbsApi;
    }

    public EBookData getEBookFromCache(String isbn13) {
        return isbn13 == null ? null : cache.get(isbn13);
    }

    /** The account's e-books; the cache holds the fetched list in place of the last one. */
    public void getMyEBooks(NetworkResult<EBookData[]> result) {
        tbsApi.getMyEBooks(new NetworkResult<EBookData[]>() {
            @Override
            public void onSuccess(EBookData[] books, String message) {
                cache.clear();
                for (EBookData book : books) {
                    cache.put(book.getIsbn13(), book);
                }
                result.onSuccess(books, message);
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                result.onError(error);
            }
        });
    }
}
