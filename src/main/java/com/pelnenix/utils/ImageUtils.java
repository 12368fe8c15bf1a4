package com.pelnenix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Thumbnails of the photos that the question editors show inside the question's text. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * The image file at path, scaled so that its longer side is size pixels; null when the file can't be decoded.
     */
    public static Bitmap getImageSpanThumbnailFromFilePath(Context context, String path, int size) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0 || size <= 0) {
            return null;
        }
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        float scale = (float) size / Math.max(decoded.getWidth(), decoded.getHeight());
        int width = Math.max(1, Math.round(decoded.getWidth() * scale));
        int height = Math.max(1, Math.round(decoded.getHeight() * scale));
        return Bitmap.createScaledBitmap(decoded, width, height, true);
    }

    /** A user's profile picture from its address into the view; the default picture while it loads or when there is none. */
    public static void loadProfileImage(Context context, String path, android.widget.ImageView imageView) {
        if (android.text.TextUtils.isEmpty(path)) {
            imageView.setImageResource(com.pelnenix.R.drawable.qna_icon_default_user_pic);
        } else {
            com.squareup.picasso.Picasso.get().load(path).placeholder(com.pelnenix.R.drawable.qna_icon_default_user_pic).into(imageView);
        }
    }
}
