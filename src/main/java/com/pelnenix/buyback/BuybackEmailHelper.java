package com.pelnenix.buyback;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The buyback promotion's state: whether the user has asked for the quotes by e-mail
 * (prepareEmail, before the e-mail is asked of the server).
 */
@Singleton
public class BuybackEmailHelper {

    private static final String PREFS = "buyback";
    private static final String KEY_EMAIL_REQUESTED = "email_requested";

    private final SharedPreferences preferences;

    @Inject
    public BuybackEmailHelper(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void prepareEmail() {
        preferences.edit().putBoolean(KEY_EMAIL_REQUESTED, true).apply();
    }
}
