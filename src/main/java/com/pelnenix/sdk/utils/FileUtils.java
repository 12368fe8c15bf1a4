package com.pelnenix.sdk.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * File helpers of the older SDK.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Closes the stream, if any; a failure to close is ignored. */
    public static void closeSafely(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to recover
        }
    }
}
