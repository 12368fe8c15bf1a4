/*
 * Crops a bitmap to a centred square, paints it into a new bitmap clipped to a circle, and can
 * stroke a coloured ring just inside the circle's edge. transform converts the dp stroke width to
 * pixels and hands it to getCircular. getCircular calls getSquare, draws the circle and ring on an
 * ARGB_8888 canvas, then recycles the square bitmap. key puts the stroke width and colour into the
 * cache key, so each frame setting is cached as its own result.
 */
package com.pelnenix.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crop transformation for making picasso image circle, with option to place a frame around the circle
 */
public class CropCircularTransformation implements Transformation {
    private final Context mContext;
    private final int mFrameStrokeInDp;
    private int mFrameStrokeColor;

    public CropCircularTransformation(Context context, int frameStrokeInDp, int frameStrokeColor) {
        this.mContext = context;
        this.mFrameStrokeInDp = frameStrokeInDp;
        this.mFrameStrokeColor = frameStrokeColor;
    }


    private Bitmap getCircular(Bitmap source, float frameStrokeWidthInPx) {
        final Bitmap squared = getSquare(source);
        int radius;
        Bitmap output;
        // squared is already square, so both branches give the same size; radius is side / 2 by
        // integer division, so a 101 px side gives radius 50.
        if (squared.getWidth() > squared.getHeight()) {
            output = Bitmap.createBitmap(squared.getHeight(), squared.getHeight(), Bitmap.Config.ARGB_8888);
            radius = squared.getHeight() / 2;
        } else {
            output = Bitmap.createBitmap(squared.getWidth(), squared.getWidth(), Bitmap.Config.ARGB_8888);
            radius = squared.getWidth() / 2;
        }

        final BitmapShader shader =
                new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        final Paint paint = new Paint();
        paint.setShader(shader);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

        final Canvas canvas = new Canvas(output);
        canvas.drawCircle(radius, radius, radius, paint);
        // Clearing the shader makes the ring below paint in a solid colour instead of the image.
        paint.setShader(null);

        // The dp value is tested rather than the pixel width, so a stroke of 0 dp skips the ring
        // entirely.
        if (mFrameStrokeInDp > 0) {
            paint.setColor(mFrameStrokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(frameStrokeWidthInPx);
            // A stroke is centred on its path, so the radius shrinks by half the width to keep the
            // ring inside the bitmap: radius 50 with a 4 px stroke draws at 48 and covers 46 to
            // 50.
            canvas.drawCircle(radius, radius , radius - frameStrokeWidthInPx / 2, paint);
        }
        // When the source was already square, squared is the source itself, so this recycles the
        // caller's bitmap; otherwise it frees the cropped copy.
        squared.recycle();
        return output;
    }

    private Bitmap getSquare(final Bitmap source) {
        if (source.getWidth() == source.getHeight()) {
            return source;
        }

        int x = 0;
        int y = 0;
        int width = 0;
        int height = 0;

        if (source.getWidth() > source.getHeight()) {
            // Centres the crop horizontally: for 300x200, x = 150 - 100 = 50, giving a 200x200
            // square that starts at column 50.
            x = (source.getWidth() / 2) - (source.getHeight() / 2);
            y = 0;
            width = source.getHeight();
            height = source.getHeight();

        } else {
            x = 0;
            y = (source.getHeight() / 2) - (source.getWidth() / 2);
            width = source.getWidth();
            height = source.getWidth();
        }
        Bitmap croppedSquareBitmap =  Bitmap.createBitmap(source, x, y, width, height);
        // The source is recycled once the cropped copy exists, so callers must not use it after
        // this call.
        source.recycle();
        return croppedSquareBitmap;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        float pixels = UIUtils.dpToPx(mContext, mFrameStrokeInDp);
        return getCircular(source, pixels);
    }

    @Override
    public String key() {
        return "cropCircular(" + mFrameStrokeInDp + "," + mFrameStrokeColor + ")";
    }
}
