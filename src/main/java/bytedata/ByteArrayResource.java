/*
 * Resource handle around a non-null byte array. get returns that same array, the size is its
 * length, and recycle does nothing.
 */
package bytedata;

import dagger.internal.Preconditions;

import resources.ResourceHandle;

public final class ByteArrayResource implements ResourceHandle<byte[]> {
    public final byte[] data;

    @Override
    public final void recycle() {
    }

    @Override
    public final byte[] get() {
        return this.data;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final int getSize() {
        return this.data.length;
    }

    public ByteArrayResource(byte[] bytes) {
        // Rejects null here, so getSize never dereferences a null array.
        Preconditions.checkNotNull(bytes);
        this.data = bytes;
    }
}
