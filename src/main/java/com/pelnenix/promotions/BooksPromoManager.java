package com.pelnenix.promotions;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.config.ConfigData;
import com.pelnenix.data.BooksPromoDialogConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The books promotion (the configuration's booksPromoDialogConfig): while the configuration runs
 * it, a visit to a book's product page restarts its repeat period from that moment.
 */
@Singleton
public class BooksPromoManager {

    private static final String PREFS = "books_promo";
    static final String KEY_LAST_SEEN = "last_seen";

    private final SharedPreferences preferences;
    private final ConfigData configData;

    @Inject
    public BooksPromoManager(Context context, ConfigData configData) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.configData = configData;
    }

    public void refresh() {
        BooksPromoDialogConfig config = configData.getBooksPromoDialogConfig();
        if (config != null && config.getEnabled()) {
            preferences.edit().putLong(KEY_LAST_SEEN, System.currentTimeMillis()).apply();
        }
    }
}
