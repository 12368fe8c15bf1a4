/*
 * Keeps the user's access to posting questions current by refetching it through the inherited
 * asset-credential call after login, a successful purchase, each posted question, a return to the
 * foreground and a device swap, and by clearing it on logout, a failed purchase or a swap. Every
 * fetch reuses one callback and one request body, built once with fixed details of type "QnA". The
 * callback hands any response that carries access restrictions to the fraud detector. Callers ask
 * canPostQuestion, or canPostQuestionWithFailureDialog to also log a page view and show a blocking
 * dialog when access is missing.
 */
package com.pelnenix.services.qna;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.pelnenix.R;
import com.pelnenix.contentaccess.impl.accountsharing.FraudDetector;
import com.pelnenix.qna_old.search.models.QuestionPostedEvent;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.access.AssetAccessApi;
import com.pelnenix.sdk.access.AssetAccessService;
import com.pelnenix.sdk.access.AssetAccessRequestBody;
import com.pelnenix.sdk.access.AssetRequestDetails;
import com.pelnenix.sdk.access.AssetAccessResult;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.sdk.auth.LogoutEvent;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;
import app.config3.AppLifeCycle;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;

import javax.inject.Inject;
import mydevices.MyDevicesAPIInteractor;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Each construction subscribes this object to the event bus and the lifecycle listeners, so
 * keeping one instance keeps one set of subscriptions.
 */
@Singleton
public class PostQuestionService extends AssetAccessService implements AppLifeCycle.Listener {

    private static final String PAGENAME_QUESTIONSLIMIT_EXCEEDED = "question limit exceeded";
    /**
     * Shared by every fetch below; fraudDetector is read when onSuccess runs, after the
     * constructor has assigned it, not when this field is initialised.
     */
    final NetworkResult<AssetAccessResult> callback = new NetworkResult<AssetAccessResult>() {
        @Override
        public void onSuccess(AssetAccessResult assetResponse, String details) {
            // Only responses that carry restrictions reach the fraud detector; a null restriction
            // list is passed over.
            if (assetResponse.getAccessRestrictions() != null) {
                fraudDetector.onAction(assetResponse, "HAS");
            }
        }

        // Errors are dropped here, so a failed fetch changes nothing this class tracks.
        @Override
        public void onError(ErrorManager.SdkError error) {
        }
    };
    /**
     * Built once in the constructor and returned unchanged by getAssetRequestBody for every
     * request.
     */
    private AssetAccessRequestBody requestBody;
    private PageTrackAnalytics pageTrackAnalytics;
    private FraudDetector fraudDetector;

    @Inject
    public PostQuestionService(Context context, AssetAccessApi assetAccessApi, EventBus eventBus, AppLifeCycle appLifeCycle, PageTrackAnalytics pageTrackAnalytics, FraudDetector fraudDetector, MyDevicesAPIInteractor myDevicesAPIInteractor) {
        super(context, assetAccessApi, myDevicesAPIInteractor);

        eventBus.register(this);
        // Adds this object to the lifecycle listeners, so onForeground and onBackground are called
        // on app state changes.
        appLifeCycle.listeners.add(this);
        requestBody = new AssetAccessRequestBody();
        // The details are fixed here, so every fetch asks for the same asset id with type "QnA".
        requestBody.details = new AssetRequestDetails("1234567", "QnA");
        this.pageTrackAnalytics = pageTrackAnalytics;
        this.fraudDetector = fraudDetector;
    }

    // Refresh access when the user logs in, clear it when the user logs out.
    @Subscribe
    public void onEvent(LogoutEvent event) {
        // An event with neither flag set leaves access as it is.
        if (event.isLoggedIn()) {
            fetchUserAssetCredentials(callback);
        } else if (event.isLoggedOut()) {
            setAccess(null);
        }
    }

    @Subscribe
    public void onEvent(SubscriptionManager.PurchaseResultEvent purchaseResult) {
        // A failed purchase clears access rather than keeping the previous state.
        if (purchaseResult.success) {
            fetchUserAssetCredentials(callback);
        } else {
            setAccess(null);
        }
    }

    @Subscribe
    public void onEvent(QuestionPostedEvent event) {
        // Each posted question triggers a new fetch, so the stored access follows every post.
        fetchUserAssetCredentials(callback);
    }

    @Override
    public void onForeground() {
        fetchUserAssetCredentials(callback);
    }

    @Override
    public void onBackground() {
    }

    /** The account's device was swapped: its access is dropped until it is fetched again. */
    @Override
    protected void onDeviceSwapped() {
        // Clearing first means hasAccess reports no access until the new fetch answers.
        setAccess(null);
        fetchUserAssetCredentials(callback);
    }

    @Override
    protected String getType() {
        return "Question";
    }

    @Override
    protected AssetAccessRequestBody getAssetRequestBody() {
        return requestBody;
    }

    public boolean canPostQuestion() {
        return hasAccess();
    }

    /**
     * Returns the same result as canPostQuestion; on false it also logs the limit page with an
     * empty first argument and shows a dialog, so the context must be able to show a dialog, such
     * as an activity.
     */
    public boolean canPostQuestionWithFailureDialog(Context context) {
        if (!hasAccess()) {
            pageTrackAnalytics.trackPage("", PAGENAME_QUESTIONSLIMIT_EXCEEDED, null);
            AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.CustomAlertDialogStyle);
            dialog.setTitle(R.string.qna_no_balance_dialog_title)
                    .setMessage(R.string.qna_no_balance_dialog_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, null);
            dialog.show();
            return false;
        }
        return true;
    }
}
