/*
 * Runs one of three deferred jobs chosen by callbackId, casting host, arg1 and arg2 to the types
 * that job needs. Id 0 passes a list view, a feed event and a fragment to BrazeFeedFragment.C. Id
 * 1 reads the device's limit-ad-tracking flag, compares it with the stored string, and on a first
 * save or a change writes it and calls r_2.b with the consent data. Any other id forwards a
 * blocked request URL and app id to an EvreRenDelegate.
 */
package app.callbacks

import android.content.Context
import android.content.SharedPreferences
import android.widget.ListView
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lansano.otpublishers.headless.Internal.Helper.r_2
import com.lansano.otpublishers.headless.Internal.Helper.z_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.OTProfilePreferences
import com.evreren.mobile_sdk.EvreRenDelegate
import org.json.JSONObject

public class CallbackRunnable(val host: Any?, val callbackId: Int, val arg1: Any?, val arg2: Any?) : Runnable {
    override fun run() {
        when(this.callbackId) {
            0 -> {
                BrazeFeedFragment.C(
                    this.arg2 as ListView?,
                    this.arg1 as FeedUpdatedEvent?,
                    this.host as BrazeFeedFragment?
                )
                return
            }
            1 -> {
                // These two casts are non-null and sit outside the try block, so a null or wrongly
                // typed argument throws out of run instead of reaching the catch.
                val context = this.arg1 as Context
                val consentData = this.arg2 as JSONObject
                OTLogger.a(4, "GoogleAdInfo", "Getting AdvertisingIdClient info in BG thread")
                try {
                    // Play services' getAdvertisingIdInfo blocks and throws when called on the
                    // main thread, so this job must run on a background thread; any failure lands
                    // in the catch below.
                    val limitAdTrackingEnabled =
                        AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
                    var newVal = false
                    // The default-user preference file serves both as the fallback store and as
                    // the source of the active profile id.
                    val otCCPAPrefs = context.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0
                    )
                    // The same file is opened again to read OT_ENABLE_MULTI_PROFILE, defaulting to
                    // the string "false". When z_2.w returns true for that value, the job uses a
                    // profile store keyed by OT_ACTIVE_PROFILE_ID; otherwise it falls back to the
                    // default store.
                    val newProfPrefs: SharedPreferences? =
                        if (z_2.w(
                                context.getSharedPreferences(
                                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0
                                ).getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                            )
                        ) {
                            val profileId = otCCPAPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTProfilePreferences(context, otCCPAPrefs, profileId)
                        } else {
                            null
                        }
                    val newPrefsOrExistingPrefs = newProfPrefs ?: otCCPAPrefs
                    val storedLimitAdTracking =
                        newPrefsOrExistingPrefs.getString("OT_IS_LIMIT_AD_TRACKING_ENABLED", "")
                    // When b_2.p holds for the stored string, the current flag is written and
                    // counted as new without any comparison.
                    if (com.lansano.otpublishers.headless.Internal.b_2.p(storedLimitAdTracking)) {
                        newPrefsOrExistingPrefs.edit()
                            .putString("OT_IS_LIMIT_AD_TRACKING_ENABLED", limitAdTrackingEnabled.toString()).apply()
                        OTLogger.a(
                            4,
                            "GoogleAdInfo",
                            "Saving Google Ad isLimitAdTrackingEnabled, value = " + limitAdTrackingEnabled
                        )
                        newVal = true
                    } else if (java.lang.Boolean.parseBoolean(storedLimitAdTracking) == limitAdTrackingEnabled) {
                        OTLogger.a(4, "GoogleAdInfo", "Google Ad isLimitAdTrackingEnabled status not changed.")
                    } else {
                        newPrefsOrExistingPrefs.edit()
                            .putString("OT_IS_LIMIT_AD_TRACKING_ENABLED", limitAdTrackingEnabled.toString()).apply()
                        OTLogger.a(
                            4,
                            "GoogleAdInfo",
                            "Updating Google Ad isLimitAdTrackingEnabled, value = " + limitAdTrackingEnabled
                        )
                        newVal = true
                    }
                    if (newVal) {
                        // Only a first save or a changed value reaches this call.
                        r_2.b(context, consentData, limitAdTrackingEnabled)
                    }
                } catch (e: java.lang.Exception) {
                    // Any exception from the lookup, the preference reads or r_2.b is handed to
                    // b_2.d with a message prefix, level 6 and the tag instead of being rethrown,
                    // so the runnable returns normally.
                    androidx.activity.b_2.d(
                        e,
                        StringBuilder("Error on saveAndConsentLogGooglePermissionState. Error = "),
                        6,
                        "GoogleAdInfo"
                    )
                }
                return
            }
            else -> {
                // The host may be null, which skips the handler call. arg2 is still cast non-null
                // first, so a null app id throws even when there is no delegate.
                val delegate = this.host as EvreRenDelegate?
                val requestUrl = this.arg1 as String?
                val appId = this.arg2 as String
                delegate?.evrerenRequestBlockedHandler(requestUrl, appId)
            }
        }
    }
}
