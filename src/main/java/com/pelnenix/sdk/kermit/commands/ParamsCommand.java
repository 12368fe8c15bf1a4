package com.pelnenix.sdk.kermit.commands;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelnenix.sdk.kermit.KermitRequest;

/**
 * A web-bridge command: the bridge finds it by {@link #getKey()} and hands it the request, whose
 * JSON payload is read into the command's {@link CommandParams} class (null when there is none).
 */
public abstract class ParamsCommand {

    protected final Activity mActivity;
    private final Class<? extends CommandParams> mParamsClass;

    public ParamsCommand(Activity activity, Class<? extends CommandParams> paramsClass) {
        mActivity = activity;
        mParamsClass = paramsClass;
    }

    public abstract String getKey();

    public boolean execute(KermitRequest request) {
        String payload = request.getPayload();
        Object params = TextUtils.isEmpty(payload) ? null : new Gson().fromJson(payload, mParamsClass);
        return executeOnParams(request, params);
    }

    protected abstract boolean executeOnParams(KermitRequest request, Object paramsObj);

    protected void startActivity(Intent intent) {
        mActivity.startActivity(intent);
    }
}
