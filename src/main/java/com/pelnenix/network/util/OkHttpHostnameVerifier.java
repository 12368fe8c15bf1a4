/*
 * Answers each hostname check by returning OkHttpUtilKt.verifyHostname's result for the given host
 * and session.
 */
package com.pelnenix.network.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class OkHttpHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String host, SSLSession session) {
        return OkHttpUtilKt.verifyHostname(host, session);
    }
}
