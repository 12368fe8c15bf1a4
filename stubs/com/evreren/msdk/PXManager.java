// Stand-in for the first EvreRen SDK's PXManager (the bot-protection SDK is served by no registry).
// A plain stand-in: start gives a visitor id and reports the manager ready; no response is ever
// taken for a block or a captcha, so no challenge is shown.
package com.evreren.msdk;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class PXManager {
    public interface NewHeadersCallback { void onNewHeaders(HashMap<String, String> headers); }
    public interface ManagerReadyCallback { void onManagerReady(HashMap<String, String> headers); }

    /** What handleResponseSync found: the outcome of the captcha, if one was shown. */
    public static final class HandleResponseResult {
        public final CaptchaResult captchaResult;
        HandleResponseResult(CaptchaResult captchaResult) { this.captchaResult = captchaResult; }
    }

    private static final PXManager INSTANCE = new PXManager();
    private volatile String vid;
    private Map<String, String> customParameters = new HashMap<>();
    private NewHeadersCallback newHeadersCallback;
    private ManagerReadyCallback managerReadyCallback;
    private boolean backButtonDisabled;

    private PXManager() {}

    public static PXManager getInstance() { return INSTANCE; }

    public String getVid() { return vid; }

    public PXManager setCustomParameters(Map<String, String> parameters) {
        customParameters = new HashMap<>(parameters);
        return this;
    }

    public PXManager setNewHeadersCallback(NewHeadersCallback callback) {
        newHeadersCallback = callback;
        return this;
    }

    public PXManager setManagerReadyCallback(ManagerReadyCallback callback) {
        managerReadyCallback = callback;
        return this;
    }

    public PXManager setBackButtonDisabled(boolean disabled) {
        backButtonDisabled = disabled;
        return this;
    }

    public void start(Context context, String appId) {
        if (vid == null) vid = UUID.randomUUID().toString();
        if (managerReadyCallback != null) managerReadyCallback.onManagerReady(httpHeaders());
    }

    /** The headers to add to each request: none, as this stand-in holds no token. */
    public static HashMap<String, String> httpHeaders() { return new HashMap<>(); }

    public static PXResponse checkError(String responseBody) {
        return new PXResponse(PXResponse.EnforcementType.NOT_PX_BLOCK);
    }

    public static HandleResponseResult handleResponseSync(PXResponse response) {
        return new HandleResponseResult(CaptchaResult.NO_CAPTCHA);
    }

    public static void handleResponse(PXResponse response, CaptchaResultCallback callback) {
        callback.onCallback(CaptchaResultCallback.Result.CANCELED, CaptchaResultCallback.CancelReason.NO_CAPTCHA);
    }
}
