// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo, served by no
// registry at this name). A plain stand-in: it shows the image it is given and hands it on,
// turned as asked, as the cropped image (the crop window is the whole image).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {
    private Bitmap bitmap;

    public CropImageView(Context context) { super(context); }

    public CropImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        setImageBitmap(bitmap);
    }

    public void rotateImage(int degrees) {
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        setImageBitmap(bitmap);
    }

    /** The image, scaled down to fit reqWidth x reqHeight when it is larger; null when none was set. */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        if (bitmap == null) return null;
        float scale = Math.min(1f, Math.min(reqWidth / (float) bitmap.getWidth(), reqHeight / (float) bitmap.getHeight()));
        if (scale >= 1f || reqWidth <= 0 || reqHeight <= 0) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
