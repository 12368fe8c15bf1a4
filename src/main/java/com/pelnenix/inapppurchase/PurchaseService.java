/*
 * Drives a subscription purchase from a paywall through sign-in, the catalog purchase or restore,
 * and reports each outcome as a SubscriptionResult event. An activity is bound with addActivity
 * and has to stay bound while UI or intent code runs, because that code reads contextActivity;
 * removeActivity clears it. The bound activity forwards its onActivityResult calls to
 * delegateActivityResult, which picks auth completion, purchase result handling or a reset by
 * request code. Billing events arrive in the two onEventMainThread handlers, which show progress
 * or result dialogs, and MessageDialog answers come back through onDialogResult keyed by a
 * PurchaseState ordinal.
 */
package com.pelnenix.inapppurchase;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.TaskStackBuilder;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.pelnenix.R;
import access.state.PromptView;
import com.pelnenix.config.ConfigData;
import com.pelnenix.globalexpansion.managers.InAppProductManager;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;
import com.pelnenix.sdk.analytics.AnalyticsSources;
import com.pelnenix.auth.impl.AuthenticateActivity;
import com.pelnenix.auth.impl.AuthenticateActivity.AuthMode;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.auth.api.AuthServices;
import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.foundations.DialogCallback;
import com.pelnenix.sdk.foundations.MessageDialog;
import com.pelnenix.sdk.inapppurchase.events.BuySubscriptionEvent;
import com.pelnenix.sdk.inapppurchase.events.BuySubscriptionEvent.PurchaseState;
import com.pelnenix.sdk.inapppurchase.events.CatalogReadyEvent;
import com.pelnenix.sdk.inapppurchase.events.SubscriptionResult;
import com.pelnenix.sdk.inapppurchase.util.PaymentExtraData;
import com.pelnenix.sdk.inapppurchase.util.SkuDetails;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.utils.BaseIntentUtils;
import com.pelnenix.utils.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds the purchase flow to one PelnenixActivity at a time and turns auth, catalog and billing
 * results into SubscriptionResult events on the bus. Bus registration follows the bound activity's
 * resume and pause.
 */
public class PurchaseService implements LifecycleObserver, DialogCallback {

    /**
     * Request codes passed to startActivityForResult and matched again in delegateActivityResult,
     * so they have to differ from each other and from other codes the bound activity forwards.
     */
    public static final int REQUEST_CODE_SIGNIN = 1976;
    public static final int REQUEST_CODE_SIGNUP = 1977;
    public static final int REQUEST_CODE_MAKE_PURCHASE = 1978;
    public static final int REQUEST_CODE_SEND_EMAIL_PURCHASE_FAILED = 1980;
    public static final int REQUEST_CODE_JOIN_PELNENIX = 1981;
    /**
     * Reported as the analytics source for a completed purchase instead of sourceService when the
     * in-app product is a free trial.
     */
    private static final String ANALYTICS_SOURCE_FREE_TRIAL = "trial purchase";
    private final ConfigData configData;

    private final CatalogService catalogService;
    private final AnalyticsSources subscriptionAnalytics;
    private final SubscriptionManager subscriptionManager;
    private final EventBus eventBus;
    private final UserService userService;
    private final InAppProductManager inAppProductManager;
    private final AuthServices authServices;
    /**
     * Set when a result dialog is shown; onDialogResult clears it except on the not-found and
     * success branches, which return early.
     */
    private MessageDialog purchaseDialog;
    /**
     * Bound activity, or null after removeActivity. Only displayPurchaseCompleteDlgIfNeeded tests
     * it for null; every other use dereferences it directly.
     */
    com.pelnenix.activities.BasePelnenixActivity contextActivity = null;
    /**
     * Non-null only while the IAB_SUCCESS progress dialog is up, which keeps showProgressDialog
     * from opening a second one.
     */
    private ProgressDialog progressDialog;
    /**
     * Label given in addActivity and sent to JoinPelnenixActivity and to the failure, cancel and
     * success analytics.
     */
    private String sourceService = null;
    /**
     * Product waiting for the catalog: buySubscription sets it when the catalog is not ready, and
     * the CatalogReadyEvent handler consumes it. Only the latest pending id is kept.
     */
    private String currentProductId = null;
    /**
     * Its text is sent to analytics as the fraud UUID after a completed purchase, then cleared.
     */
    private PromptView spinOffUserProvider;

