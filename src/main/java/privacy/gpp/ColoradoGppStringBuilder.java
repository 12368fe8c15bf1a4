/*
 * Builds the Colorado GPP section string from SDK data in shared preferences and stores it for
 * later readers. computeColoradoString is the entry point: it checks the GPP-enabled flag and the
 * template type, and only when both pass does it call buildColoradoString and save the result
 * under IABGPP_10_String. buildColoradoString parses the server GPP JSON and derives notice and
 * opt-out flags from the category IDs through d0_2 calls. It converts each flag with d_2.a, joins
 * the fields in a fixed order and passes the joined text to a_2.a. The two methods share only the
 * context and the preferences file.
 */
package privacy.gpp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.k_2;
import androidx.datastore.preferences.protobuf.e_2;

import com.android.billingclient.api.d0_2;
import com.lansano.otpublishers.headless.Internal.Helper.z_2;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.OTProfilePreferences;
import com.lansano.otpublishers.headless.gpp.d_2;

import encoding.FieldJoiner;

import java.util.HashMap;

import logging.ExceptionLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Computes the OneTrust CPA (Colorado) GPP string.
 */
public final class ColoradoGppStringBuilder {
    /**
     * Every read in this class goes to this one preferences file. Per-profile values are reached
     * only by wrapping it in OTProfilePreferences with OT_ACTIVE_PROFILE_ID.
     */
    private static final String OT_DEFAULT_PREF_KEY = "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER";

    /**
     * Used for every preferences lookup and handed to the profile wrapper and to d0_2. A null
     * context makes both methods fail: computeColoradoString logs the exception and
     * buildColoradoString throws it.
     */
    public final Context context;

    public ColoradoGppStringBuilder(final Context context) {
        this.context = context;
    }

