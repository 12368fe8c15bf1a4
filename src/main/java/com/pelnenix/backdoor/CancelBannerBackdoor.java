package com.pelnenix.backdoor;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A tester's choice of My Orders' cancel-subscription banner, kept in the backdoor's preferences:
 * when enabled, it wins over the one that the user's subscriptions give.
 */
public final class CancelBannerBackdoor {

    static final String PREFERENCES = "cancel_banner_backdoor";
    static final String KEY_ENABLED = "enabled";
    static final String KEY_OPTION = "option";

    public enum Option {
        OPTION_PLAY_STORE,
        OPTION_FAQ
    }

    private CancelBannerBackdoor() {
    }

    public static boolean isEnabled(Context context) {
        return preferences(context).getBoolean(KEY_ENABLED, false);
    }

    public static Option getOption(Context context) {
        return Option.valueOf(preferences(context).getString(KEY_OPTION, Option.OPTION_PLAY_STORE.name()));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