    /**
     * Only stores dependencies; no activity is bound and the bus is not registered until
     * addActivity.
     */
    @Inject
    public PurchaseService(ConfigData configData, InAppProductManager inAppProductManager,
                           SubscriptionManager subscriptionManager, CatalogService catalogService,
                           AnalyticsSources subscriptionAnalytics, EventBus eventBus, UserService userService,
                           AuthServices authServices, PromptView spinOffUserProvider) {
        this.configData = configData;
        this.inAppProductManager = inAppProductManager;
        this.subscriptionManager = subscriptionManager;
        this.userService = userService;
        this.authServices = authServices;
        this.catalogService = catalogService;
        this.subscriptionAnalytics = subscriptionAnalytics;
        this.eventBus = eventBus;
        this.spinOffUserProvider = spinOffUserProvider;

    }

    /**
     * Default product for the delegateActivityResult and restorePurchase overloads that take no
     * product id.
     */
    public String getInAppProductId() {
        return inAppProductManager.getProductId();
    }

    /**
     * onResume
     */
    private void registerToEventBus() {

        // Guarded because EventBus throws when a subscriber registers twice, and addActivity,
        // resume and the join result can each reach this.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
    }

    /**
     * onPause
     */
    private void unregisterFromEventBus() {

        // Guarded so a second call, such as onBuySubscription's unregister followed by the
        // activity's pause, does nothing.
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
    }

    /**
     * Registers at once instead of waiting for resume, so bus events are handled from the moment
     * of binding.
     */
    public void addActivity(com.pelnenix.activities.BasePelnenixActivity contextActivity, String sourceService) {

        this.contextActivity = contextActivity;
        this.contextActivity.getLifecycle().addObserver(this);
        this.sourceService = sourceService;

        registerToEventBus();
    }

    /**
     * Needs a bound activity: the observer is removed through contextActivity before the reference
     * is cleared, and a null field throws NullPointerException here.
     */
    public void removeActivity() {
        this.contextActivity.getLifecycle().removeObserver(this);
        unregisterFromEventBus();
        contextActivity = null;
    }

    public boolean isSignedIn() {
        return subscriptionManager.isSignedIn();
    }

    public boolean isSubscriber() {
        return subscriptionManager.isSubscriber();
    }

    /**
     * The result returns to the bound activity's onActivityResult and must be forwarded to
     * delegateActivityResult with the same requestCode to continue the purchase.
     */
    private void startSigninActivity(AuthMode startState, int requestCode) {
        Intent i = new Intent(contextActivity,
                AuthenticateActivity.class);

        // getAuthStartState reads this same key from the result intent, where it overrides the
        // mode implied by the request code.
        i.putExtra("signin_activity_start_state", startState.name());
        i.putExtra("analytics_source", "Paywall");

        i.putExtra("signinreason",
                contextActivity.getString(R.string.sub_modal_sign_in_promotion));
        i.putExtra("signupreason",
                contextActivity.getString(R.string.sub_modal_sign_up_promotion));

        contextActivity.startActivityForResult(i, requestCode);
    }

    public void onPurchaseResult(int requestCode, int resultCode, Intent data) {
        this.catalogService.onPurchaseResult(requestCode, resultCode, data);
    }

    public void delegateActivityResult(int requestCode, int resultCode, Intent data) {
        delegateActivityResult(getInAppProductId(), requestCode, resultCode, data);
    }

