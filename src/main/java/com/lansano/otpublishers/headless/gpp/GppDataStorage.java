/*
 * Copies a fixed set of GPP and IAB preference keys between JSONObject instances and the
 * SharedPreferences held by a PreferencesManager, and clears them again. The keyTypes map, filled
 * once by the constructor through initKeyTypes, is the shared state every bulk method iterates, so
 * a key that is not registered there is neither saved, read back nor cleared in bulk. Each key's
 * registered marker (TYPE_INT or TYPE_STRING) decides which getter or writer is used. Which one of
 * the two TCF non-standard keys is registered depends on a template flag read from preferences at
 * construction time.
 */
package com.lansano.otpublishers.headless.gpp;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.a_2;
import androidx.datastore.preferences.protobuf.e_2;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.OTProfilePreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.PreferencesManager;
import com.lansano.otpublishers.headless.Internal.InternalStringUtils;

import helpers.PreferenceWriter;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class GppDataStorage {
    /**
     * Every read, write and contains check goes through this manager's sharedPreferences field,
     * and every removal goes through its removeKey.
     */
    public final PreferencesManager preferences;
    public final Context context;
    /**
     * Shared prefix of every key built in this class; for example, TCF_STRING_KEY becomes
     * "IABGPP_2_String" through int-to-string concatenation.
     */
    private static final String GPP_PRIVATE_KEY_PREFIX = "IABGPP_";
    private static final String TCF_STRING_KEY = GPP_PRIVATE_KEY_PREFIX + 2 + "_String";
    private static final String USP_STRING_KEY = GPP_PRIVATE_KEY_PREFIX + 6 + "_String";
    private static final String USNAT_STRING_KEY = GPP_PRIVATE_KEY_PREFIX + 7 + "_String";
    private static final String USCA_STRING_KEY = GPP_PRIVATE_KEY_PREFIX + 8 + "_String";
    private static final String USVA_STRING_KEY = GPP_PRIVATE_KEY_PREFIX + 9 + "_String";
    private static final String USCO_STRING_KEY = GPP_PRIVATE_KEY_PREFIX + 10 + "_String";
    private static final String USUT_STRING_KEY = GPP_PRIVATE_KEY_PREFIX + 11 + "_String";
    private static final String USCT_STRING_KEY = GPP_PRIVATE_KEY_PREFIX + 12 + "_String";

    /**
     * Evaluates to "IABGPP_TCFEU2_"; isTcfEu2Key matches on this prefix, so every key built from
     * it is removed by clearTcfEu2Data.
     */
    private static final String TCF_V2_0_KEY_PREFIX = GPP_PRIVATE_KEY_PREFIX + "TCFEU2" + "_";
    private static final String TCF_V2_0_CMP_SDK_ID_KEY = TCF_V2_0_KEY_PREFIX+"CmpSdkID";
    private static final String TCF_V2_0_CMP_SDK_VERSION_KEY = TCF_V2_0_KEY_PREFIX+"CmpSdkVersion";
    private static final String TCF_V2_0_POLICY_VERSION_KEY = TCF_V2_0_KEY_PREFIX+"PolicyVersion";
    private static final String TCF_V2_0_GDPR_APPLIES = TCF_V2_0_KEY_PREFIX+"gdprApplies";
    private static final String TCF_V2_0_PUBLISHER_CC = TCF_V2_0_KEY_PREFIX+"PublisherCC";
    private static final String TCF_V2_0_PURPOSE_ONE_TREATMENT_KEY = TCF_V2_0_KEY_PREFIX+"PurposeOneTreatment";
    private static final String TCF_V2_0_USE_NON_STANDARD_STACKS_KEY = TCF_V2_0_KEY_PREFIX+"UseNonStandardStacks";
    private static final String TCF_V2_0_USE_NON_STANDARD_TEXTS_KEY = TCF_V2_0_KEY_PREFIX+"UseNonStandardTexts";
    private static final String TCF_V2_0_VENDOR_CONSENTS_KEY = TCF_V2_0_KEY_PREFIX+"VendorConsents";
    private static final String TCF_V2_0_VENDOR_LEGITIMATE_INTERESTS_KEY = TCF_V2_0_KEY_PREFIX+"VendorLegitimateInterests";
    private static final String TCF_V2_0_PURPOSE_CONSENTS_KEY = TCF_V2_0_KEY_PREFIX+"PurposeConsents";
    private static final String TCF_V2_0_PURPOSE_LEGITIMATE_INTERESTS_KEY = TCF_V2_0_KEY_PREFIX+"PurposeLegitimateInterests";
    private static final String TCF_V2_0_SPECIAL_FEATURES_OPT_INS_KEY = TCF_V2_0_KEY_PREFIX+"SpecialFeaturesOptIns";
    private static final String TCF_V2_0_PUBLISHER_RESTRICTIONS_KEY = TCF_V2_0_KEY_PREFIX+"PublisherRestrictions";
    private static final String TCF_V2_0_PUBLISHER_CONSENT_KEY = TCF_V2_0_KEY_PREFIX+"PublisherConsent";
    private static final String TCF_V2_0_PUBLISHER_LEGITIMATE_INTEREST_KEY = TCF_V2_0_KEY_PREFIX+"PublisherLegitimateInterests";
    private static final String TCF_V2_0_PUBLISHER_CUSTOM_PURPOSES_CONSENTS_KEY = TCF_V2_0_KEY_PREFIX+"PublisherCustomPurposesConsents";
    private static final String TCF_V2_0_PUBLISHER_CUSTOM_PURPOSES_LEGITIMATE_INTERESTS_KEY = TCF_V2_0_KEY_PREFIX+"PublisherCustomPurposesLegitimateInterests";
    private static final String TCF_V2_0_PUBLISHER_RESTRICTIONS_1_KEY = TCF_V2_0_KEY_PREFIX+"PublisherRestrictions1";
    private static final String TCF_V2_0_PUBLISHER_RESTRICTIONS_2_KEY = TCF_V2_0_KEY_PREFIX+"PublisherRestrictions2";
    private static final String TCF_V2_0_PUBLISHER_RESTRICTIONS_3_KEY = TCF_V2_0_KEY_PREFIX+"PublisherRestrictions3";
    private static final String TCF_V2_0_PUBLISHER_RESTRICTIONS_4_KEY = TCF_V2_0_KEY_PREFIX+"PublisherRestrictions4";
    private static final String TCF_V2_0_PUBLISHER_RESTRICTIONS_5_KEY = TCF_V2_0_KEY_PREFIX+"PublisherRestrictions5";
    private static final String TCF_V2_0_PUBLISHER_RESTRICTIONS_6_KEY = TCF_V2_0_KEY_PREFIX+"PublisherRestrictions6";
    private static final String TCF_V2_0_PUBLISHER_RESTRICTIONS_7_KEY = TCF_V2_0_KEY_PREFIX+"PublisherRestrictions7";
    private static final String TCF_V2_0_PUBLISHER_RESTRICTIONS_8_KEY = TCF_V2_0_KEY_PREFIX+"PublisherRestrictions8";
    private static final String TCF_V2_0_PUBLISHER_RESTRICTIONS_9_KEY = TCF_V2_0_KEY_PREFIX+"PublisherRestrictions9";
    private static final String TCF_V2_0_PUBLISHER_RESTRICTIONS_10_KEY = TCF_V2_0_KEY_PREFIX+"PublisherRestrictions10";

    /**
     * Evaluates to "IABGPP_USP1_", which does not start with the TCF prefix, so these keys survive
     * clearTcfEu2Data and are removed only by clearStoredGppData or extractAndClearValues.
     */
    private static final String USP_KEY_PREFIX = GPP_PRIVATE_KEY_PREFIX + "USP1_";
    private static final String USP_VERSION_KEY = USP_KEY_PREFIX + "Version";
    private static final String USP_NOTICE_KEY = USP_KEY_PREFIX + "Notice";
    private static final String USP_OPT_OUT_KEY = USP_KEY_PREFIX + "OptOut";
    private static final String USP_LSPA_COVERED_KEY = USP_KEY_PREFIX + "LSPACovered";

    /**
     * Written as literals rather than built from GPP_PRIVATE_KEY_PREFIX, yet they still start with
     * "IABGPP_" and never with the TCF prefix.
     */
    private static final String GPP_HDR_SECTIONS_KEY = "IABGPP_HDR_Sections";
    private static final String GPP_HDR_STRING_KEY = "IABGPP_HDR_GppString";
    private static final String GPP_HDR_VERSION_KEY = "IABGPP_HDR_Version";

    private static final String GPP_SECTION_ID_KEY = "IABGPP_GppSID";

    // Value type markers stored in keyTypes
    public static final Integer TYPE_INT = 10;
    public static final Integer TYPE_STRING = 30;

    /**
     * Raw map from key name to TYPE_INT or TYPE_STRING; its key set is the full list of keys the
     * bulk save, read and clear methods act on.
     */
    public final HashMap keyTypes = new HashMap();

    /**
     * The manager must exist before initKeyTypes runs, because that method and all later calls use
     * preferences and context.
     */
    public GppDataStorage (final Context context) {
        preferences = new PreferencesManager(context);
        this.context = context;
        initKeyTypes();
    }

    /**
     * Registers each key with its value type; calling it again keeps the existing entries, so a
     * flag that changed in between would leave both non-standard keys registered.
     */
    public final void initKeyTypes(){

        // GPP Header
        keyTypes.put(GPP_HDR_STRING_KEY, TYPE_STRING);
        keyTypes.put(GPP_HDR_VERSION_KEY, TYPE_INT);
        keyTypes.put(GPP_HDR_SECTIONS_KEY, TYPE_STRING);

        // Section Id
        keyTypes.put(GPP_SECTION_ID_KEY, TYPE_STRING);

        // Section Strings
        keyTypes.put(TCF_STRING_KEY, TYPE_STRING);
        keyTypes.put(USP_STRING_KEY, TYPE_STRING);
        keyTypes.put(USNAT_STRING_KEY, TYPE_STRING);
        keyTypes.put(USCA_STRING_KEY, TYPE_STRING);
        keyTypes.put(USVA_STRING_KEY, TYPE_STRING);
        keyTypes.put(USCO_STRING_KEY, TYPE_STRING);
        keyTypes.put(USUT_STRING_KEY, TYPE_STRING);
        keyTypes.put(USCT_STRING_KEY, TYPE_STRING);

        // US Privacy API
        keyTypes.put(USP_VERSION_KEY, TYPE_INT);
        keyTypes.put(USP_NOTICE_KEY, TYPE_STRING);
        keyTypes.put(USP_OPT_OUT_KEY, TYPE_STRING);
        keyTypes.put(USP_LSPA_COVERED_KEY, TYPE_STRING);

        // Transparency and Consent Framework API
        keyTypes.put(TCF_V2_0_CMP_SDK_ID_KEY, TYPE_INT);
        keyTypes.put(TCF_V2_0_CMP_SDK_VERSION_KEY, TYPE_INT);
        keyTypes.put(TCF_V2_0_POLICY_VERSION_KEY, TYPE_INT);
        keyTypes.put(TCF_V2_0_GDPR_APPLIES, TYPE_INT);
        keyTypes.put(TCF_V2_0_PUBLISHER_CC, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PURPOSE_ONE_TREATMENT_KEY, TYPE_INT);

        // Read the template flag from the active profile when multi-profile is enabled
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
        SharedPreferences profilePreferences;
        boolean multiProfileEnabled;
        // On the multi-profile path, the flag is read from an OTProfilePreferences built for the
        // stored active profile id, which defaults to an empty string when none is stored.
        if (e_2.d(Boolean.FALSE, sharedPreferences, "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            profilePreferences = new OTProfilePreferences(context, sharedPreferences, activeProfileId);
            multiProfileEnabled = true;
        } else {
            profilePreferences = null;
            multiProfileEnabled = false;
        }
        // profilePreferences is non-null whenever multiProfileEnabled is true, so the ternary
        // never dereferences null; the flag defaults to false.
        boolean isIab2V2Type = (multiProfileEnabled ? profilePreferences : sharedPreferences).getBoolean("IS_IAB2_V2_TEMPLATE_FLAG", false);
        OTLogger.a(3, "IAB2V2Flow", "Is iab2V2TypeFlag = " + isIab2V2Type);
        // Only one of the two keys is registered: UseNonStandardTexts when the flag is true,
        // UseNonStandardStacks otherwise, so the other is ignored by every bulk method.
        keyTypes.put(isIab2V2Type ? TCF_V2_0_USE_NON_STANDARD_TEXTS_KEY : TCF_V2_0_USE_NON_STANDARD_STACKS_KEY, TYPE_INT);
        keyTypes.put(TCF_V2_0_VENDOR_CONSENTS_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_VENDOR_LEGITIMATE_INTERESTS_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PURPOSE_CONSENTS_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PURPOSE_LEGITIMATE_INTERESTS_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_SPECIAL_FEATURES_OPT_INS_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_RESTRICTIONS_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_CONSENT_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_LEGITIMATE_INTEREST_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_CUSTOM_PURPOSES_CONSENTS_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_CUSTOM_PURPOSES_LEGITIMATE_INTERESTS_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_RESTRICTIONS_1_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_RESTRICTIONS_2_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_RESTRICTIONS_3_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_RESTRICTIONS_4_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_RESTRICTIONS_5_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_RESTRICTIONS_6_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_RESTRICTIONS_7_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_RESTRICTIONS_8_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_RESTRICTIONS_9_KEY, TYPE_STRING);
        keyTypes.put(TCF_V2_0_PUBLISHER_RESTRICTIONS_10_KEY, TYPE_STRING);
    }

    /**
     * Writes only keys that are both registered and present in jsonData; extra JSON keys are
     * ignored, and registered keys missing from the JSON keep their stored values.
     */
    public final void saveJsonValues (final JSONObject jsonData) {
        final Set<String> keys = keyTypes.keySet();

        for(String key : keys) {
            if (InternalStringUtils.isNullOrEmpty(key)) {
                continue;
            }

            final Integer type = (Integer) keyTypes.get(key);

            // optInt coerces the value, so "3" is stored as 3, and a value that is not numeric is
            // stored as 0.
            if(jsonData.has(key) && TYPE_INT.equals(type)) {
                final int intValue = jsonData.optInt(key);
                PreferenceWriter.putInt(preferences.sharedPreferences, key, intValue);
            }

            // optString stringifies non-string values, so a JSON number 5 is stored as "5".
            if(jsonData.has(key) && TYPE_STRING.equals(type)) {
                final String stringValue = jsonData.optString(key);
                a_2.b(preferences.sharedPreferences, key, stringValue);
            }
        }
    }

    /**
     * Writes the header string, a header version that is always 1, the section list and the
     * current section id; the caller supplies all values already encoded.
     */
    public final void saveGppData (final String gppString, final String sectionIds, final String gppSectionId){
        OTLogger.a(3, "GppDataStorage", "Saving Gpp data to default Shared Preferences");

        OTLogger.a(3,"OneTrust","Gpp string: "+gppString);
        a_2.b(preferences.sharedPreferences, GPP_HDR_STRING_KEY, gppString);

        OTLogger.a(3,"GppDataStorage","Gpp version: "+1);
        // Version and sections are written with edit().apply(), while the string and section id go
        // through a_2.b.
        preferences.sharedPreferences.edit().putInt(GPP_HDR_VERSION_KEY, 1).apply();

        OTLogger.a(3,"GppDataStorage","Gpp Section Ids: "+sectionIds);
        preferences.sharedPreferences.edit().putString(GPP_HDR_SECTIONS_KEY, sectionIds).apply();

        OTLogger.a(3,"GppDataStorage","Gpp current region section id: "+gppSectionId);
        a_2.b(preferences.sharedPreferences, GPP_SECTION_ID_KEY, gppSectionId);
    }

    /**
     * Unlike saveJsonValues, this accepts any key, registered or not, and does nothing when
     * jsonData lacks it.
     */
    public final void storeJsonString(final String key, final JSONObject jsonData) {
        if(jsonData.has(key)) {
            final String stringValue = jsonData.optString(key);
            a_2.b(preferences.sharedPreferences, key, stringValue);
        }
    }

    /**
     * Removes every registered key, covering header, section strings, USP and TCF keys alike.
     */
    public final void clearStoredGppData() {
        final Set<String> keys;
        // The map is rebuilt only when empty, which reads the template flag again from
        // preferences.
        if (keyTypes.isEmpty()) {initKeyTypes();}

        if ((keys = keyTypes.keySet()).isEmpty()) {
            return;
        }

        for (String key : keys) {
            if (InternalStringUtils.isNullOrEmpty(key)) {
                continue;
            }

            preferences.removeKey(key);
        }
    }

    /**
     * Adds stored values to jsonObject without removing them, replacing any entry of the same name
     * already there.
     */
    public final void populateStoredValues(final JSONObject jsonObject) throws JSONException {
        final Set<String> keys = keyTypes.keySet();

        for (String key : keys) {
            if (InternalStringUtils.isNullOrEmpty(key)) {
                continue;
            }

            final Integer type = (Integer) keyTypes.get(key);

            // The contains check keeps the defaults (-1 and "") from being added for keys that
            // were never stored.
            if (TYPE_INT.equals(type) && preferences.sharedPreferences.contains(key)) {
                jsonObject.put(key, preferences.sharedPreferences.getInt(key, -1));
            }

            if (TYPE_STRING.equals(type) && preferences.sharedPreferences.contains(key)) {
                jsonObject.put(key, preferences.sharedPreferences.getString(key, ""));
            }
        }
    }

    /**
     * Removes only registered keys whose names carry the TCF prefix; section strings such as
     * IABGPP_2_String are kept.
     */
    public final void clearTcfEu2Data() {
        final Set<String> keys;
        if (keyTypes.isEmpty()) {initKeyTypes();}

        if ((keys = keyTypes.keySet()).isEmpty()) {
            return;
        }

        for (String key : keys) {
            // isTcfEu2Key also rejects null or empty keys, so no separate empty-key check is
            // needed here.
            if (!isTcfEu2Key(key)) {
                continue;
            }

            preferences.removeKey(key);
        }
    }

    /**
     * For example, "IABGPP_TCFEU2_VendorConsents" returns true, while "IABGPP_USP1_Version" and
     * "IABGPP_2_String" return false.
     */
    public static boolean isTcfEu2Key(String key) {
        return !InternalStringUtils.isNullOrEmpty(key) && key.startsWith(TCF_V2_0_KEY_PREFIX);
    }

    /**
     * Performs the same copy as populateStoredValues, but it also deletes each registered key, so
     * stored GPP data is moved out rather than copied.
     */
    public final void extractAndClearValues(final JSONObject jsonObject) throws JSONException {
        final Set<String> keys = keyTypes.keySet();

        for (String key : keys) {
            if (InternalStringUtils.isNullOrEmpty(key)) {
                continue;
            }

            final Integer type = (Integer) keyTypes.get(key);

            if (TYPE_INT.equals(type) && preferences.sharedPreferences.contains(key)) {
                jsonObject.put(key, preferences.sharedPreferences.getInt(key, -1));
            }

            if (TYPE_STRING.equals(type) && preferences.sharedPreferences.contains(key)) {
                jsonObject.put(key, preferences.sharedPreferences.getString(key, ""));
            }

            // Runs for every non-empty registered key, even one that was never stored, so
            // afterwards no registered key remains in preferences.
            preferences.removeKey(key);
        }
    }
}
