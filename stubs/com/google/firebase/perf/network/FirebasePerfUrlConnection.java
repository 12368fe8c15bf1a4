// Stand-in for Firebase Performance's URLConnection wrapper (firebase-perf is served by no
// registry here). A plain stand-in: the connection is handed back as it is, unmeasured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) { return connection; }
}
