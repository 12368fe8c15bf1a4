/*
 * Checks whether the server still accepts the PHPSESSID cookie, throttled to one check per ten
 * minutes through a timestamp that all instances share. validatePHPSessionId does not consult
 * shouldValidateSession, so the throttle only works if callers check it first. A validation
 * records the time, runs the pre-check hook, and then either posts a
 * KermitCheckoutSessionExpiredEvent for a missing, empty or rejected cookie or calls the
 * subclass's onSessionIsValid on success.
 */
package com.pelnenix.mobileapi;

import android.text.TextUtils;

import com.pelnenix.mobileapi.events.KermitCheckoutSessionExpiredEvent;
import com.pelnenix.sdk.auth.Auth;
import com.pelnenix.sdk.kermit.Analytics;
import com.pelnenix.sdk.kermit.NavOptions;
import com.pelnenix.sdk.legacy.auth.LegacyAuthApi;
import com.pelnenix.sdk.legacy.auth.LegacyUserService;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.sdk.utils.PelnenixCookie;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

public abstract class PHPSessionValidator {
    private static final String TAG = "Kermit";
    private static final long CHECK_INTERVAL = TimeUnit.MINUTES.toMillis(10);
    /**
     * This is static, so every validator shares one throttle. It starts at 0, so the first
     * shouldValidateSession() returns true.
     */
    private static long lastCheckTime;
    protected EventBus eventBus;
    protected NavOptions navOptions;
    LegacyUserService userService;
    LegacyAuthApi authApi;
    Analytics analytics;

    public PHPSessionValidator(LegacyUserService userService, LegacyAuthApi authApi, Analytics analytics, EventBus eventBus) {
        this.userService = userService;
        this.authApi = authApi;
        this.analytics = analytics;
        this.eventBus = eventBus;
    }

    public boolean shouldValidateSession() {
        // For example, a last check at minute 0 gives false at minute 9 and true at exactly minute
        // 10, because of >=.
        return System.currentTimeMillis() - lastCheckTime >= CHECK_INTERVAL;
    }

    public void validatePHPSessionId(NavOptions navOptions) {
        this.navOptions = navOptions;
        // The time is recorded before the request goes out, so a slow or failed check still holds
        // off new checks for ten minutes.
        lastCheckTime = System.currentTimeMillis();
        onBeforeValidateSession();
        PelnenixCookie phpSessionCookie = userService.getCookie("PHPSESSID");
        if (phpSessionCookie == null || TextUtils.isEmpty(phpSessionCookie.getValue())) {
            onSessionIsInvalid();
        } else {
            authApi.validatePHPSessionId(phpSessionCookie.getValue(), new NetworkResult<String>() {
                @Override
                public void onSuccess(String data, String rawResult) {
                    Logger.tag(TAG).i("checkout session is still valid");
                    onSessionIsValid();
                }

                @Override
                public void onError(Auth.Failure failure) {
                    Logger.tag(TAG).e("checkout session has expired");
                    analytics.trackSessionExpired();
                    onSessionIsInvalid();
                }
            });
        }
    }

    private void onSessionIsInvalid() {
        eventBus.post(new KermitCheckoutSessionExpiredEvent());
    }

    protected abstract void onSessionIsValid();

    protected void onBeforeValidateSession() {
    }
}
