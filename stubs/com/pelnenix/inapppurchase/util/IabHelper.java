// Stand-in for the SDK-era in-app billing helper (the store's billing service is not rebuilt): its
// setup succeeds, the store holds no product details and no purchase for anyone, and every purchase
// flow ends as the user's cancel, so nothing is ever paid.
package com.pelnenix.inapppurchase.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelnenix.sdk.inapppurchase.util.Inventory;
import com.pelnenix.sdk.inapppurchase.util.Purchase;

import java.util.List;

public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int IABHELPER_USER_CANCELLED = -1005;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);

        void onIabServiceDisconnected();
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    private boolean setupDone;

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        setupDone = true;
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus) throws IabException {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up.");
        }
        return new Inventory();
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
    }

    public void launchSubscriptionPurchaseFlow(Activity activity, String sku, int requestCode,
                                               OnIabPurchaseFinishedListener listener, String extraData) {
        launchPurchaseFlow(activity, sku, requestCode, listener, extraData);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        setupDone = false;
    }
}
