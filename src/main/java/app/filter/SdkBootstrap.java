/*
 * Groups small adapters that answer several callback interfaces, each method working on its own
 * argument with no instance state, plus static helpers. computeHash supplies the per-field mixing
 * step used by RangeFilter.hashCode.
 */
package app.filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.TotalCaptureResult;

import app.crash.CrashShield;
import app.dispatch.GeolocationAdapter;
import app.observers.ExecutorHolder;
import app.observers.FeatureChecks;

import callbacks.ResultListener;

import chat.list.InitRunnable;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.FacebookSdkInit;

import org.json.JSONObject;

import usecase.UseCaseRegistry;

public final class SdkBootstrap implements ResultListener, GeolocationAdapter.ResultWaiter.Checker, UseCaseRegistry.Filter, FeatureChecks.Callback, LibraryVersionComponent.VersionExtractor {
    /** One step of a protobuf-style hash: (i * i10 + i11) * i12. */
    public static int computeHash(int i, int i10, int i11, int i12) {
        // For hash 0, multiplier 37, field 1 and multiplier 53 the step yields (0 * 37 + 1) * 53 =
        // 53; int arithmetic wraps silently on overflow.
        return ((i * i10) + i11) * i12;
    }

    public static String appendLong(String str, long j) {
        // For example, appendLong("id", 42) returns "id42".
        return new StringBuilder(str).append(j).toString();
    }

    public static void putJsonString(JSONObject jSONObject, SharedPreferences.Editor editor, String key) {
        // apply() commits asynchronously: the in-memory preferences see the value at once, but it
        // may not yet be on disk when this returns.
        editor.putString(key, JSONObjectInstrumentation.toString(jSONObject)).apply();
    }

    @Override
    public boolean matches(TotalCaptureResult totalCaptureResult) {
        int i = GeolocationAdapter.Constants.defaultValue;
        return GeolocationAdapter.checkResult(totalCaptureResult, true);
    }

    @Override
    public boolean accept(UseCaseRegistry.Entry entry) {
        // An entry passes only when both its attached and its active flags are set.
        return entry.attached && entry.active;
    }

    @Override
    public Object apply(Object obj) {
        // The cast makes any non-null argument that is not a Void throw ClassCastException. Null
        // passes, and the result is always TRUE.
        Void ignored = (Void) obj;
        return Boolean.TRUE;
    }

    @Override
    public String extract(Object input) {
        return FirebaseCommonRegistrar.c((Context) input);
    }

    @Override
    public void initFacebookSdk(boolean z) {
        // Runs only when z is true and no crash has been recorded for FacebookSdkInit. The
        // InitRunnable is queued on the Facebook SDK executor, exceptions from execute are
        // dropped, and any other Throwable is recorded under FacebookSdkInit.class, the same key
        // checked before starting.
        if (z) {
            FacebookSdkInit facebookSdkInit = FacebookSdkInit.INSTANCE;
            if (!CrashShield.isRecordedCrash(FacebookSdkInit.class)) {
                try {
                    InitRunnable initRunnable = new InitRunnable(2);
                    ExecutorHolder executorHolder = ExecutorHolder.INSTANCE;
                    try {
                        FacebookSdk.getExecutor().execute(initRunnable);
                    } catch (Exception unused) {
                    }
                } catch (Throwable th) {
                    CrashShield.recordCrash(FacebookSdkInit.class, th);
                }
            }
        }
    }
}
