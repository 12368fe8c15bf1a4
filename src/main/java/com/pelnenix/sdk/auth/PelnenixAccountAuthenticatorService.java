/*
 * Android bound service that exposes the account authenticator's binder: onCreate fetches it from
 * the app component, and onBind returns that same binder for every intent.
 */
package com.pelnenix.sdk.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.pelnenix.sdk.app.AppComponent;

public class PelnenixAccountAuthenticatorService extends Service {
    private IBinder authenticator;

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = AppComponent.getInstance().getPelnenixAccountAuthenticator().getIBinder();
    }
}
