/*
 * Builds the Utah (UCPA) GPP section string from SDK data in shared preferences and saves it under
 * IABGPP_11_String. computeUtahString checks the GPP-enabled flag and the template type, and only
 * then calls buildUtahString and stores a result that b_2.p does not reject. buildUtahString
 * derives notice and opt-out flags from the server JSON's category IDs through d0_2, covering
 * eight sensitive categories. It adds a sensitive-data processing notice taken from the joined
 * opt-out text, then converts, joins and passes the fields to a_2.a. Both methods cast the stored
 * context to Context before using it.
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

import analytics.HostActivity;

public final class UtahGppStringBuilder {
    /**
     * Every preferences read in this class goes to this one SDK file. Per-profile values are
     * reached only through OTProfilePreferences.
     */
    private static final String OT_DEFAULT_PREF_KEY = "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER";

    /**
     * Held as Object and cast to Context at the start of each method, so it must be a Context.
     * Otherwise the cast throws ClassCastException, which computeUtahString logs and
     * buildUtahString passes to its caller.
     */
    public final Object context;

    /**
     * The later cast to Context succeeds only if the given HostActivity is a Context.
     */
    public UtahGppStringBuilder(HostActivity activity) {
        this.context = activity;
    }

    /**
     * Computes the GPP string and saves it in the default shared preferences
     * when GPP is enabled and the UCPA template applies.
     */
    public final void computeUtahString() {
        try {
            final Context context = (Context)this.context;

            // First holds the GPP-enabled flag and is then narrowed to the template check, so a
            // false at either step ends the method before anything is built.
            boolean computeUSNational;
            // Preferences holding the template type
            final SharedPreferences mcomOTSDKPrefs = context.getSharedPreferences(OT_DEFAULT_PREF_KEY, Context.MODE_PRIVATE);
            SharedPreferences oSharedSdkPreference = null;
            boolean vendorProfileEnabled = false;

            final SharedPreferences multiProfilePrefs = context.getSharedPreferences(OT_DEFAULT_PREF_KEY, Context.MODE_PRIVATE);
            // When OT_ENABLE_MULTI_PROFILE passes z_2.w, the template type is read through an
            // OTProfilePreferences wrapper keyed by OT_ACTIVE_PROFILE_ID. That ID is empty when
            // unset.
            if (z_2.w(multiProfilePrefs.getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                String profileId = mcomOTSDKPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                oSharedSdkPreference = new OTProfilePreferences(context, mcomOTSDKPrefs, profileId);
                vendorProfileEnabled = true;
            }

            // Preferences holding the GPP enabled flag
            final SharedPreferences gppPrefs = context.getSharedPreferences(OT_DEFAULT_PREF_KEY, Context.MODE_PRIVATE);
            SharedPreferences gppProfilePreference = null;
            boolean gppProfileEnabled = false;
            // The enabled flag follows the same multi-profile rule as the template type.
            if (z_2.w(context.getSharedPreferences(OT_DEFAULT_PREF_KEY, Context.MODE_PRIVATE)
                    .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                String profileId = gppPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                gppProfilePreference = new OTProfilePreferences(context, gppPrefs, profileId);
                gppProfileEnabled = true;
            }

            new com.lansano.otpublishers.headless.gpp.b_2(context);
            // A missing OT_GPP_IS_ENABLED key counts as false, and then the template type is never
            // read.
            computeUSNational = (gppProfileEnabled ? gppProfilePreference : gppPrefs).getBoolean("OT_GPP_IS_ENABLED", false);

            if (computeUSNational) {
                // if false no need to compute additional preference
                final SharedPreferences templatePrefs = vendorProfileEnabled ? oSharedSdkPreference : mcomOTSDKPrefs;
                final String templateType = templatePrefs.getString("OT_TEMPLATE_TYPE", "");
                // The template type is kept only when b_2.p returns false for it. Otherwise an
                // empty string is compared, and that never matches.
                final String samplingGroup = !com.lansano.otpublishers.headless.Internal.b_2.p(templateType) ? templateType : "";
                // Only UCPA, matched ignoring case, passes. When OT_USE_GPP_USNATIONAL is true,
                // the value becomes "USNATIONAL" and this builder stops. Example: "ucpa" with the
                // flag false passes, while "COLORADO" does not.
                computeUSNational = "UCPA".equalsIgnoreCase(templatePrefs.getBoolean("OT_USE_GPP_USNATIONAL", false) ? "USNATIONAL" : samplingGroup);
            }


            if (!computeUSNational) return;

            // Any exception from building, including a JSONException from a non-object categoryIds
            // or general, is caught below and only logged.
            final String gppEncodedString = buildUtahString();

            OTLogger.a(Log.INFO, "OneTrust", "Gpp - UCPA (Utah) String : " + gppEncodedString);

            // saving the GPP String in Local Storage

            if (!com.lansano.otpublishers.headless.Internal.b_2.p(gppEncodedString)) {
                // The string goes to the app's default preferences, not the SDK file, through an
                // asynchronous apply(). When b_2.p returns true for the string, the value saved
                // earlier stays.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("IABGPP_11_String", gppEncodedString).apply();
            }
        } catch (Exception Ex) {
            // Failures never reach the caller and leave the stored string unchanged.
            OTLogger.a(Log.ERROR, "OneTrust", "computeUtahString failed:" + Ex);
        }
    }

    /**
     * Returns the Utah section string. It returns an empty string when the server data lacks
     * categoryIds or when a_2.d returns true for it. A JSONException is thrown when categoryIds or
     * general holds something other than a JSON object.
     */
    public final String buildUtahString() throws JSONException {

        final Context context = (Context)this.context;

        final SharedPreferences mcomOtPreferences = context.getSharedPreferences(OT_DEFAULT_PREF_KEY, Context.MODE_PRIVATE);
        SharedPreferences vendorPreferences = mcomOtPreferences;
        boolean vendorProfileEnabled = false;

        final SharedPreferences vendorProfilePreferences = context.getSharedPreferences(OT_DEFAULT_PREF_KEY, Context.MODE_PRIVATE);
        // When e_2.d returns true for this file, OT_GPP_SERVER_DATA is read through the active
        // profile's wrapper instead of the plain file.
        if (e_2.d(Boolean.FALSE, vendorProfilePreferences, "OT_ENABLE_MULTI_PROFILE")) {
            String profileId = mcomOtPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            vendorPreferences = new OTProfilePreferences(context, mcomOtPreferences, profileId);
            vendorProfileEnabled = true;
        }
        new com.lansano.otpublishers.headless.gpp.b_2(context);
        final SharedPreferences dataPreferences = vendorProfileEnabled ? vendorPreferences : mcomOtPreferences;
        final String gppJSONStr = dataPreferences.getString("OT_GPP_SERVER_DATA", "");
        JSONObject gppDataJson = null;
        JSONObject gppDataJsonObj;
        if(!com.lansano.otpublishers.headless.Internal.b_2.p(gppJSONStr)) {
            try{
                gppDataJson = new JSONObject(gppJSONStr);
            } catch (JSONException Ex) {
                ExceptionLogger.log("GPPStringHandlergetGppData failed :", Ex, Log.ERROR, "OneTrust");
            }
        }
        if(gppDataJson == null) {
            gppDataJson = new JSONObject();
        }
        gppDataJsonObj = gppDataJson;

        if (!gppDataJsonObj.has("categoryIds")) {
            return "";
        }

        final JSONObject categoryIdJson = gppDataJsonObj.getJSONObject("categoryIds");
        JSONObject gppGenJson2 = new JSONObject();

        // get IABGPP general json
        if (gppDataJsonObj.has("general")
                && !com.lansano.otpublishers.headless.Internal.a_2.d(gppDataJsonObj.getJSONObject("general"))) {
            gppGenJson2 = gppDataJsonObj.getJSONObject("general");
        }
        if(com.lansano.otpublishers.headless.Internal.a_2.d(categoryIdJson)) {
            return "";
        }

        final d0_2 gppFlagProvider = new d0_2(context);
        // Fetch notice and Optout Flag from Flag provider
        final String salePIStr = categoryIdJson.optString("salePI");
        final String targetedAdStr = categoryIdJson.optString("targetedAd");
        // sharingNotice combines both category IDs in one d0_2.b call, while the flags below each
        // use one category. A missing key arrives as an empty string from optString.
        int sharingNoticeFlag = gppFlagProvider.b(salePIStr, targetedAdStr);

        final int saleOptOutNoticeFlag = gppFlagProvider.d(categoryIdJson.optString("salePI")) ? 1 : 0;

        final int targetingAdNoticeFlag = gppFlagProvider.d(categoryIdJson.optString("targetedAd")) ? 1 : 0;

        //--Sensitive data processing notice flag for UCPA
        int sensitiveDataProcessingFlag = 0;

        final int saleOptOutFlag = gppFlagProvider.a(salePIStr);
        final int targetingAdOptOutFlag = gppFlagProvider.a(targetedAdStr);

        final String knownChildADStr = categoryIdJson.optString("knownChildSell");
        // knownChildApplicable is filled from the knownChildSell category.
        final int knownChildADFlag = gppFlagProvider.a(knownChildADStr);
        //Sensitive data processing flags for UCPA
        int sensitiveDataRaceOptOut = 0;
        int sensitiveDataReligionOptOut = 0;
        int sensitiveDataSexualOrientationOptOut = 0;
        int sensitiveDataGeoLocationOptOut = 0;
        int sensitiveDataBiometricOptOut = 0;
        int sensitiveDataImmigrationOptOut = 0;
        int sensitiveDataHealthOptOut = 0;
        int sensitiveDataGeneticOptOut = 0;

        // The eight categories are read only when sensitiveDataProcessApplicable is true.
        // Geolocation is the one the Colorado builder does not read. When the setting is false,
        // all eight flags stay 0.
        if (gppGenJson2.optBoolean("sensitiveDataProcessApplicable") ) {
            sensitiveDataRaceOptOut = gppFlagProvider.a(categoryIdJson.optString("race"));
            sensitiveDataReligionOptOut = gppFlagProvider.a(categoryIdJson.optString("religion"));
            sensitiveDataSexualOrientationOptOut = gppFlagProvider.a(categoryIdJson.optString("sexualOrientation"));
            sensitiveDataImmigrationOptOut = gppFlagProvider.a(categoryIdJson.optString("immigration"));
            sensitiveDataHealthOptOut = gppFlagProvider.a(categoryIdJson.optString("health"));
            sensitiveDataGeneticOptOut = gppFlagProvider.a(categoryIdJson.optString("genetic"));
            sensitiveDataBiometricOptOut = gppFlagProvider.a(categoryIdJson.optString("biometric"));
            sensitiveDataGeoLocationOptOut = gppFlagProvider.a(categoryIdJson.optString("geolocation"));

        }
        final HashMap<String, Integer> sensitiveDataMap = new HashMap<>();
        // The keys do not follow the order in which the flags were read: sdp3 is sexual
        // orientation, sdp4 immigration and sdp8 geolocation. The map keeps no order, so the key
        // array below gives the sequence handed to d0_2.c.
        k_2.g(sensitiveDataRaceOptOut, sensitiveDataMap, "sdp1", sensitiveDataReligionOptOut, "sdp2",
                sensitiveDataSexualOrientationOptOut, "sdp3", sensitiveDataImmigrationOptOut, "sdp4");
        k_2.g(sensitiveDataHealthOptOut, sensitiveDataMap, "sdp5", sensitiveDataGeneticOptOut, "sdp6",
                sensitiveDataBiometricOptOut, "sdp7", sensitiveDataGeoLocationOptOut, "sdp8");

        final StringBuilder generatedOptOut = com.android.billingclient.api.d0_2.c(
                sensitiveDataMap,
                new String[]{
                        "sdp1",
                        "sdp2",
                        "sdp3",
                        "sdp4",
                        "sdp5",
                        "sdp6",
                        "sdp7",
                        "sdp8"
                }
        );
        // Notice flag is set when any sensitive data category carries the value 1
        sensitiveDataProcessingFlag = generatedOptOut.toString().contains("1") ? 1 : 0;

        // MSPA Covered
        final boolean isMSPAEnabled = gppGenJson2.optBoolean("isMSPAEnabled");
        // MSPA covered is 1 when isMSPAEnabled is true and 2 otherwise. The two mode fields stay 0
        // unless MSPA is enabled and b_2.p returns false for mspaOptionMode.
        int mspaCoveredTransaction = isMSPAEnabled ? 1 : 2;

        int mspaOptOutOptionMode = 0;
        int mspaServicePrivacyOptionMode = 0;


        if (isMSPAEnabled) {
            final String mspaOptionMode = gppGenJson2.optString("mspaOptionMode");
            // Example: "Opt-Out" gives opt-out mode 1 and service-provider mode 2. Any other value
            // that gets through gives 2 and 1, and the match is case-sensitive.
            if (!com.lansano.otpublishers.headless.Internal.b_2.p(mspaOptionMode)) {
                // MSPA Optout Mode
                mspaOptOutOptionMode = mspaOptionMode.equals("Opt-Out") ? 1 : 2;
                // MSPA Service Provider Mode
                mspaServicePrivacyOptionMode = mspaOptionMode.equals("Opt-Out") ? 2 : 1;
            }
        }

        final HashMap<String, String> mComSpecificVersion = new HashMap<>();
        // Version is always 1, and it is the only field passed 6 as the second argument; every
        // flag passes 2.
        mComSpecificVersion.put("Version", d_2.a(1, 6));
        mComSpecificVersion.put("sharingNotice", d_2.a(sharingNoticeFlag, 2));
        mComSpecificVersion.put("saleOptOutNotice", d_2.a(saleOptOutNoticeFlag, 2));
        mComSpecificVersion.put("targetingAdNotice", d_2.a(targetingAdNoticeFlag, 2));
        // This notice field appears only in the Utah section. In the field list below it sits
        // between targetingAdNotice and saleOptOut.
        mComSpecificVersion.put("sensitiveDataProcessingNotice", d_2.a(sensitiveDataProcessingFlag, 2));
        mComSpecificVersion.put("saleOptOut", d_2.a(saleOptOutFlag, 2));
        mComSpecificVersion.put("targetOptOut", d_2.a(targetingAdOptOutFlag, 2));
        mComSpecificVersion.put("sensitiveDataOptOut", generatedOptOut.toString());

        mComSpecificVersion.put("knownChildApplicable", d_2.a(knownChildADFlag, 2));
        mComSpecificVersion.put("mspaCovered", d_2.a(mspaCoveredTransaction, 2));
        mComSpecificVersion.put("mspaOptOutMode", d_2.a(mspaOptOutOptionMode, 2));
        // The output order comes only from the field list below, whose twelve names each have an
        // entry in this map.
        mComSpecificVersion.put("mspaServiceProvMode", d_2.a(mspaServicePrivacyOptionMode, 2));
        // Field order of the section
        final String[] mComSpecificFieldList = new String[]{
                "Version",
                "sharingNotice",
                "saleOptOutNotice",
                "targetingAdNotice",
                "sensitiveDataProcessingNotice",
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

    /**
     * Accepts any object. The cast to Context happens only when a method runs, so a wrong type
     * fails then and not here.
     */
    public UtahGppStringBuilder(Object context) {
        this.context = context;
    }
}
