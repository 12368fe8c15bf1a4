// Stand-in for the SDK-era in-app billing helper: its setup finds the device's store billing service by the store's bind
// action and binds it, and an inventory query asks that service (the billing stand-in, as Play Billing does) for the
// details of the products asked, as in-app products and as subscriptions; the store holds no purchase for anyone. A purchase
// asks the service for the product's buy intent and starts it, the store's purchase screen, for the activity's result, whose
// end (the stand-in's: the user's cancel; nothing is ever paid) goes to the purchase's listener.
package com.pelnenix.inapppurchase.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.pelnenix.sdk.inapppurchase.util.Inventory;
import com.pelnenix.sdk.inapppurchase.util.Purchase;
import com.pelnenix.sdk.inapppurchase.util.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);

        void onIabServiceDisconnected();
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    private final Context context;
    /** The store's billing service, once bound (its connection arrives on the main thread). */
    private final CompletableFuture<IBinder> service = new CompletableFuture<>();
    private boolean setupDone;
    /** The purchase in flight: its request code and listener, until its result comes back. */
    private int purchaseRequestCode;
    private OnIabPurchaseFinishedListener purchaseListener;

    public IabHelper(Context context, String base64PublicKey) {
        this.context = context;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo store = context.getPackageManager().resolveService(intent, 0);
        if (store == null) {
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
            return;
        }
        context.bindService(intent.setComponent(new ComponentName(store.serviceInfo.packageName, store.serviceInfo.name)), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service.complete(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                listener.onIabServiceDisconnected();
            }
        }, Context.BIND_AUTO_CREATE);
        setupDone = true;
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    /** Waits for the store's billing service (so not on the main thread) and asks it for the products' details (its call 2). */
    public Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus) throws IabException {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up.");
        }
        Inventory inventory = new Inventory();
        Bundle asked = new Bundle();
        asked.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(moreSkus));
        for (String type : new String[] {"inapp", "subs"}) {
            try {
                for (String json : call(2, asked, type).getStringArrayList("DETAILS_LIST")) {
                    JSONObject details = new JSONObject(json);
                    inventory.addSkuDetails(new SkuDetails(details.getString("productId"), details.getString("type"),
                            details.getString("price"), details.getString("price_currency_code")));
                }
            } catch (Exception e) {
                throw new IabException("Error querying the store's product details: " + e);
            }
        }
        return inventory;
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        launchPurchaseFlow(activity, sku, "inapp", requestCode, listener, extraData);
    }

    public void launchSubscriptionPurchaseFlow(Activity activity, String sku, int requestCode,
                                               OnIabPurchaseFinishedListener listener, String extraData) {
        launchPurchaseFlow(activity, sku, "subs", requestCode, listener, extraData);
    }

    /** Asks the store's billing service for the product's buy intent (its call 3) and starts it for the activity's result. */
    private void launchPurchaseFlow(Activity activity, String sku, String itemType, int requestCode,
                                    OnIabPurchaseFinishedListener listener, String extraData) {
        try {
            Bundle answer = call(3, null, sku, itemType, extraData);
            int response = answer.getInt("RESPONSE_CODE");
            if (response != BILLING_RESPONSE_RESULT_OK) {
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item."), null);
                return;
            }
            purchaseRequestCode = requestCode;
            purchaseListener = listener;
            PendingIntent buyIntent = answer.getParcelable("BUY_INTENT");
            activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (Exception e) {
            purchaseListener = null;
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent: " + e), null);
        }
    }

    /**
     * One call to the store's billing service, waiting for its connection (so not on the main thread): the API version, this
     * package, the call's strings and, when given, its bundle; the service's answer.
     */
    private Bundle call(int code, Bundle asked, String... strings) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
            data.writeInt(3);
            data.writeString(context.getPackageName());
            for (String string : strings) {
                data.writeString(string);
            }
            if (asked != null) {
                data.writeInt(1);
                asked.writeToParcel(data, 0);
            }
            service.get(10, TimeUnit.SECONDS).transact(code, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * The store's purchase screen's result, for the purchase's request code: a cancel is the user's; otherwise the store's
     * response code, and with none the store sent no purchase (it holds none). Other request codes are not the helper's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != purchaseRequestCode || purchaseListener == null) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        int response = data == null ? BILLING_RESPONSE_RESULT_OK : data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else if (response != BILLING_RESPONSE_RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(response, "Problem purchasing item."), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_ERROR, "The store sent no purchase."), null);
        }
        return true;
    }

    public void dispose() {
        setupDone = false;
    }
}
