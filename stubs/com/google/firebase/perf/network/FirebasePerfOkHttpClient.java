// Stand-in for Firebase Performance Monitoring's FirebasePerfOkHttpClient (com.google.firebase:
// firebase-perf, not served by the registry here): runs the call without recording a trace.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import java.io.IOException;

public final class FirebasePerfOkHttpClient {

  private FirebasePerfOkHttpClient() {}

  public static void enqueue(Call call, Callback callback) {
    call.enqueue(callback);
  }

  public static Response execute(Call call) throws IOException {
    return call.execute();
  }
}
