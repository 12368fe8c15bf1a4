// Stand-in for the New Relic agent's OkHttp3Instrumentation (com.newrelic.agent.android is served
// by no registry here). A plain stand-in: requests and calls are made as they are, unmeasured.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class OkHttp3Instrumentation {
    private OkHttp3Instrumentation() {}

    public static Request build(Request.Builder builder) { return builder.build(); }

    public static Call newCall(OkHttpClient client, Request request) { return client.newCall(request); }
}
