/*
 * Builds the list of recent TBS books. A Single makes a synchronous call to TBSApi for the recent
 * items and collects their ISBN-13s. It then searches book details for those ISBNs and joins the
 * two lists by ISBN. Server errors, a missing result or book list, a thrown exception or a failed
 * search all end in onError. Otherwise the emitter receives the books in server order, without
 * items that have no matching details.
 */
package com.pelnenix.tbs.api;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.services.RecentBooksService.RecentBook;
import com.pelnenix.tbs.models.local.BookData;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import logging.LogHolder;

@Singleton
public class RecentTbsInteractor {

    private final static String TAG = "b.RecentTbsInteractor";

    private TBSApi tbsApi;

    @Inject
    public RecentTbsInteractor(TBSApi tbsApi){
        this.tbsApi = tbsApi;
    }

    /**
     * Loads the recently viewed TBS books; failures are reported to the observer.
     */
    public Single<List<RecentBook>> getRecentTbs(){
        LogHolder.logger.setTag(TAG);
        LogHolder.logger.i(" -> " + Thread.currentThread().getName());

        // The work runs only when subscribed; exceptions thrown by the helper, such as APIError,
        // are turned into onError here.
        return Single.create(callback -> {
            try {
                getRecentTbs(callback);
            } catch (Exception e) {
                callback.onError(e);
            }
        });
    }

    private void getRecentTbs(final SingleEmitter<List<RecentBook>> callback) throws APIError {
        LogHolder.logger.setTag(TAG);
        LogHolder.logger.i(" -> " + Thread.currentThread().getName());
        // Synchronous call; an APIError it throws reaches the catch in the public method.
        PelnenixApiResponse<RecentTbsServerResponse> recentTbsResponse = tbsApi.getRecentTbsDetails();
        // Only the first error's message is passed on, and any result is ignored once errors are
        // present.
        if (recentTbsResponse.getErrors() != null && recentTbsResponse.getErrors().length > 0) {
            callback.onError(new Throwable(recentTbsResponse.getErrors()[0].getMessage()));
            return;
        } else if(recentTbsResponse.getResult() == null || recentTbsResponse.getResult().getBooks() == null){
            LogHolder.logger.setTag(TAG);
            LogHolder.logger.i("No recent TBS found");
            callback.onError(new Throwable("No recent TBS found"));
            return;
        }

        final List<RecentBook> recentBooks = new ArrayList<>();
        final List<RecentTbsServerItem> recentTbsFromServerList = recentTbsResponse.getResult().getBooks();

        final List<String> isbnsList = getIsbnsList(recentTbsFromServerList);

        LogHolder.logger.setTag(TAG);
        LogHolder.logger.i("recentTbsFromServerList: "+(recentTbsFromServerList != null ? recentTbsFromServerList.size() : 0));

        Single<List<BookData>> tbsList = tbsApi.searchBooksByTermListSingle(isbnsList, "tbs-book-mobile");
        // Nested subscription: the outer emitter is completed only from these callbacks, so the
        // outer Single finishes when the search does.
        tbsList.subscribe(bookDetailsList -> {
            LogHolder.logger.setTag(TAG);
            LogHolder.logger.i("::searchBooksByTermListSingle : bookDetailsList: "
                    + (bookDetailsList != null ? bookDetailsList.size() : 0));
            Map<String, BookData> bookDetailsMap = getBookDetailsMap(bookDetailsList);

            // Walks the server list, not the search results, so order follows the server; for
            // example, server ISBNs A, B, C with details only for A and C give [A, C].
            for (int i=0; i<recentTbsFromServerList.size(); i++){
                RecentBook recentBook = createRecentBook(recentTbsFromServerList, bookDetailsMap, i);
                if (recentBook != null){
                    recentBooks.add(recentBook);
                }
            }
            LogHolder.logger.setTag(TAG);
            LogHolder.logger.i("getRecentTbs::::searchBooksByTermListSingle: "+ callback.toString() );
            try {
                // A Throwable from the downstream success handler is printed, not rethrown into
                // the search subscription.
                callback.onSuccess(recentBooks);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }, e -> {
            if (callback != null){
                try {
                    // Search failures are passed to the outer subscriber before being logged.
                    callback.onError(e);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            LogHolder.logger.setTag(TAG);
            LogHolder.logger.error(e.getMessage());
        });
    }

    /**
     * Returns null when the search returned no details for this item's ISBN; the caller skips null
     * results.
     */
    public RecentBook createRecentBook(List<RecentTbsServerItem> recentTbsFromServerList, Map<String, BookData> bookDetailsMap, int index){
        RecentTbsServerItem recentTbsFromServer = recentTbsFromServerList.get(index);
        BookData bookData = bookDetailsMap.get(recentTbsFromServer.getIsbn13());
        if (bookData == null){
            return null;
        }

        // Changes the BookData held in the map, and getType is read back into the RecentBook
        // below.
        bookData.setType(2);
        String problemId = null;
        // Keeps only the first problem id; a null or empty list leaves it null.
        if (recentTbsFromServer.getProblems() != null && recentTbsFromServer.getProblems().size() > 0){
            problemId = recentTbsFromServer.getProblems().get(0);
        }
        // The time is now minus index, so earlier server items get later times; with now = 1000,
        // items 0, 1 and 2 get 1000, 999 and 998.
        RecentBook recentBook = new RecentBook(bookData.getIsbn13(), null, problemId, bookData.getFormatedTitle(), bookData.getAuthors(),
                bookData.getImg360px(), bookData.getType(), System.currentTimeMillis() - index);

        return recentBook;
    }

    /**
     * For duplicate ISBN-13s, the last entry wins; a null list throws NullPointerException in the
     * loop.
     */
    public Map<String, BookData> getBookDetailsMap(List<? extends BookData> bookDetailsList){
        Map<String, BookData> bookDetailsMap = new HashMap<>();
        for (BookData bookData : bookDetailsList){
            bookDetailsMap.put(bookData.getIsbn13(), bookData);
        }
        return bookDetailsMap;
    }

    /**
     * Keeps server order and duplicates, and a null ISBN is added as null.
     */
    public List<String> getIsbnsList(List<RecentTbsServerItem> recentTbsResponse){
        List<String> isbnsList = new ArrayList<>();
        for (RecentTbsServerItem item : recentTbsResponse) {
            isbnsList.add(item.getIsbn13());
        }
        return isbnsList;
    }

}
