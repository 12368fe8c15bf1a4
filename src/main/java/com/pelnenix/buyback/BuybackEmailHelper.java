package com.pelnenix.buyback;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.config.ConfigData;
import com.pelnenix.data.BuyBackDialogConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The buyback promotion's state: whether the user has asked for the quotes by e-mail
 * (prepareEmail, before the e-mail is asked of the server), and when the home shows its buyback interstitial.
 */
@Singleton
public class BuybackEmailHelper {

    private static final String PREFS = "buyback";
    private static final String KEY_EMAIL_REQUESTED = "email_requested";
    private static final String KEY_INTERSTITIAL_SHOWN = "interstitial_shown";

    private final SharedPreferences preferences;
    private final ConfigData configData;

    @Inject
    public BuybackEmailHelper(Context context, ConfigData configData) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.configData = configData;
    }

    public void setInterstitialShownTime(long time) {
        preferences.edit().putLong(KEY_INTERSTITIAL_SHOWN, time).apply();
    }

    /**
     * Whether the interstitial shows now: while the configuration runs it (buyBackDialogConfig enabled, today from
     * dateFrom to dateTo in its dateFormat and not one of its excludedDays) and its repeat period (in days) has
     * passed since it last showed.
     */
    public boolean shouldShowInterstitial() {
        BuyBackDialogConfig config = configData.getBuyBackDialogConfig();
        if (config == null || !config.getEnabled()) {
            return false;
        }
        Date now = new Date();
        try {
            SimpleDateFormat format = new SimpleDateFormat(config.getDateFormat(), Locale.US);
            if (now.before(format.parse(config.getDateFrom()))
                    || format.parse(format.format(now)).after(format.parse(config.getDateTo()))) {
                return false;
            }
            String today = new SimpleDateFormat("EEEE", Locale.US).format(now);
            for (String day : config.getExcludedDays()) {
                if (day.equalsIgnoreCase(today)) {
                    return false;
                }
            }
            long repeat = TimeUnit.DAYS.toMillis(Long.parseLong(config.getRepeat()));
            return now.getTime() - preferences.getLong(KEY_INTERSTITIAL_SHOWN, 0) >= repeat;
        } catch (ParseException | IllegalArgumentException e) {
            return false;
        }
    }

    public void prepareEmail() {
        preferences.edit().putBoolean(KEY_EMAIL_REQUESTED, true).apply();
    }
}
