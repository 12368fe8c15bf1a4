package mfa

import android.content.SharedPreferences
import javax.inject.Inject

/** Keeps, in the app's preferences, that the user declined a sign-in from the app ("mfa_declined_success"). */
class DeclinedBannerHandler @Inject constructor(val preferences: SharedPreferences)