    /**
     * Unknown request codes fall to default and are ignored, so the activity can forward every
     * result. productId is read only on the sign-in and sign-up branch.
     */
    public void delegateActivityResult(String productId, int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_SIGNIN:
            case REQUEST_CODE_SIGNUP:
                onAuthCompleted(requestCode, productId, resultCode, data);

                break;

            // Falls through on purpose. onBuySubscription unregistered before starting
            // JoinPelnenixActivity, so registration is restored before the purchase result is
            // handled.
            case REQUEST_CODE_JOIN_PELNENIX:
                registerToEventBus();
            case REQUEST_CODE_MAKE_PURCHASE:

                onPurchaseResult(requestCode, resultCode, data);
                break;

            // The support email chooser has returned: purchase data is dropped and a failed
            // SubscriptionResult is posted whatever the resultCode.
            case REQUEST_CODE_SEND_EMAIL_PURCHASE_FAILED:
                catalogService.resetCompletePurchaseData();
                eventBus.post(new SubscriptionResult(false));
                break;
            default:
                break;

        }
    }

    /**
     * Continues only when auth succeeded and the user is not already a subscriber; a canceled auth
     * or an existing subscription ends without posting a SubscriptionResult. Under the new flow a
     * sign-up buys and a sign-in restores; otherwise JoinPelnenixActivity starts.
     */
    private void onAuthCompleted(int requestCode, String productId, int resultCode, Intent data) {

        if ((resultCode == Activity.RESULT_OK) && (!isSubscriber())) {
            if (configData.getNewPurchaseFlow()) {
                AuthMode authStartState = getAuthStartState(requestCode, data);

                if (authStartState == AuthMode.SIGNUP) {
                    buySubscription(productId);
                } else {
                    restorePurchase(productId);
                }
            } else {
                startJoinPelnenixActivity();
            }
        }
    }

    /**
     * The request code sets the default (SIGNUP for REQUEST_CODE_SIGNUP, else SIGNIN) and a valid
     * enum name in the extra wins. For example REQUEST_CODE_SIGNUP with extra "SIGNIN" yields
     * SIGNIN, while an empty or unknown name keeps SIGNUP.
     */
    private AuthMode getAuthStartState(int requestCode, Intent data) {
        String authStartStateName = data.getStringExtra("signin_activity_start_state");
        AuthMode startState = AuthMode.SIGNIN;

        if (requestCode == REQUEST_CODE_SIGNUP) {
            startState = AuthMode.SIGNUP;
        }

        if (!TextUtils.isEmpty(authStartStateName)) {
            try {
                // valueOf throws IllegalArgumentException for a name not in AuthMode; catching it
                // keeps the default.
                startState = AuthMode.valueOf(authStartStateName);
            } catch (IllegalArgumentException e) {
                //keep the default value
            }
        }
        
        return startState;
    }

    public void restorePurchase() {
        restorePurchase(getInAppProductId());
    }

    /**
     * IllegalArgument shows a toast and NotInInventory opens the missing-membership dialog; any
     * other result is not handled here.
     */
    public void restorePurchase(String productId) {

        Logger.d();

        CatalogService.RestorePurchaseResult result = this.catalogService.restorePurchase(productId);

        switch (result) {
            case IllegalArgument:
                Toast.makeText(contextActivity, R.string.restore_purchase_error_general, Toast.LENGTH_LONG).show();
                break;

            case NotInInventory:
                displayMembershipNotFoundDlg();
                break;

            default:
                break;
        }
    }

    /**
     * The message includes the signed-in email, or an empty string when logged out. Both buttons
     * post a failed SubscriptionResult before acting, one opening the missing-membership form and
     * the other signing out to sign in again.
     */
    private void displayMembershipNotFoundDlg() {

        final String body = contextActivity.getString(R.string.missing_membership_dlg_message,
                this.userService.isLoggedIn() ? this.userService.getEmail() : "");

        final AlertDialog.Builder builder = new AlertDialog.Builder(contextActivity, R.style.CustomAlertDialogStyle);

        builder.setTitle(R.string.missing_membership_dlg_title);
        builder.setMessage(body);
        builder.setNegativeButton(R.string.missing_membership_send_email, (dialog, which) -> {
            eventBus.post(new SubscriptionResult(false));
            goToMembershipMissingFormActivity();
        });

        builder.setPositiveButton(R.string.missing_membership_change_email_address, (dialog, which) -> {
            eventBus.post(new SubscriptionResult(false));
            onMissingMembershipChangeEmailAddress();
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void goToMembershipMissingFormActivity() {
        Intent intent = new Intent(contextActivity, MembershipMissingFormActivity.class);
        PelnenixActivity.addAnimationExtra(intent, R.anim.full_slide_from_left, R.anim.full_slide_to_right);
        contextActivity.startActivity(intent);
        // overridePendingTransition must come right after startActivity to change that launch's
        // animation.
        contextActivity.overridePendingTransition(R.anim.full_slide_from_right, R.anim.full_slide_to_left);
    }

    private void onMissingMembershipChangeEmailAddress() {

        // The callback ignores its error and switches to the UI thread before starting activities;
        // it returns Unit because it is a Kotlin function type. Sign-in is launched on a stack
        // built by Utils.getTaskBuilderWithMainScreen.
        authServices.signOut(false, error -> {

                contextActivity.runOnUiThread(() -> {
                    Intent i = new Intent(contextActivity, AuthenticateActivity.class);
                    i.putExtra("signin_activity_start_state", AuthMode.SIGNIN.name());
                    i.putExtra("analytics_source", "missing_membership");

                    TaskStackBuilder taskBuilder = Utils.getTaskBuilderWithMainScreen();
                    taskBuilder.addNextIntent(i);
                    taskBuilder.startActivities();
                });
                return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * A successful result then goes through onAuthCompleted, which restores under the new flow
     * unless the result extra reports a sign-up.
     */
    public void onAlreadyMember() {
        startSigninActivity(AuthMode.SIGNIN, REQUEST_CODE_SIGNIN);
    }

    /**
     * Signed-out users go to sign-up first and the purchase resumes in onAuthCompleted; signed-in
     * users buy directly under the new flow or go through JoinPelnenixActivity otherwise.
     */
    public void onBuySubscription(String productId) {

        if (!isSignedIn()) {
            startSigninActivity(AuthMode.SIGNUP, REQUEST_CODE_SIGNUP);
        } else {

            if (configData.getNewPurchaseFlow()) {
                buySubscription(productId);
            } else {
                // Unregistered while JoinPelnenixActivity runs; REQUEST_CODE_JOIN_PELNENIX registers
                // again.
                unregisterFromEventBus();
                startJoinPelnenixActivity();
            }

        }
    }

    /**
     * If the catalog is not ready the product is stored, and the purchase starts only when a
     * CatalogReadyEvent with result 0 arrives.
     */
    private void buySubscription(String productId) {

        if (this.catalogService.isCatalogReady()) {
            this.catalogService.purchaseItem(contextActivity, productId, REQUEST_CODE_MAKE_PURCHASE);
        } else {
            currentProductId = productId;
        }
    }

    /**
     * The result comes back as REQUEST_CODE_JOIN_PELNENIX, which registers on the bus again and
     * then handles it as a purchase result.
     */
    private void startJoinPelnenixActivity() {
        final Intent i = new Intent(contextActivity, JoinPelnenixActivity.class);
        i.putExtra("analytics_source", sourceService);
        contextActivity.startActivityForResult(i, REQUEST_CODE_JOIN_PELNENIX);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CatalogReadyEvent event) {

        // only a result of 0 lets a pending purchase go on
        if (event.result != 0) {
            return;
        }

        // Cleared after the call, so a retry that again finds the catalog not ready leaves nothing
        // pending.
        if (currentProductId != null) {
            buySubscription(currentProductId);
            currentProductId = null;
        }
    }

    /**
     * Delivered on the main thread, so the dialog fields are only touched there. IAB_SUCCESS shows
     * progress until a later Pelnenix result dismisses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BuySubscriptionEvent event) {
        BuySubscriptionEvent.PurchaseState result = event.getResult();
        int resultCode = event.getResultCode();
        SkuDetails skuDetails = event.getSkuDetails();

        // Store failures show the store's failure text; Pelnenix failures close progress and offer
        // a support email; success and restore refresh subscription state before closing progress.
        // RESTORE_PRODUCT_NOT_FOUND and unlisted states do nothing here.
        switch (result) {
            case IAB_SUCCESS:
                showProgressDialog();
                break;

            case IAB_FAILED:
                subscriptionAnalytics.trackIabPurchaseFailed(catalogService.getPurchaseFailDesc(resultCode), sourceService);
                displayPurchaseCompleteDlgIfNeeded(BuySubscriptionEvent.PurchaseState.IAB_FAILED, catalogService.getPurchaseFailDesc(resultCode));
                break;

            case RESTORE_PELNENIX_FAILED:
            case PELNENIX_FAILED:
                dismissProgressDialog();
                subscriptionAnalytics.trackPelnenixPurchaseFailed(catalogService.getPurchaseFailDesc(resultCode), sourceService);
                displayPurchaseCompleteDlgIfNeeded(result, null);
                break;

            case RESTORE_SUCCESS:
                subscriptionManager.refresh();
                dismissProgressDialog();
                eventBus.post(new SubscriptionResult(true));
                break;

            case COMPLETE_SUCCESS:
                subscriptionManager.refresh();
                dismissProgressDialog();

                // Analytics are sent only when SKU details exist; missing payment extras default
                // to an empty order key, zero tax and item "n/a". The dialog or result follows
                // either way.
                if (skuDetails != null) {
                    String purchaseInfo = (catalogService.getCompletePurchaseData() != null) ? catalogService.getCompletePurchaseData().getPurchasePayload() : null;
                    PaymentExtraData paymentExtraData = event.getPaymentExtraData();
                    String externalTransactionId = paymentExtraData != null ? paymentExtraData.getOrderKey() : "";
                    double tax = paymentExtraData != null ? paymentExtraData.getTax() : 0.00;
                    String catalogItemId = paymentExtraData != null ? paymentExtraData.getCatalogItemId() : "n/a";
                    // Runs before trackPurchaseSuccess so the fraud UUID is set for this purchase;
                    // clearing the provider means each value is sent once.
                    setFraudUuidToAnalytics();
                    String source = (inAppProductManager.isFreeTrial()) ? ANALYTICS_SOURCE_FREE_TRIAL : sourceService;

                    subscriptionAnalytics.trackPurchaseSuccess(source, skuDetails.getPriceWithoutCurrency(), skuDetails.getCurrencyCode(), purchaseInfo, externalTransactionId, tax, catalogItemId);
                }

                displayPurchaseCompleteDlgIfNeeded(result, null);
                break;

            case RESTORE_PRODUCT_NOT_FOUND:
                break;

            case CANCELED:
                subscriptionAnalytics.trackPurchaseCanceled(sourceService);
                eventBus.post(new SubscriptionResult(false));
                break;

            default:
                break;
        }
    }

    private void setFraudUuidToAnalytics() {
        String fraudUuid = spinOffUserProvider.getText();
        subscriptionAnalytics.setFraudUuid(fraudUuid);
        spinOffUserProvider.clear();
    }

    private void showProgressDialog() {

        if (progressDialog == null) {

            // Indeterminate and not cancelable, with no message; only a later purchase event
            // closes it.
            progressDialog = ProgressDialog.show(contextActivity,
                    contextActivity.getString(R.string.sub_modal_update_pelnenix_dialog_title), null, true, false);
        }
    }

    private void dismissProgressDialog() {
        if (this.progressDialog != null) {

            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    private void displayPurchaseCompleteDlgIfNeeded(PurchaseState purchaseResult,
                                                    String debugMessage) {

        // A dialog is shown only while an activity is bound and, for a PelnenixActivity, not
        // paused. Otherwise the result is posted at once: true for COMPLETE_SUCCESS, false for
        // RESTORE_PRODUCT_NOT_FOUND, nothing for failures.
        if ((contextActivity != null) && !(contextActivity instanceof PelnenixActivity && ((PelnenixActivity) contextActivity).paused)) {
            String title = "";
            String body = null;

            switch (purchaseResult) {
                case IAB_FAILED:
                    title = getString(R.string.purchase_complete_dialog_title_error);
                    body = debugMessage;
                    break;

                case RESTORE_PELNENIX_FAILED:
                    title = getString(R.string.restore_purchase_complete_dialog_title_error);
                    body = getString(R.string.purchase_complete_dialog_msg_email);
                    break;

                case PELNENIX_FAILED:
                    title = getString(R.string.purchase_complete_dialog_title_error);
                    body = getString(R.string.purchase_complete_dialog_msg_email);
                    break;

                case COMPLETE_SUCCESS:
                    title = getString(R.string.purchase_complete_dialog_title_success);
                    body = getString(R.string.purchase_complete_dialog_msg_success);

                    break;


                default:
                    break;
            }

            Logger.d("DISPLAY PURCHASE DIALOG");
            // The state's ordinal becomes the dialog request code that onDialogResult compares
            // with PurchaseState ordinals. States without a case get an empty title and null body.
            this.purchaseDialog = new MessageDialog(contextActivity,
                    purchaseResult.ordinal(), title, body, this);

            purchaseDialog.show();
        } else {

            switch (purchaseResult) {
                case COMPLETE_SUCCESS:
                    eventBus.post(new SubscriptionResult(true));
                    break;

                case RESTORE_PRODUCT_NOT_FOUND:
                    eventBus.post(new SubscriptionResult(false));
                    break;

                default:
                    break;
            }

        }
    }

    private String getString(int resId) {
        return contextActivity.getString(resId);
    }

    /**
     * Not-found and success post their result and return. The two Pelnenix failure states try a
     * support email and drop the purchase data only when there was none to send.
     */
    @Override
    public void onDialogResult(int requestCode, int resultCode) {

        if (requestCode == PurchaseState.RESTORE_PRODUCT_NOT_FOUND.ordinal()) {
            // button index 0 opens the missing membership form
            if (resultCode == 0) {
                goToMembershipMissingFormActivity();
            }

            eventBus.post(new SubscriptionResult(false));
            return;
        } else if (requestCode == PurchaseState.COMPLETE_SUCCESS.ordinal()) {
            eventBus.post(new SubscriptionResult(true));
            return;
        } else if ((requestCode == PurchaseState.PELNENIX_FAILED.ordinal()) || (requestCode == PurchaseState.RESTORE_PELNENIX_FAILED.ordinal())) {

            // With no email client the toast shows and the data is kept; when the chooser starts,
            // the data is reset once REQUEST_CODE_SEND_EMAIL_PURCHASE_FAILED returns.
            if (!sendPurchaseFailedMail(requestCode)) {
                catalogService.resetCompletePurchaseData();
            }
        }

        this.purchaseDialog = null;
    }

    /**
     * Uses a restore subject for RESTORE_PELNENIX_FAILED and a purchase subject otherwise. Returns
     * true whenever purchase data exists, even if no email app can take the intent.
     */
    private boolean sendPurchaseFailedMail(int requestCode) {

        if (catalogService.getCompletePurchaseData() == null) {
            return false;
        }

        final String feedbackEmailAddress = getString(R.string.feedback_email_address);
        final String appName = " " + getString(R.string.app_name) + " " + getString(R.string.feedback_email_subject_android_app);
        String emailSubject = getString(R.string.feedback_email_subject_purchase) + appName;

        if (requestCode == PurchaseState.RESTORE_PELNENIX_FAILED.ordinal()) {
            emailSubject = getString(R.string.feedback_email_subject_restore) + appName;
        }

        final Intent intent = BaseIntentUtils.getEmailIntent(feedbackEmailAddress, emailSubject,
                catalogService.getCompletePurchaseData().getMailBody(contextActivity));

        // resolveActivity returns null when no app handles the intent; starting it anyway would
        // throw ActivityNotFoundException.
        if (intent.resolveActivity(contextActivity.getPackageManager()) != null) {
            // started this way, so the returned data
            // will be passed to the onActivityResult handler
            contextActivity.startActivityForResult(Intent.createChooser(intent, getString(R.string.feedback_choose_email_client)), REQUEST_CODE_SEND_EMAIL_PURCHASE_FAILED);

        } else {
            // no email intents available
            Toast.makeText(contextActivity, R.string.err_no_email_client, Toast.LENGTH_SHORT).show();
        }

        return true;
    }

    /**
     * Each resume registers again; events posted while the activity was paused are not received.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifeCycleResumed() {
        registerToEventBus();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifeCyclePaused() {
        unregisterFromEventBus();
    }

}
