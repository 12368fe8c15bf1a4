/*
 * A DigestKey that wraps any non-null object. Its digest bytes are the object's toString encoded
 * in DigestKey.CHARSET, while equals and hashCode delegate to the wrapped object's own equals and
 * hashCode.
 */
package app.signature;

import java.security.MessageDigest;

import text.IdGenerator;

import dagger.internal.Preconditions;

import digest.DigestKey;

public final class ObjectKey implements DigestKey {
    public final Object object;

    public ObjectKey(Object object) {
        // Rejecting null here lets every other method dereference object without a check.
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        digest.update(object.toString().getBytes(DigestKey.CHARSET));
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            ObjectKey that = (ObjectKey) obj;
            return object.equals(that.object);
        }
        return false;
    }

    public final int hashCode() {
        return object.hashCode();
    }

    public final String toString() {
        return IdGenerator.appendWrapped(new StringBuilder("ObjectKey{object="), object, '}');
    }
}
