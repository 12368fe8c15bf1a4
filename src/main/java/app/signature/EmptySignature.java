/*
 * A singleton DigestKey that adds no bytes, so hashing with it leaves the digest unchanged.
 */
package app.signature;

import java.security.MessageDigest;

import digest.DigestKey;

public final class EmptySignature implements DigestKey {
    public static final EmptySignature instance = new EmptySignature();

    private EmptySignature() {
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
    }

    public String toString() {
        return "EmptySignature";
    }
}
