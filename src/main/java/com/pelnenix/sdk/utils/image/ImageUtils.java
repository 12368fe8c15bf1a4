package com.pelnenix.sdk.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

/** Image helpers of the older SDK screens. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** Writes the bitmap as a JPEG to the given URI; throws when it can't be opened or written. */
    public static void saveBitmapToFile(Context context, Uri uri, Bitmap bitmap) throws IOException {
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("could not write " + uri);
            }
        }
    }
}
