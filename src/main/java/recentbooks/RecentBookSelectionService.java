/*
 * Keeps the last chapter opened in each book in a map keyed by ISBN. The map is loaded once, in
 * the constructor, from a JSON array in the preferences, and each save writes the whole array
 * back. Reads use only the map and never touch the preferences.
 */
package recentbooks;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/** The chapter last opened in each book, kept in the textbook preferences across starts. */
@Singleton
public class RecentBookSelectionService {
    private static final String PREFERENCES = "tbsSharedPreferences";
    private static final String KEY = "recentBookChapterSelection";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private final Map<String, BookChapterSelection> selections = new HashMap<>();

    @Inject
    public RecentBookSelectionService(@ApplicationContext Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String saved = preferences.getString(KEY, null);
        if (saved != null) {
            // If the saved array holds the same ISBN twice, the later entry replaces the earlier
            // one in the map.
            for (BookChapterSelection selection : gson.fromJson(saved, BookChapterSelection[].class)) {
                selections.put(selection.isbn, selection);
            }
        }
    }

    public void saveSelection(BookChapterSelection selection) {
        selections.put(selection.isbn, selection);
        // Every save writes all books, not only the changed one. apply() queues the write, so the
        // map changes before the preferences do.
        preferences.edit().putString(KEY, gson.toJson(selections.values().toArray(new BookChapterSelection[0]))).apply();
    }

    /** The selection saved for the book, or one with no chapter. */
    public BookChapterSelection getSelectionByIsbn(String isbn) {
        BookChapterSelection selection = selections.get(isbn);
        // The fallback is not stored, so asking about an unknown book changes neither the map nor
        // the preferences.
        return selection != null ? selection : new BookChapterSelection(isbn, null);
    }
}
