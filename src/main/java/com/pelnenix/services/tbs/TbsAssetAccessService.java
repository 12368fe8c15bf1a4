/*
 * Keeps the user's solution access current: onEvent fetches credentials when a LogoutEvent reports
 * login and clears access when it reports logout. Each request uses a body built once with default
 * TbsAssetRequestDetails, and getType reports "Solution". Both lifecycle callbacks are empty, so
 * foreground and background changes fetch nothing.
 */
package com.pelnenix.services.tbs;

import android.content.Context;

import com.pelnenix.sdk.assetaccess.AssetAccessApi;
import com.pelnenix.sdk.assetaccess.AssetAccessService;
import com.pelnenix.sdk.assetaccess.AssetRequestBody;
import com.pelnenix.sdk.auth.LogoutEvent;
import com.pelnenix.sdk.foundations.AppLifeCycle;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class TbsAssetAccessService extends AssetAccessService implements AppLifeCycle.Listener {

    private AssetRequestBody requestBody;

    @Inject
    public TbsAssetAccessService(Context context,
                                 AssetAccessApi assetAccessApi,
                                 EventBus eventBus,
                                 AppLifeCycle appLifeCycle) {

        super(context, assetAccessApi);
        eventBus.a(this);
        appLifeCycle.addListener(this);

        requestBody = new AssetRequestBody();
        // Default details, so every request asks for FAKE_ID as book id and ISBN-13 with type
        // "TBS".
        requestBody.details = new TbsAssetRequestDetails();
    }

    // Refresh access when the user logs in, clear it when the user logs out.
    @Subscribe
    public void onEvent(LogoutEvent event) {
        // An event with neither flag set leaves access as it is.
        if (event.isLoggedIn()) {
            fetchUserAssetCredentials();
        } else if (event.isLoggedOut()) {
            setAccess(null);
        }
    }

    @Override
    protected AssetRequestBody getAssetRequestBody() {
        return requestBody;
    }

    @Override
    public void onForeground() {
    }

    @Override
    public void onBackground() {
    }

    @Override
    protected String getType() {
        return "Solution";
    }
}
