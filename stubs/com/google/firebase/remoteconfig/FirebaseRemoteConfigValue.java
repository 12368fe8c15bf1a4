// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config is served by
// no registry here).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) { this.value = value; }

    public String asString() { return value; }
}
