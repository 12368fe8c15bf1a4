// Stand-in for the consent SDK's OTPublishersHeadlessSDK (the consent SDK, which the code names
// com.lansano.otpublishers, is served by no registry). A plain stand-in: it downloads no consent data,
// so start reports a failure (the app then answers each SDK from the choices it stored) and it
// broadcasts no per-SDK consent change; its own banner is there to show (isBannerShown answers 1)
// until the user makes a choice in it. The banner and the preference center are one plain dialog
// with Accept all and Reject all; the choice is kept in the stand-in's own preferences, every group
// and SDK then answers it (1 consented, 0 not; -1 before a choice), and the event listeners hear it.
package com.lansano.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OTPublishersHeadlessSDK {
    private static final String CHOICE = "consent_choice";
    private final SharedPreferences preferences;
    private final List<OTEventListener> eventListeners = new CopyOnWriteArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        preferences = app.getSharedPreferences("OTPublishersHeadlessSDK", Context.MODE_PRIVATE);
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         OTSdkParams params, OTCallback callback) {
        if (callback != null) {
            callback.onFailure(new OTResponse("OneTrust", 1, "No consent data: the consent SDK is a stand-in", ""));
        }
    }

    /** 1: its banner is there to show. */
    public int isBannerShown(Context context) { return 1; }

    /** True until the user makes a choice. */
    public boolean shouldShowBanner() { return choice() == -1; }

    public void showBannerUI(FragmentActivity activity, OTConfiguration configuration) {
        if (shouldShowBanner()) show(activity, false);
    }

    public void showPreferenceCenterUI(FragmentActivity activity, OTConfiguration configuration) {
        show(activity, true);
    }

    /** 1 consented, 0 not consented, -1 no consent recorded. */
    public int getConsentStatusForGroupId(String groupId) { return choice(); }

    public int getConsentStatusForSDKId(String sdkId) { return choice(); }

    public void addEventListener(OTEventListener listener) { eventListeners.add(listener); }

    private int choice() { return preferences.getInt(CHOICE, -1); }

    private void show(FragmentActivity activity, boolean preferenceCenter) {
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy choices")
                .setMessage("We and our partners use cookies and similar technologies. Choose which ones we may use.")
                .setCancelable(false)
                .setPositiveButton("Accept all", (dialog, which) -> choose(1, preferenceCenter))
                .setNegativeButton("Reject all", (dialog, which) -> choose(0, preferenceCenter))
                .show();
        OTUIDisplayReason reason = new OTUIDisplayReason(1, preferenceCenter ? "Preference center requested" : "Consent required");
        for (OTEventListener listener : eventListeners) {
            if (preferenceCenter) listener.onShowPreferenceCenter(reason); else listener.onShowBanner(reason);
        }
    }

    private void choose(int status, boolean preferenceCenter) {
        preferences.edit().putInt(CHOICE, status).apply();
        for (OTEventListener listener : eventListeners) {
            if (preferenceCenter) {
                if (status == 1) listener.onPreferenceCenterAcceptAll(); else listener.onPreferenceCenterRejectAll();
                listener.onHidePreferenceCenter();
            } else {
                if (status == 1) listener.onBannerClickedAcceptAll(); else listener.onBannerClickedRejectAll();
                listener.onHideBanner();
            }
            listener.allSDKViewsDismissed(status == 1 ? "Accept All" : "Reject All");
        }
    }
}
