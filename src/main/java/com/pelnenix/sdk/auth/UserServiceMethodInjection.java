/*
 * Keeps one process-wide id in a static field. Each set replaces it, null included, and get
 * returns the latest value.
 */
package com.pelnenix.sdk.auth;

public class UserServiceMethodInjection {

    private static String pelnenixId = "";

    public static String getPelnenixId() {
        return pelnenixId;
    }

    public static void setPelnenixId(String pelnenixId) {
        UserServiceMethodInjection.pelnenixId = pelnenixId;
    }
}
