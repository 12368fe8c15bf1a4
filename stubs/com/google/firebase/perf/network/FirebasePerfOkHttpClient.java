// Stand-in for Firebase Performance's OkHttp wrapper (firebase-perf is served by no registry
// here). A plain stand-in: the call runs as it is, unmeasured.
package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {}

    public static Response execute(Call call) throws IOException { return call.execute(); }

    public static void enqueue(Call call, Callback callback) { call.enqueue(callback); }
}
