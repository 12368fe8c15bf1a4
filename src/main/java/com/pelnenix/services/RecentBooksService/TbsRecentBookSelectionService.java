/*
 * Remembers, for each ISBN, the chapter and problem last selected in a solutions book. The
 * selections live in an in-memory map that is mirrored into a private SharedPreferences entry as
 * one JSON array. The constructor loads that array, updateSelection rewrites the whole array after
 * each change, and a sign-out event clears both the map and the stored entry.
 */
package com.pelnenix.services.RecentBooksService;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.sdk.auth.LogoutEvent;
import com.google.gson.Gson;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class TbsRecentBookSelectionService {

    private Map<String, TBSRecentBookDetails> mRecentBooksSelection = new HashMap<>();

    private Gson gson = new Gson();
    private Context context;

    @Inject
    public TbsRecentBookSelectionService(Context context, EventBus mEventBus) {
        this.context = context.getApplicationContext();
        mEventBus.register(this);

        context = context.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("tbsSharedPreferences", 0);
        String books = sharedPreferences.getString("recentBokksDataSelection", null);

        // A null or empty string leaves the map empty. If the array holds two entries with the
        // same ISBN, the later one wins.
        if ((books != null) && (books.getBytes().length > 0)){
            TBSRecentBookDetails[] bk = gson.fromJson(books, TBSRecentBookDetails[].class);

            for (TBSRecentBookDetails b : bk) {
                mRecentBooksSelection.put(b.getIsbn(), b);
            }
        }
    }


    @Subscribe
    public void onEvent(LogoutEvent event) {
        // Sign-in events are ignored; only a sign-out clears the selections.
        if (event.isUserSignedOut()) {
            clearRecentBooks();
        }
    }


    public void updateSelection(TBSRecentBookDetails recentBook) {
        // Replaces any earlier selection for that ISBN and then serializes every entry. HashMap
        // order makes the array order arbitrary, and apply writes in the background without
        // blocking.
        mRecentBooksSelection.put(recentBook.getIsbn(), recentBook);
        Collection<TBSRecentBookDetails> values = mRecentBooksSelection.values();

        TBSRecentBookDetails[] recentBooks = values.toArray(new TBSRecentBookDetails[values.size()]);

        String ssbooks= gson.toJson(recentBooks);

        context = context.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("tbsSharedPreferences", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("recentBokksDataSelection", ssbooks);
        editor.apply();
    }


    private void clearRecentBooks() {
        mRecentBooksSelection.clear();
        context = context.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("tbsSharedPreferences", 0);
        sharedPreferences.edit().remove("recentBokksDataSelection").apply();
    }

    public TBSRecentBookDetails getSelectionByIsbn(String isbn) {
        return mRecentBooksSelection.get(isbn);
    }
}
