/*
 * A DigestKey that extends another key with an int version. The same key under two different
 * versions feeds different bytes to the digest and compares unequal.
 */
package app.signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.HashUtil;

import digest.DigestKey;

public final class VersionedKey implements DigestKey {
    public final int version;
    public final DigestKey key;

    public VersionedKey(int version, DigestKey key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        key.updateDigest(digest);
        // Appends the version as four big-endian bytes after the wrapped key's bytes; for example,
        // version 2 adds 00 00 00 02.
        digest.update(ByteBuffer.allocate(4).putInt(version).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VersionedKey)) {
            return false;
        }
        VersionedKey that = (VersionedKey) obj;
        return version == that.version && key.equals(that.key);
    }

    public final int hashCode() {
        return HashUtil.combineHashes(version, key);
    }
}
