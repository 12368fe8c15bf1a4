/*
 * Holds one shared static ConcurrentHashMap; the private constructor blocks instantiation.
 */
package app.signature;

import java.util.concurrent.ConcurrentHashMap;

public final class SignatureCache {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap();

    private SignatureCache() {
    }
}
