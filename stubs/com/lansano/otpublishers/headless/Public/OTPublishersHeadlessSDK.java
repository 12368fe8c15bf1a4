// Stand-in for the consent SDK's OTPublishersHeadlessSDK (the consent SDK, which the code names
// com.lansano.otpublishers, is served by no registry). A plain stand-in with no consent data: it
// downloads nothing, so start reports a failure, no banner is due, no UI is shown and every group
// and SDK answers -1 (no consent recorded).
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OTPublishersHeadlessSDK {
    private final Context context;
    private final List<OTEventListener> eventListeners = new CopyOnWriteArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         OTSdkParams params, OTCallback callback) {
        if (callback != null) {
            callback.onFailure(new OTResponse("OneTrust", 1, "No consent data: the consent SDK is a stand-in", ""));
        }
    }

    /** 1 once the banner was shown, 0 when not, -1 while no consent data was downloaded. */
    public int isBannerShown(Context context) { return -1; }

    public boolean shouldShowBanner() { return false; }

    public void showBannerUI(FragmentActivity activity, OTConfiguration configuration) {}

    public void showPreferenceCenterUI(FragmentActivity activity, OTConfiguration configuration) {}

    /** 1 consented, 0 not consented, -1 no consent recorded. */
    public int getConsentStatusForGroupId(String groupId) { return -1; }

    public int getConsentStatusForSDKId(String sdkId) { return -1; }

    public void addEventListener(OTEventListener listener) { eventListeners.add(listener); }
}
