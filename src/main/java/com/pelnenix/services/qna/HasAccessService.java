/*
 * Tracks whether a question may be posted by refreshing access to a fixed QnA asset through the
 * AssetAccessService base class. The constructor registers on the event bus and app lifecycle.
 * From then on, events, device swaps, posted questions and returns to the foreground each start a
 * fetchUserAssetCredentials call or reset access to null. Fetch results go to the shared callback.
 */
package com.pelnenix.services.qna;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.qna.search.models.QuestionPostedEvent;
import com.pelnenix.sdk.access.AssetAccessApi;
import com.pelnenix.sdk.access.AssetAccessRequestBody;
import com.pelnenix.sdk.access.AssetAccessResult;
import com.pelnenix.sdk.access.AssetAccessService;
import com.pelnenix.sdk.access.AssetRequestDetails;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.log.Logger;

import g.g.a.r;
import g.g.b0.b.g_2;
import g.g.b0.d.j1;
import g.g.b0.f.d.f_2;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class HasAccessService extends AssetAccessService implements AppLifeCycle.a {
    public static final String PAGENAME_QUESTIONSLIMIT_EXCEEDED = "question limit exceeded";
    public r fraudDetector;
    public g_2 pageTrackAnalytics;
    public AssetAccessRequestBody requestBody;
    /**
     * Shared by every fetch. Only results carrying access restrictions reach fraudDetector; other
     * results and all errors are ignored here.
     */
    public final NetworkResult<AssetAccessResult> callback = new NetworkResult<AssetAccessResult>() {
        @Override
        public void onSuccess(AssetAccessResult assetAccessResult, String message) {
            if (assetAccessResult.getAccessRestrictions() != null) {
                HasAccessService.this.fraudDetector.a(assetAccessResult, "HAS");
            }
        }

        @Override
        public void onError(ErrorManager.SdkError sdkError) {
        }
    };

    @Inject
    public HasAccessService(Context context, AssetAccessApi assetAccessApi, EventBus eventBus, AppLifeCycle appLifeCycle, g_2 pageTrackAnalytics, r fraudDetector, f_2 myDevicesApiInteractor) {
        super(context, assetAccessApi, myDevicesApiInteractor);
        eventBus.register(this);
        appLifeCycle.a(this);
        // Every request targets the same asset id and type, because the body is built once here
        // and getAssetRequestBody returns it unchanged.
        this.requestBody = new AssetAccessRequestBody();
        this.requestBody.asset = new AssetRequestDetails("1234567", "QnA");
        this.pageTrackAnalytics = pageTrackAnalytics;
        this.fraudDetector = fraudDetector;
    }

    @Override
    public String getType() {
        return "Question";
    }

    public boolean canPostQuestion() {
        return hasAccess();
    }

    @Override
    public AssetAccessRequestBody getAssetRequestBody() {
        return this.requestBody;
    }

    /**
     * Returns true at once when access is granted. Otherwise it records the limit page and shows a
     * dialog that back presses cannot dismiss; its single button has no listener and only closes
     * it.
     */
    public boolean canPostQuestionWithFailureDialog(Context context) {
        if (hasAccess()) {
            return true;
        }
        this.pageTrackAnalytics.a("", PAGENAME_QUESTIONSLIMIT_EXCEEDED, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131951832);
        builder.setTitle(2131886824).setMessage(2131886823).setCancelable(false).setPositiveButton(2131886662, null);
        builder.show();
        return false;
    }

    @Override
    public void onDeviceSwapped() {
        Logger.d("Device has been swapped. Reset access state");
        // Access is cleared and fraudDetector.h() runs before a fresh fetch starts, so the reset
        // always precedes any new result.
        setAccess(null);
        this.fraudDetector.h();
        fetchUserAssetCredentials(this.callback);
    }

    @Subscribe
    public void onEvent(j1 event) {
        // If b() is true, access is fetched again; else if d() is true, it is cleared; when
        // neither holds, the event is ignored.
        if (event.b()) {
            fetchUserAssetCredentials(this.callback);
        } else if (event.d()) {
            setAccess(null);
        }
    }

    @Subscribe
    public void onEvent(g.g.b0.r.b.c.b event) {
        // Unlike the handler above, this one always acts: a true flag refetches and a false flag
        // clears access.
        if (event.a) {
            fetchUserAssetCredentials(this.callback);
        } else {
            setAccess(null);
        }
    }

    @Subscribe
    public void onEvent(QuestionPostedEvent questionPostedEvent) {
        fetchUserAssetCredentials(this.callback);
    }

    @Override
    public void onForeground() {
        fetchUserAssetCredentials(this.callback);
    }

    /**
     * Nothing to do on background; access is only refreshed when the app returns to the
     * foreground.
     */
    @Override
    public void onBackground() {
    }
}
