package recentbooks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The textbooks the user opened, newest first, one entry a book: add to [recentBooks], then [refresh]. */
@Singleton
public class RecentTbsRepository {
    public static final String TAG = "RecentTbsRepository";

    public final List<RecentBook> recentBooks = new ArrayList<>();

    @Inject
    public RecentTbsRepository() {
    }

    public synchronized void refresh() {
        recentBooks.sort(Comparator.comparingLong((RecentBook book) -> book.lastAccessTime).reversed());
        Map<String, RecentBook> newest = new LinkedHashMap<>();
        for (RecentBook book : recentBooks) {
            newest.putIfAbsent(book.isbn, book);
        }
        recentBooks.clear();
        recentBooks.addAll(newest.values());
    }
}
