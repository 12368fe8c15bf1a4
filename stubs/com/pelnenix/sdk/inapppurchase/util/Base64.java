// Stand-in for the SDK-era in-app billing library's Base64 (see com.pelnenix.inapppurchase.util.IabHelper),
// handed on to the JDK's encoder.
package com.pelnenix.sdk.inapppurchase.util;

public final class Base64 {

    private Base64() {
    }

    public static String encode(byte[] source) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }
}
