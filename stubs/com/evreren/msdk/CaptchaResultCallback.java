// Stand-in for the first EvreRen SDK's CaptchaResultCallback (the SDK is served by no registry).
package com.evreren.msdk;

public interface CaptchaResultCallback {
    enum Result { SUCCESS, CANCELED }
    enum CancelReason { NO_CAPTCHA, USER_CANCELED }

    void onCallback(Result result, CancelReason reason);
}