    /**
     * Computes the GPP string and saves it in the default shared preferences
     * when GPP is enabled and the Colorado template applies.
     */
    public final void computeColoradoString() {
        final Context context = this.context;

        try {
            // Preferences holding the template type
            final SharedPreferences mcomOTSDKPrefs = context.getSharedPreferences(OT_DEFAULT_PREF_KEY, Context.MODE_PRIVATE);
            // When OT_ENABLE_MULTI_PROFILE passes z_2.w, the template type is read through an
            // OTProfilePreferences wrapper around this same file. The wrapper is keyed by
            // OT_ACTIVE_PROFILE_ID, and that ID is empty when the key is unset.
            final SharedPreferences multiProfilePrefs = context.getSharedPreferences(OT_DEFAULT_PREF_KEY, Context.MODE_PRIVATE);
            SharedPreferences templateProfilePreferences = null;
            boolean templateProfileEnabled = false;
            if (z_2.w(multiProfilePrefs.getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                String profileId = mcomOTSDKPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                templateProfilePreferences = new OTProfilePreferences(context, mcomOTSDKPrefs, profileId);
                templateProfileEnabled = true;
            }

            // Preferences holding the GPP enabled flag
            final SharedPreferences gppPrefs = context.getSharedPreferences(OT_DEFAULT_PREF_KEY, Context.MODE_PRIVATE);
            SharedPreferences gppProfilePreferences = null;
            boolean gppProfileEnabled = false;
            if (z_2.w(context.getSharedPreferences(OT_DEFAULT_PREF_KEY, Context.MODE_PRIVATE)
                    .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                String profileId = gppPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                gppProfilePreferences = new OTProfilePreferences(context, gppPrefs, profileId);
                gppProfileEnabled = true;
            }
            new com.lansano.otpublishers.headless.gpp.b_2(context);

            // No need to compute anything when GPP is disabled
            if (!(gppProfileEnabled ? gppProfilePreferences : gppPrefs).getBoolean("OT_GPP_IS_ENABLED", false)) return;

            final SharedPreferences templatePrefs = templateProfileEnabled ? templateProfilePreferences : mcomOTSDKPrefs;
            final String templateType = templatePrefs.getString("OT_TEMPLATE_TYPE", "");
            // The stored template type is kept only when b_2.p returns false for it. Otherwise an
            // empty string is compared below, and that never matches.
            final String flag = !com.lansano.otpublishers.headless.Internal.b_2.p(templateType) ? templateType : "";
            // OT_USE_GPP_USNATIONAL overrides the template: when it is true the compared value is
            // "USNATIONAL", so this builder stops even for a Colorado template. Example: template
            // "colorado" with the flag false passes, because the match ignores case.
            if (!"COLORADO".equalsIgnoreCase(templatePrefs.getBoolean("OT_USE_GPP_USNATIONAL", false) ? "USNATIONAL" : flag)) return;

            // Any exception from building is caught below and only logged. This includes a
            // JSONException from a categoryIds value that is not an object.
            final String gppEncodedString = buildColoradoString();
            OTLogger.a(Log.INFO, "OneTrust", "Gpp - CPA (Colorado) String : " + gppEncodedString);

            // saving the GPP String in Local Storage
            if (!com.lansano.otpublishers.headless.Internal.b_2.p(gppEncodedString)) {
                // The string goes to the app's default preferences, not to the SDK file, and
                // apply() writes it asynchronously. The write is skipped when b_2.p returns true
                // for the string.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("IABGPP_10_String", gppEncodedString).apply();
            }
        } catch (Exception Ex) {
            // Failures never reach the caller, and they leave the stored string unchanged.
            OTLogger.a(Log.ERROR, "OneTrust", "computeColoradoString failed:" + Ex);
        }
    }

    /**
     * Returns the Colorado section string. It returns an empty string when the server data has no
     * categoryIds entry or when a_2.d returns true for it. OT_GPP_SERVER_DATA is read under the
     * multi-profile rule. A JSONException is thrown when categoryIds or general holds something
     * other than a JSON object.
     */
    public final String buildColoradoString() throws JSONException {

        final Context context = this.context;

        final SharedPreferences mcomOtPreferences = context.getSharedPreferences(OT_DEFAULT_PREF_KEY, Context.MODE_PRIVATE);
        SharedPreferences vendorPreferences = mcomOtPreferences;
        boolean vendorProfileEnabled = false;

        final SharedPreferences profilePreferences = context.getSharedPreferences(OT_DEFAULT_PREF_KEY, Context.MODE_PRIVATE);
        // When e_2.d returns true for this file, the server data is read through the active
        // profile's OTProfilePreferences wrapper instead of the plain file.
        if (e_2.d(Boolean.FALSE, profilePreferences, "OT_ENABLE_MULTI_PROFILE")) {
            String profileId = mcomOtPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            vendorPreferences = new OTProfilePreferences(context, mcomOtPreferences, profileId);
            vendorProfileEnabled = true;
        }
        new com.lansano.otpublishers.headless.gpp.b_2(context);
        final SharedPreferences dataPreferences = vendorProfileEnabled ? vendorPreferences : mcomOtPreferences;
        final String gppJSONStr = dataPreferences.getString("OT_GPP_SERVER_DATA", "");
        JSONObject gppDataJson = null;
        JSONObject gppDataJsonObj;
        if (!com.lansano.otpublishers.headless.Internal.b_2.p(gppJSONStr)) {
            try {
                gppDataJson = new JSONObject(gppJSONStr);
            } catch (JSONException Ex) {
                ExceptionLogger.log("GPPStringHandlergetGppData failed :", Ex, Log.ERROR, "OneTrust");
            }
        }
        if (gppDataJson == null) {
            gppDataJson = new JSONObject();
        }
        gppDataJsonObj = gppDataJson;

        if (!gppDataJsonObj.has("categoryIds")) {
            return "";
        }

        final JSONObject categoryIdJson = gppDataJsonObj.getJSONObject("categoryIds");
        JSONObject gppGenJson = new JSONObject();

        // get IABGPP general json
        if (gppDataJsonObj.has("general") && !com.lansano.otpublishers.headless.Internal.a_2.d(gppDataJsonObj.getJSONObject("general"))) {
            gppGenJson = gppDataJsonObj.getJSONObject("general");
        }
        if (com.lansano.otpublishers.headless.Internal.a_2.d(categoryIdJson)) {
            return "";
        }

        final d0_2 gppFlagProvider = new d0_2(context);
        // Fetch notice and Optout Flag from Flag provider
        final String salePIStr = categoryIdJson.optString("salePI");
        final String targetedAdStr = categoryIdJson.optString("targetedAd");
        // sharingNotice combines both category IDs in one d0_2.b call, while the notice and
        // opt-out flags below each look at one category. A missing key arrives here as an empty
        // string from optString.
        int sharingNoticeFlag = gppFlagProvider.b(salePIStr, targetedAdStr);

        final int saleOptOutNoticeFlag = gppFlagProvider.d(categoryIdJson.optString("salePI")) ? 1 : 0;

        final int targetingAdNoticeFlag = gppFlagProvider.d(categoryIdJson.optString("targetedAd")) ? 1 : 0;


        final int saleOptOutFlag = gppFlagProvider.a(salePIStr);
        final int targetingAdOptOutFlag = gppFlagProvider.a(targetedAdStr);

        // Known child Sell for Colorado
        final String knownChildSellStr = categoryIdJson.optString("knownChildSell");
        // knownChildApplicable is filled from the knownChildSell category.
        final int knownChildSellFlag = gppFlagProvider.a(knownChildSellStr);
        //Sensitive data processing flag for CPA
        int sensitiveDataRaceOptOut = 0;
        int sensitiveDataReligionOptOut = 0;
        int sensitiveDataHealthOptOut = 0;
        int sensitiveDataSexualOrientationOptOut = 0;
        int sensitiveDataImmigrationOptOut = 0;
        int sensitiveDataGeneticOptOut = 0;
        int sensitiveDataBiometricOptOut = 0;

        // The seven sensitive categories are read only when general sets
        // sensitiveDataProcessApplicable. Otherwise each flag stays 0.
        if (gppGenJson.optBoolean("sensitiveDataProcessApplicable")) {
            sensitiveDataRaceOptOut = gppFlagProvider.a(categoryIdJson.optString("race"));
            sensitiveDataReligionOptOut = gppFlagProvider.a(categoryIdJson.optString("religion"));
            sensitiveDataHealthOptOut = gppFlagProvider.a(categoryIdJson.optString("health"));
            sensitiveDataSexualOrientationOptOut = gppFlagProvider.a(categoryIdJson.optString("sexualOrientation"));
            sensitiveDataImmigrationOptOut = gppFlagProvider.a(categoryIdJson.optString("immigration"));
            sensitiveDataGeneticOptOut = gppFlagProvider.a(categoryIdJson.optString("genetic"));
            sensitiveDataBiometricOptOut = gppFlagProvider.a(categoryIdJson.optString("biometric"));
        }
        final HashMap<String, Integer> sensitiveDataMap = new HashMap<>();
        // The first four flags go through k_2.g under keys sdp1 to sdp4, and the last three are
        // put directly. A HashMap keeps no order, so the sequence handed to d0_2.c comes only from
        // the key array.
        k_2.g(sensitiveDataRaceOptOut, sensitiveDataMap, "sdp1", sensitiveDataReligionOptOut, "sdp2",
                sensitiveDataHealthOptOut, "sdp3", sensitiveDataSexualOrientationOptOut, "sdp4");
        sensitiveDataMap.put("sdp5", sensitiveDataImmigrationOptOut);
        sensitiveDataMap.put("sdp6", sensitiveDataGeneticOptOut);
        sensitiveDataMap.put("sdp7", sensitiveDataBiometricOptOut);

        final StringBuilder generatedOptOut = com.android.billingclient.api.d0_2.c(sensitiveDataMap, new String[]{
            "sdp1",
            "sdp2",
            "sdp3",
            "sdp4",
            "sdp5",
            "sdp6",
            "sdp7"
        });
        // MSPA Covered
        final boolean isMSPAEnabled = gppGenJson.optBoolean("isMSPAEnabled");
        // MSPA covered is 1 when isMSPAEnabled is true and 2 otherwise. The two mode fields stay 0
        // unless MSPA is enabled and b_2.p returns false for mspaOptionMode.
        int mspaCoveredTransaction = isMSPAEnabled ? 1 : 2;

        int mspaOptOutOptionMode = 0;
        int mspaServicePrivacyOptionMode = 0;


        if (isMSPAEnabled) {
            final String mspaOptionMode = gppGenJson.optString("mspaOptionMode");
            // Example: "Opt-Out" gives opt-out mode 1 and service-provider mode 2. Any other value
            // that gets through, such as "Service Provider", gives 2 and 1. The match is
            // case-sensitive, so "opt-out" also gives 2 and 1.
            if (!com.lansano.otpublishers.headless.Internal.b_2.p(mspaOptionMode)) {
                // MSPA Optout Mode
                mspaOptOutOptionMode = mspaOptionMode.equals("Opt-Out") ? 1 : 2;
                // MSPA Service Provider Mode
                mspaServicePrivacyOptionMode = mspaOptionMode.equals("Opt-Out") ? 2 : 1;
            }
        }

        final HashMap<String, String> mComSpecificVersion = new HashMap<>();
        // Version is always 1, and it is the only field passed 6 as the second argument; every
        // flag passes 2. The sensitive-data entry is the text from d0_2.c, not a d_2.a result.
        mComSpecificVersion.put("Version", d_2.a(1, 6));
        mComSpecificVersion.put("sharingNotice", d_2.a(sharingNoticeFlag, 2));
        mComSpecificVersion.put("saleOptOutNotice", d_2.a(saleOptOutNoticeFlag, 2));
        mComSpecificVersion.put("targetingAdNotice", d_2.a(targetingAdNoticeFlag, 2));
        mComSpecificVersion.put("saleOptOut", d_2.a(saleOptOutFlag, 2));
        mComSpecificVersion.put("targetOptOut", d_2.a(targetingAdOptOutFlag, 2));
        mComSpecificVersion.put("knownChildApplicable", d_2.a(knownChildSellFlag, 2));


        mComSpecificVersion.put("sensitiveDataOptOut", generatedOptOut.toString());
        mComSpecificVersion.put("mspaCovered", d_2.a(mspaCoveredTransaction, 2));
        mComSpecificVersion.put("mspaOptOutMode", d_2.a(mspaOptOutOptionMode, 2));
        // The output order comes from the field list below, not from this insertion order. In that
        // list sensitiveDataOptOut comes before knownChildApplicable. Each of the eleven names in
        // the list has an entry in this map.
        mComSpecificVersion.put("mspaServiceProvMode", d_2.a(mspaServicePrivacyOptionMode, 2));
        // Field order of the section
        final String[] mComSpecificFieldList = new String[]{
            "Version",
            "sharingNotice",
            "saleOptOutNotice",
            "targetingAdNotice",
            "saleOptOut",
            "targetOptOut",
            "sensitiveDataOptOut",
            "knownChildApplicable",
            "mspaCovered",
            "mspaOptOutMode",
            "mspaServiceProvMode"
        };

        // Generate Complete GPP String
        return com.lansano.otpublishers.headless.gpp.a_2.a(
            FieldJoiner.joinFields(mComSpecificVersion, mComSpecificFieldList)
        );
    }
}
