/*
 * Keeps recent books in a private SharedPreferences file as one JSON string per book, keyed by its
 * ISBN, so writing a book whose ISBN is already stored replaces that entry. Reads scan every key,
 * parse each entry back into a RecentBook and filter by type. The solutions list also drops books
 * older than SOLUTIONS_MAX_TIME_DAYS and sorts the rest newest first. Each write uses commit,
 * which blocks until the change is saved.
 */
package com.pelnenix.services.RecentBooksService;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.pelnenix.tbs.models.local.BookData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecentBooksStorage {

    private final static String TAG = RecentBooksStorage.class.getSimpleName();
    private static final Calendar cal = Calendar.getInstance();

    private static final String PREF_FILE_NAME = "tbs-storage-preferences";
    public static final int SOLUTIONS_MAX_TIME_DAYS = 120;
    public static final long DEFAULT_CHANGE_TIME = -1l;

    private final SharedPreferences storagePreferences;

    @Inject
    public RecentBooksStorage(Context context) {
        storagePreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public void addBook(final RecentBook book) {
        Log.d(TAG, " -> addBook: isbn=" + book.getIsbn());
        final String bookJ = book.toJson();
        storagePreferences.edit().putString(book.getIsbn(), bookJ).commit();
    }

    public void addBooks(List<RecentBook> books) {
        Log.d(TAG, " -> addBooks: count is " + (books == null ? "empty" : books.size()));
        // books must be non-null, and each entry is written and committed separately.
        for (RecentBook book : books) {
            addBook(book);
        }
    }

    /**
     * When an entry with the same ISBN is already stored, the book keeps the later of the two
     * access times: stored 500 and incoming 300 writes the book with 500.
     */
    private void executeAddBooks(List<RecentBook> books) {
        Log.d(TAG, " -> executeAddBooks: count is " + (books == null ? "empty" : books.size()));
        for (RecentBook book : books) {
            final RecentBook existingRecentBook = getBook(book.getIsbn());
            if(existingRecentBook != null) {
                // Take the highest(Latest) lastAccessTime from the list, existing on the local storage? or the one that will be added as a sorted list
                book.setLastAccessTime(Math.max(book.getLastAccessTime(),existingRecentBook.getLastAccessTime()));
            }
            addBook(book);
        }
    }

    public void replaceTbs(List<RecentBook> books) {
        Log.d(TAG, " -> replaceTbs: count is " + (books == null ? "empty" : books.size()));
        // Clearing first removes the old solutions entries, so the merge in executeAddBooks only
        // finds entries of other types under the same ISBN.
        clear(BookData.BOOK_TYPE_TBS);
        executeAddBooks(books);
    }

    public List<RecentBook> getSortedEBooks(){
        final List<RecentBook> ret = new ArrayList<>();
        final Map<String, ?> all = storagePreferences.getAll();
        // No sort is applied here, so the order follows the key iteration of the preference map.
        for (String isbn : all.keySet()) {
            RecentBook book = getBook(isbn);
            if (book != null && book.getType() == BookData.BOOK_TYPE_EBOOK) {
                ret.add(book);
            }
        }
        Log.d(TAG, " -> getSortedEBooks: return  count is " + String.valueOf(ret.size()));
        return ret;

    }

    private List<RecentBook> getSortedBooks(boolean tbs) {
        Log.d(TAG, " -> getSortedBooks: isTbsOnly ? " + tbs);
        final List<RecentBook> ret = new ArrayList<>();
        final Map<String, ?> all = storagePreferences.getAll();
        for (String isbn : all.keySet()) {
            RecentBook book = getBook(isbn);
            if (book != null) {
                // When tbs is false nothing is added, so the result is empty.
                if (tbs) {
                    // The cutoff is the current time minus 120 days, recomputed for each book in
                    // the shared static Calendar. A book exactly at the cutoff is excluded, so
                    // with now at day 200 only books after day 80 are kept.
                    cal.setTimeInMillis(System.currentTimeMillis());
                    cal.add(Calendar.DATE, -SOLUTIONS_MAX_TIME_DAYS);
                    long date = cal.getTime().getTime();
                    if (book.getType() == BookData.BOOK_TYPE_TBS && book.getLastAccessTime() > date) {
                        ret.add(book);
                    }
                }
            }
        }

        // Sorts by access time in descending order, so times 300, 100, 200 become 300, 200, 100.
        Collections.sort(ret, (o1, o2) -> Long.compare(o2.getLastAccessTime(), o1.getLastAccessTime()));

        Log.d(TAG, " -> getSortedBooks: return  count is " + String.valueOf(ret.size()));
        return ret;
    }

    public List<RecentBook> getSortedTbs() {
        Log.d(TAG, " -> getSortedTbs");
        return getSortedBooks(true);
    }

    public void clear() {
        Log.d(TAG, " -> clear");
        storagePreferences.edit().clear().commit();
    }

    private void clear(int type) {
        int i = 0;
        final Map<String, ?> all = storagePreferences.getAll();
        // Iterates the map returned by getAll while removing keys, with one commit for each
        // removal.
        for (String isbn : all.keySet()) {
            RecentBook book = getBook(isbn);
            if (book != null && book.getType() == type) {
                storagePreferences.edit().remove(isbn).commit();
                i++;
            }
        }
        Log.d(TAG, " -> clear type: " + type + " " + i + " books removed");
    }

    public RecentBook getBook(String isbn) {
        // Returns null only when the key is absent; a stored entry is parsed with
        // RecentBook.fromJson.
        if (storagePreferences.contains(isbn)) {
            final String bookJ = storagePreferences.getString(isbn, null);
            return RecentBook.fromJson(bookJ);
        }
        Log.d(TAG, " -> getBook: isbn=" + isbn + " - NOT found");
        return null;
    }

}
