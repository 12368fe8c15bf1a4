/*
 * Keeps the in-app catalog by merging the purchase options downloaded through TBSApi with the
 * Google Play inventory queried through IabHelper. It also tracks what the user already owns, runs
 * purchase and restore flows, and reports each step on the EventBus as CatalogReadyEvent or
 * BuySubscriptionEvent. Refreshes are queued as messages on a private background HandlerThread, so
 * the blocking helper setup and the inventory query run off the caller's thread. Refreshes are
 * triggered by foreground, network-available and sign-in callbacks, or by refreshCatalog. Three
 * volatile flags record progress: Google inventory received, purchase options received and catalog
 * built.
 */
package com.pelnenix.inapppurchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.config.ConfigData;
import com.pelnenix.config.Product;
import com.pelnenix.inapppurchase.util.IabException;
import com.pelnenix.inapppurchase.util.IabHelper;
import com.pelnenix.inapppurchase.util.IabResult;
import com.pelnenix.sdk.auth.UserAuthenticationEvent;
import com.pelnenix.auth.api.UserService;
import app.config3.AppLifeCycle;
import com.pelnenix.sdk.inapppurchase.catalog.CatalogItem;
import com.pelnenix.sdk.inapppurchase.events.BuySubscriptionEvent;
import com.pelnenix.sdk.inapppurchase.events.CatalogReadyEvent;
import com.pelnenix.sdk.inapppurchase.util.Inventory;
import com.pelnenix.sdk.inapppurchase.util.PaymentExtraData;
import com.pelnenix.sdk.inapppurchase.util.Purchase;
import com.pelnenix.sdk.inapppurchase.util.SkuDetails;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.network.monitor.IPelnenixNWStateListener;
import com.pelnenix.tbs.api.TBSApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class CatalogService implements IabHelper.OnIabPurchaseFinishedListener, AppLifeCycle.Listener, IPelnenixNWStateListener {

    private static final String TAG = "IAB";

    /**
     * Message codes for CatalogHandler; refreshCatalog and onIABDisconnected remove pending copies
     * before sending, so at most one of each waits in the queue.
     */
    private static final int REFRESH_BILLING = 1;
    private static final int BILLING_DISCONNECTED = 2;

    /**
     * Outcome of restorePurchase: IllegalArgument for a null id, NotInInventory when inventory
     * isn't loaded or the item is unknown or unowned, and PurchaseByAnotherUser when the
     * purchase's developer payload differs from the current user id.
     */
    public enum RestorePurchaseResult {
        OK,
        IllegalArgument,
        NotInInventory,
        PurchaseByAnotherUser
    }

    private final ConfigData configData;
    private final UserService userService;
    private final TBSApi tbsApi;
    private final Context context;
    
    /**
     * Purchase options keyed by in-app product id and filled by downloadPurchaseOptions;
     * buildCatalog also attaches SkuDetails to the CatalogItem values.
     */
    private final Map<String, CatalogItem> mPurchaseOptions = new HashMap<>();
    /**
     * Owned purchases keyed by SKU, rebuilt from the inventory in buildCatalog, extended after a
     * successful purchase and cleared on sign-out.
     */
    private final Map<String, Purchase> mPurchasedItems = new HashMap<>();

    private final EventBus eventBus;
    /**
     * Result of the last successful queryInventory; stays null until the first one, which getPrice
     * and getCurrencyCode check for.
     */
    private Inventory inventory = null;

    /**
     * Set by buildGoogleInventory and cleared on disconnection, so getGoogleInventory repeats
     * setup and query only while this is false.
     */
    private volatile boolean mGoogleInventoryReceived = false;
    /**
     * Once true, downloadPurchaseOptions returns at once; only downloadPurchaseOptions assigns it,
     * so options are downloaded once per instance.
     */
    private volatile boolean mPurchaseItemsReceived = false;
    /**
     * Set at the end of buildCatalog and cleared on disconnection or sign-out; purchaseItem
     * refuses to start while it is false.
     */
    private volatile boolean mCatalogReady = false;

    private final CatalogHandler handler;

    /**
     * Volatile because it is created and disposed on the handler thread but read from callers'
     * threads.
     */
    private volatile IabHelper mInAppBilling = null;
    /**
     * A non-null value blocks a second purchaseItem; it is cleared when onIabPurchaseFinished
     * handles the result or on sign-out.
     */
    private String mProductInPurchase = null;
    /**
     * The user id sent as developer payload, compared with the payload Google returns in
     * onIabPurchaseFinished.
     */
    private String mPurchasePayload = null;

    /**
     * Data of the last backend submission, kept so callers can read the error message the callback
     * sets; reset by resetCompletePurchaseData or sign-out.
     */
    private CompletePurchaseData mPurchaseData = null;

    @Inject
    public CatalogService(Context context,
                   ConfigData configData,
                   UserService userService,
                   TBSApi tbsApi,
                   final AppLifeCycle appLifeCycle,
                   EventBus eventBus) {
        this.context = context;
        this.configData = configData;
        this.userService = userService;
        this.tbsApi = tbsApi;
        this.eventBus = eventBus;

        // Gives the service its own Looper so the blocking work in refreshBillingImpl runs there,
        // one message at a time.
        final HandlerThread handlerThread = new HandlerThread("CatalogService", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        handler = new CatalogHandler(handlerThread.getLooper());

        // Registers for foreground, network and sign-in notifications, each of which leads to
        // refreshCatalog.
        appLifeCycle.listeners.add(this);
        PelnenixStudyApp.instance().addNwListener(this);
        this.eventBus.register(this);
    }

    /**
     * Runs on the handler thread. The Google inventory comes first and needs no login, the backend
     * options need a signed-in user, and the catalog is built only once both exist.
     * buildGoogleInventory runs again before buildCatalog so the SKU query also includes the
     * downloaded option ids, which the first query may not have had.
     */
    private void refreshBillingImpl() {
        if (!getGoogleInventory()) {
            Logger.tag(TAG).e("failed to retrieve google inventory");
            return;
        }

        // A signed-out user stops here with no event; the later sign-in event queues another
        // refresh.
        if (!userService.isLoggedIn()) {
           return;
        }

        if (!downloadPurchaseOptions()) {
            Logger.tag(TAG).e("failed to retrieve pelnenix purchase items");
            onCatalogError("failed to retrieve pelnenix purchase items");
            return;
        }

        // Skipped once built, so repeat refreshes only post the ready event; a disconnection or
        // sign-out clears the flag to force a rebuild.
        if (!mCatalogReady) {
            buildGoogleInventory();
            buildCatalog();
        }

        Logger.tag(TAG).d("catalog is ready");
        // State 0 is posted every time this point is reached, including on repeat refreshes.
        fireCatalogStateEvent(0, "");
    }

    /**
     * Returns a new map keyed by SKU of owned purchases of type "subs" whose auto-renew flag
     * matches. For example, one renewing and one cancelled subscription give one entry for true
     * and one for false; nothing owned gives an empty map.
     */
    public Map<String, Purchase> getSubscriptions(boolean autoRenewStatus){
        Map<String, Purchase> mySubs = new HashMap<>();
        Map<String, Purchase> allPurchased = mPurchasedItems;
        for (Purchase purchase : allPurchased.values()){
            if (purchase.getItemType().equals("subs") &&
                    purchase.isAutoRenewing()==autoRenewStatus){
                mySubs.put(purchase.getSku(),purchase);
            }
        }
        return mySubs;
    }

    public boolean hasAutoRenewSubscription(){
        return !getSubscriptions(true).isEmpty();
    }

    public boolean hasAutoRenewDisabledSubscription(){
        return !getSubscriptions(false).isEmpty();
    }

    /**
     * Starts the helper and blocks on IabSetupFinishHandler.getResult until setup reports back or
     * the service disconnects. It is reached only through refreshBillingImpl on the handler
     * thread. A failure posts state -1 and returns false.
     */
    private boolean setupIabHelper() {
        Logger.tag(TAG).d("starting IAB Helper");
        mInAppBilling = new IabHelper(context, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        IabSetupFinishHandler finishHandler = new IabSetupFinishHandler();
        mInAppBilling.startSetup(finishHandler);
        IabResult result = finishHandler.getResult();
        if (!result.isSuccess()) {
            Logger.tag(TAG).e("IAB Helper setup completed with failure [%s]", result.getMessage());
            onCatalogError(result.toString());
            return false;
        } else {
            Logger.tag(TAG).d("IAB Helper setup completed successfully");
            return true;
        }
    }

    /**
     * Queries Google for the union of configured product ids and downloaded option ids, with
     * duplicates removed by the set. For example, products {a, b} and options {b, c} query a, b
     * and c once each. No ids at all posts state 2 and returns false without querying. Success
     * posts state 1, and an IabException or IllegalStateException posts state -1.
     */
    private boolean buildGoogleInventory() {
        Set<String> inAppSKUsList = new HashSet<>();

        for (Product p : configData.getProducts()) {
            inAppSKUsList.add(p.getId());
        }

        Collection<CatalogItem> purchaseOptions = getPurchaseOptions();
        for (CatalogItem item : purchaseOptions) {
            inAppSKUsList.add(item.getInAppProductId());
        }

        if (inAppSKUsList.isEmpty()) {
            Logger.tag(TAG).d("there are no SKU items to query google inventory");
            fireCatalogStateEvent(2, "");
            return false;
        }

        Logger.tag(TAG).d("building google inventory");
        try {
            inventory = mInAppBilling.queryInventory(true, new ArrayList<>(inAppSKUsList));
            mGoogleInventoryReceived = true;

            fireCatalogStateEvent(1, "");
            Logger.tag(TAG).i("google inventory is ready");
            return true;
        } catch (IabException | IllegalStateException e) {
            Logger.tag(TAG).e("error reading google inventory [%s]", e.getMessage());
            onCatalogError(e.getMessage());
            return false;
        }
    }

    /**
     * Fills mPurchaseOptions from the backend at most once. A null response leaves the flag false,
     * so the next refresh tries again.
     */
    private boolean downloadPurchaseOptions() {
        if (mPurchaseItemsReceived) {
            return true;
        }

        Logger.tag(TAG).d("downloading pelnenix purchase options");
        CatalogItem[] purchaseOptions = tbsApi.getPurchaseOptions();
        if (purchaseOptions == null) {
            Logger.tag(TAG).e("failed to download pelnenix purchase options");
            return false;
        }

        Logger.tag(TAG).d("Purchase Option response - Length [%d]", purchaseOptions.length);
        // Cleared before filling; when two items share a product id, the later one in the array
        // replaces the earlier one.
        mPurchaseOptions.clear();
        for (CatalogItem item : purchaseOptions) {
            mPurchaseOptions.put(item.getInAppProductId(), item);
        }

        mPurchaseItemsReceived = true;
        return true;
    }

    /**
     * Both this path and every error return in the refresh chain reach subscribers as state -1
     * with the message.
     */
    private void onCatalogError(String msg) {
        Logger.tag(TAG).e("catalog error:%s", msg);
        fireCatalogStateEvent(-1, msg);
    }

    private boolean getGoogleInventory() {
        // Short-circuits: an inventory already received skips setup, and otherwise the query runs
        // only if setup succeeded.
        return mGoogleInventoryReceived || (setupIabHelper() && buildGoogleInventory());
    }

    /**
     * Removing first collapses a burst of triggers into one pending refresh.
     */
    public void refreshCatalog(){
        handler.removeMessages(REFRESH_BILLING);
        handler.sendEmptyMessage(REFRESH_BILLING);
    }

    /**
     * Moves disconnection handling onto the handler thread, where the helper is also set up and
     * queried.
     */
    private void onIABDisconnected() {   // called from the IabHelper disconnection callback
        handler.removeMessages(BILLING_DISCONNECTED);
        handler.sendEmptyMessage(BILLING_DISCONNECTED);
    }

    /**
     * Drops the helper and both catalog flags, then refreshes at once, which sets up a new helper.
     * Purchase options are kept because mPurchaseItemsReceived is untouched.
     */
    private void onIABDisconnectedImpl() {
        Logger.tag(TAG).d("clearing in-app billing due to disconnection event");
        if (mInAppBilling != null) {
            mInAppBilling.dispose();
            mInAppBilling = null;
        }

        mGoogleInventoryReceived = false;
        mCatalogReady = false;
        refreshBillingImpl();
    }

    public boolean isGoogleInventoryReceived() {
        return mGoogleInventoryReceived;
    }

    private void fireCatalogStateEvent(int state, String msg){
        eventBus.post(new CatalogReadyEvent(state, msg));
    }

    private void fireOnPurchaseFinishedEvent(BuySubscriptionEvent.PurchaseState state, int errorCode, SkuDetails sku, PaymentExtraData extraData){
        Logger.tag(TAG).d("result = (%s)", state.toString());
        eventBus.post(new BuySubscriptionEvent(state, errorCode, sku, extraData));
    }

    /**
     * Returns a copy, so buildGoogleInventory iterates over a snapshot.
     */
    synchronized private List<CatalogItem> getPurchaseOptions(){
        return new ArrayList<>(mPurchaseOptions.values());
    }

    /**
     * For each option, attaches Google's SkuDetails when the inventory has them and records any
     * owned purchase by SKU. It reads the inventory from the buildGoogleInventory call made just
     * before it in refreshBillingImpl.
     */
    private void buildCatalog(){
        mPurchasedItems.clear();
        Collection<CatalogItem> items = mPurchaseOptions.values();
            for (CatalogItem catalogItem : items){

                // google in-app-sku
                String googleSKU = catalogItem.getInAppProductId();

                SkuDetails skuDetails = inventory.getSkuDetails(googleSKU);
                if (skuDetails != null) {
                    Logger.tag(TAG).d("add Sku %s to item %s", skuDetails.getSku(), catalogItem.getCatalogId());
                    catalogItem.setSkuDetails(skuDetails);
                }

                Purchase purchaseInfo = inventory.getPurchase(googleSKU);
                if (purchaseInfo != null) {
                    Logger.tag(TAG).d("add purchase %s to  mPurchasedItems", purchaseInfo.getSku());
                    mPurchasedItems.put(purchaseInfo.getSku(), purchaseInfo);
                }
            }
            mCatalogReady = true;
    }
    /**
     * The key is the in-app product id, the same id used as the Google SKU.
     */
    public CatalogItem getCatalogItem(String sku){
        return mPurchaseOptions.get(sku);
    }

    public CompletePurchaseData getCompletePurchaseData(){
        return mPurchaseData;
    }

    public void resetCompletePurchaseData(){
        mPurchaseData = null;
    }

    public boolean isCatalogReady() {
        return mCatalogReady;
    }

    /**
     * Returns false when the catalog isn't built, another purchase is pending, or the id is
     * unknown. Otherwise it records the SKU and the user id as payload and launches the inapp or
     * subs flow chosen by the SKU type. The result comes back through onPurchaseResult and then
     * onIabPurchaseFinished.
     */
    synchronized public boolean purchaseItem(Activity activity, String inAppProductId, int requestCode) {

        Logger.tag(TAG).d("request to purchase, inAppProdId = " + inAppProductId);
        if (!isCatalogReady()) {
            Logger.tag(TAG).e("request to purchase when InAppBilling NA");
            return false;
        }

        if (mProductInPurchase != null) {
            Logger.tag(TAG).e("We already have a product in purchase process, only one is allowed at a time");
            return false;
        }

        CatalogItem ci = getCatalogItem(inAppProductId);
        if (ci == null) {
            Logger.tag(TAG).e("getCatalogItem returned null - " + inAppProductId);
            return false;
        }

        SkuDetails sku = ci.getSkuDetails();

        final String skuId = sku.getSku();
        mProductInPurchase = skuId;
        mPurchasePayload = userService.getUserId();
        Logger.tag(TAG).d("request to purchase, inAppProdId = {%s} sku = {%s}", inAppProductId, skuId);

        if (sku.getType().toLowerCase().contains("inapp")) {
            mInAppBilling.launchPurchaseFlow(activity, skuId, requestCode, this, mPurchasePayload);
        }
        else if (sku.getType().toLowerCase().contains("subs")) {
            mInAppBilling.launchSubscriptionPurchaseFlow(activity, skuId, requestCode, this, mPurchasePayload);
        }
        return true;
    }

    /**
     * Submits an owned purchase to the backend again, but only if its developer payload equals the
     * current user id. The backend outcome arrives later as a RESTORE_SUCCESS or
     * RESTORE_PELNENIX_FAILED event.
     */
    synchronized public RestorePurchaseResult restorePurchase(String inAppProductId) {

        if (inAppProductId == null) {
            Logger.tag(TAG).e("illegal argument");
            return RestorePurchaseResult.IllegalArgument;
        }

        if (mPurchasedItems.isEmpty() || !mGoogleInventoryReceived) {
            Logger.tag(TAG).e("empty or non existing repository size(%d), initialized(%b)", mPurchasedItems.size(), mGoogleInventoryReceived);
            return RestorePurchaseResult.NotInInventory;
        }

        CatalogItem catalogItem = getCatalogItem(inAppProductId);
        Purchase currPurchaseInfo = mPurchasedItems.get(inAppProductId);
        if (currPurchaseInfo == null || catalogItem == null) {
            Logger.tag(TAG).d("item is not purchased on this user account");
            return RestorePurchaseResult.NotInInventory;
        }

        final String currUser = userService.getUserId();
        final String purchasedBy = currPurchaseInfo.getDeveloperPayload();
        if (!currUser.equals(purchasedBy)) {
            Logger.tag(TAG).i("purchased from different user, current(%s), purchase(%s)", currUser, purchasedBy);
            return RestorePurchaseResult.PurchaseByAnotherUser;
        }
        submitPurchaseToPelnenix(true, catalogItem, currPurchaseInfo);
        return RestorePurchaseResult.OK;
    }

    /**
     * Forwards the Activity result so the helper can finish the flow and call
     * onIabPurchaseFinished.
     */
    synchronized public void onPurchaseResult(int requestCode, int resultCode, Intent data) {
        mInAppBilling.handleActivityResult(requestCode, resultCode, data);
    }



    @Override
    synchronized public void onIabPurchaseFinished(IabResult result, Purchase info) {
        if (result.isFailure()) {
            Logger.tag(TAG).e("Error purchasing: " + result);
            if (result.getResponse() == -1005) {
                // when result is cancel
                fireOnPurchaseFinishedEvent(BuySubscriptionEvent.PurchaseState.CANCELED, result.getResponse(), null, null);
            } else {
                // for other result Error
                fireOnPurchaseFinishedEvent(BuySubscriptionEvent.PurchaseState.IAB_FAILED, result.getResponse(), null, null);
            }
            mProductInPurchase = null;
            mPurchasePayload = null;
            return;
        } else if (info == null) {
            Logger.tag(TAG).e("purchaseInfo = null, result = "+result.getMessage());
            mProductInPurchase = null;
            mPurchasePayload = null;
            fireOnPurchaseFinishedEvent(BuySubscriptionEvent.PurchaseState.PELNENIX_FAILED, result.getResponse(), null, null);
            return;
        }

        String developerPayload = info.getDeveloperPayload();
        if (mPurchasePayload.equals(developerPayload)) {
            mProductInPurchase = null;
            mPurchasePayload = null;

            Logger.tag(TAG).d("Google Success: [%s] -> send to Pelnenix...", result.toString());
            fireOnPurchaseFinishedEvent(BuySubscriptionEvent.PurchaseState.IAB_SUCCESS, 0, null, null);

            CatalogItem catalogItem = getCatalogItem(info.getSku());
            if (catalogItem == null) {
                fireOnPurchaseFinishedEvent(BuySubscriptionEvent.PurchaseState.IAB_FAILED, -1, null, null);
                return;
            }

            mPurchasedItems.put(info.getSku(), info);
            submitPurchaseToPelnenix(false, catalogItem, info);
        }
    }

    /**
     * Builds mPurchaseData from the user id and the catalog and purchase data, then sends it
     * through TBSApi. The callback maps errors to RESTORE_PELNENIX_FAILED or PELNENIX_FAILED and
     * success to RESTORE_SUCCESS or COMPLETE_SUCCESS, depending on fromRestore.
     */
    private void submitPurchaseToPelnenix(final boolean fromRestore, final CatalogItem catalogItem, final Purchase purchaseInfo) {

        mPurchaseData = new CompletePurchaseData(
                userService.getUserId(),
                catalogItem.getCatalogId(),
                catalogItem.getInAppProductId(),
                purchaseInfo.getSignature(),
                purchaseInfo.getOriginalJson());

        Logger.tag(TAG).d("All OK before submit to Pelnenix. restore=[%b], catalogItem=[%s], purchaseInfo=[%s]", fromRestore, catalogItem.toString(), purchaseInfo.toString());

        final SkuDetails skuDetails = catalogItem.getSkuDetails();

        // Both flags are read on each call, so a change takes effect on the next submission. The
        // success flag applies only to new purchases and the failure flag only to restores.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final boolean prefRestorePurchase = preferences.getBoolean(context.getString(R.string.pref_restore_purchase), false);
        final boolean prefRestorePurchaseFail = preferences.getBoolean(context.getString(R.string.pref_restore_purchase_fail), false);

        // test preferences that fake the result of the purchase submission
        if (!fromRestore && prefRestorePurchase) {
            fireOnPurchaseFinishedEvent(BuySubscriptionEvent.PurchaseState.COMPLETE_SUCCESS, 0, skuDetails, null);
            Logger.d("Fake purchase succeeded");
            Toast.makeText(context, "Fake purchase succeeded", Toast.LENGTH_LONG).show();
            return;
        } else if (fromRestore && prefRestorePurchaseFail) {
            fireOnPurchaseFinishedEvent(BuySubscriptionEvent.PurchaseState.RESTORE_PELNENIX_FAILED, -1, skuDetails, null);
            Logger.d("Purchase fail test");
            Toast.makeText(context, "Purchase fail test", Toast.LENGTH_LONG).show();
            return;
        }
        final PelnenixAPIRequestCallback<PaymentExtraData> callback = new PelnenixAPIRequestCallback<PaymentExtraData>() {
            @Override
            public void onError(ExecutionInfo executionInfo, PelnenixAPIError error) {
                // Both branches store a message on mPurchaseData for later display: a fixed text
                // for network errors, otherwise the raw response.
                if (error.isNetworkError()) {
                    Logger.tag(TAG).d("networkError");
                    mPurchaseData.setPelnenixErrorMessage("Network error");
                    if (fromRestore) {
                        fireOnPurchaseFinishedEvent(BuySubscriptionEvent.PurchaseState.RESTORE_PELNENIX_FAILED, -1, skuDetails, null);
                    } else {
                        fireOnPurchaseFinishedEvent(BuySubscriptionEvent.PurchaseState.PELNENIX_FAILED, -1, skuDetails, null);
                    }
                } else {
                    String errorMsg = error.getRawResponse();
                    Logger.tag(TAG).e("fromRestore = %b, %s", fromRestore, errorMsg);
                    mPurchaseData.setPelnenixErrorMessage(errorMsg);
                    if (fromRestore) {
                        fireOnPurchaseFinishedEvent(BuySubscriptionEvent.PurchaseState.RESTORE_PELNENIX_FAILED, -1, skuDetails, null);
                    } else {
                        fireOnPurchaseFinishedEvent(BuySubscriptionEvent.PurchaseState.PELNENIX_FAILED, -1, skuDetails, null);
                    }
                }
            }

            @Override
            public void onResponse(ExecutionInfo executionInfo, PelnenixApiResponse<PaymentExtraData> response) {
                Logger.tag(TAG).d("data retrieved OK, fromRestore = %b", fromRestore);
                // A null response still counts as success, with null extra data.
                PaymentExtraData extraData = response != null ? response.getResult() : null;
                if (fromRestore) {
                    fireOnPurchaseFinishedEvent(BuySubscriptionEvent.PurchaseState.RESTORE_SUCCESS, 0, skuDetails, extraData);
                } else {
                    fireOnPurchaseFinishedEvent(BuySubscriptionEvent.PurchaseState.COMPLETE_SUCCESS, 0, skuDetails, extraData);
                }
            }
        };

        tbsApi.completePurchase(mPurchaseData, callback);
    }

    /**
     * Any response other than 7 gets the generic message.
     */
    public String getPurchaseFailDesc(int response) {
        // 7: item already owned
        int id = (response == 7) ? R.string.purchase_complete_error_item_owned
                : R.string.purchase_complete_error_dialog_msg;
        return this.context.getResources().getString(id);
    }

    @Override
    public void onForeground() {
        Logger.tag(TAG).d("refreshing catalog after app returned to foreground");
        refreshCatalog();
    }

    /**
     * Runs refresh and disconnection work one at a time on the background Looper; unknown message
     * codes are ignored.
     */
    private final class CatalogHandler extends Handler {

        private CatalogHandler(Looper looper){
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_BILLING:
                    refreshBillingImpl();
                    break;
                case BILLING_DISCONNECTED:
                    onIABDisconnectedImpl();
                    break;
            }
        }
    }

    @Override
    public void onBackground() {

    }

    @Subscribe
    public void onEvent(UserAuthenticationEvent e) {
        if (e.hasUserSignedIn()) {
            Logger.tag(TAG).d("refreshing catalog after user signed in");
            refreshCatalog();
        } else if (e.hasUserSignedOut()) {
            mPurchasedItems.clear();
            mProductInPurchase = null;
            mPurchasePayload = null;
            mPurchaseData = null;
            mCatalogReady = false;
        }
    }

    @Override
    public void networkAvailable() {
        Logger.tag(TAG).d("refreshing catalog due to change of network status");
        refreshCatalog();
    }

    @Override
    public void networkUnavailable() {

    }

    /**
     * Turns the helper's asynchronous setup into a blocking call: getResult waits on this object's
     * monitor until a setup result or a disconnection arrives. The result starts as code -1008,
     * which is what the caller gets if the service disconnects first.
     */
    private final class IabSetupFinishHandler implements IabHelper.OnIabSetupFinishedListener {

        private IabResult result = new IabResult(-1008, null);
        private boolean isFinished = false;

        public synchronized IabResult getResult() {
            // Checking the flag first means a callback that ran before getResult doesn't leave the
            // caller waiting.
            if (isFinished) {
                return result;
            }

            try {
                wait();
            } catch (InterruptedException e) {
                Logger.d();
                // Ignore it
            }
            return result;
        }

        @Override
        public synchronized void onIabSetupFinished(IabResult result) {
            this.result = result;
            this.isFinished = true;
            notifyAll();
        }

        @Override
        public synchronized void onIabServiceDisconnected() {
            this.isFinished = true;
            notifyAll();
            // Also queues the disconnection handling on the handler thread.
            onIABDisconnected();
        }
    }

    /**
     * Returns null when no inventory has been queried or the id has no SkuDetails.
     */
    public String getPrice(String inventoryId) {
        if (inventory == null){
            return null;
        }
        SkuDetails skuDetails = inventory.getSkuDetails(inventoryId);
        if (skuDetails == null){
            return null;
        }
        return skuDetails.getPrice();
    }

    /**
     * Takes the currency from the configured default product's details.
     */
    public String getCurrencyCode(){
        if (inventory == null){
            return null;
        }
        return inventory.getSkuDetails(configData.getDefaultProductId()).getCurrencyCode();
    }
}
