package com.pelnenix.globalexpansion.preferences

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** The global-expansion settings kept on the device: the currency code of the user's store. */
@Singleton
class PreferenceHelper @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Null until a currency was stored. */
    var currencyCode: String?
        get() = preferences.getString(KEY_CURRENCY_CODE, null)
        set(value) = preferences.edit().putString(KEY_CURRENCY_CODE, value).apply()

    companion object {
        const val PREFERENCES_NAME = "global_expansion"
        const val KEY_CURRENCY_CODE = "currency_code"
    }
}
