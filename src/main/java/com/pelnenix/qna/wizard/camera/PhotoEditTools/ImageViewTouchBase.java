/*
 * Displays a RotateBitmap through the ImageView's matrix, which is built from two parts. The base
 * matrix turns the bitmap and fits it centred in the view, scaling up by at most 3. The
 * supplementary matrix then adds the user's zoom and pan. onLayout and
 * setImageRotateBitmapResetBase rebuild the base matrix from the view size, getImageViewMatrix
 * combines the two, and center shifts the supplementary matrix to bring the picture back into
 * view. An optional Recycler is handed the previous bitmap when a different one replaces it.
 */
package com.pelnenix.qna.wizard.camera.PhotoEditTools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that fits a {@link RotateBitmap} into its bounds (the base matrix, with the turn)
 * and keeps the user's zoom and pan apart (the supplementary matrix).
 */
public abstract class ImageViewTouchBase extends ImageView {

    /** Frees a bitmap that the view no longer shows. */
    public interface Recycler {
        void recycle(Bitmap b);
    }

    protected final Matrix baseMatrix = new Matrix();
    protected final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    protected final RotateBitmap bitmapDisplayed = new RotateBitmap(null, 0);
    private RotateBitmap current;
    private Recycler recycler;
    /**
     * Both are -1 until the first layout; getProperBaseMatrix then falls back to the bitmap's own
     * size, giving a scale of 1 and no offset.
     */
    private int thisWidth = -1;
    private int thisHeight = -1;

    public ImageViewTouchBase(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setRecycler(Recycler recycler) {
        this.recycler = recycler;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        thisWidth = right - left;
        thisHeight = bottom - top;
        // A new size changes the fit, so the base matrix is recomputed while the supplementary
        // zoom and pan are kept.
        if (current != null && current.getBitmap() != null) {
            getProperBaseMatrix(current, baseMatrix);
            setImageMatrix(getImageViewMatrix());
        }
    }

    /** Shows the bitmap fitted to the view; resetSupp drops any zoom and pan. */
    public void setImageRotateBitmapResetBase(RotateBitmap bitmap, boolean resetSupp) {
        Bitmap old = current == null ? null : current.getBitmap();
        current = bitmap;
        setImageBitmap(bitmap == null ? null : bitmap.getBitmap());
        // The old bitmap is recycled only after the view stops showing it, and not when the new
        // RotateBitmap wraps the same Bitmap.
        if (old != null && recycler != null && (bitmap == null || old != bitmap.getBitmap())) {
            recycler.recycle(old);
        }
        if (bitmap != null && bitmap.getBitmap() != null) {
            getProperBaseMatrix(bitmap, baseMatrix);
        } else {
            baseMatrix.reset();
        }
        if (resetSupp) {
            suppMatrix.reset();
        }
        setImageMatrix(getImageViewMatrix());
    }

    /** Forgets the zoom and pan: the picture is fitted again. */
    public void reset() {
        suppMatrix.reset();
        setImageMatrix(getImageViewMatrix());
    }

    /** Lets go of the shown picture. */
    public void clear() {
        current = null;
        setImageBitmap(null);
    }

    private void getProperBaseMatrix(RotateBitmap bitmap, Matrix matrix) {
        float viewWidth = thisWidth > 0 ? thisWidth : bitmap.getWidth();
        float viewHeight = thisHeight > 0 ? thisHeight : bitmap.getHeight();
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        matrix.reset();
        // Example: a 1000x500 picture in a 600x600 view gives min(0.6, 1.2) = 0.6, and offsets (0,
        // 150) centre it. A 100x100 picture there is capped at 3 and offset by 150 on both axes.
        float scale = Math.min(Math.min(viewWidth / w, 3f), Math.min(viewHeight / h, 3f));
        // Rotation comes first, so the scale and centring use the turned width and height that
        // RotateBitmap reports.
        matrix.postConcat(bitmap.getRotateMatrix());
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - w * scale) / 2f, (viewHeight - h * scale) / 2f);
    }

    protected Matrix getImageViewMatrix() {
        // The single displayMatrix is reused, so the returned object changes on the next call; a
        // caller that keeps it must copy it.
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    /** The picture's matrix without its turn: maps the turned bitmap's coordinates to the view. */
    public Matrix getUnrotatedMatrix() {
        Matrix unrotated = new Matrix();
        if (current == null || current.getBitmap() == null) return unrotated;
        float viewWidth = thisWidth > 0 ? thisWidth : current.getWidth();
        float viewHeight = thisHeight > 0 ? thisHeight : current.getHeight();
        float w = current.getWidth();
        float h = current.getHeight();
        // This is the same fit as getProperBaseMatrix but without the rotation, so it maps the
        // turned picture's own coordinates; the two must stay in step.
        float scale = Math.min(Math.min(viewWidth / w, 3f), Math.min(viewHeight / h, 3f));
        unrotated.postScale(scale, scale);
        unrotated.postTranslate((viewWidth - w * scale) / 2f, (viewHeight - h * scale) / 2f);
        unrotated.postConcat(suppMatrix);
        return unrotated;
    }

    /** The user's zoom (1 when the picture is just fitted). */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /** Moves the picture back into the view on the given axes (centred where it is smaller). */
    public void center(boolean horizontal, boolean vertical) {
        if (current == null || current.getBitmap() == null) return;
        RectF rect = new RectF(0, 0, current.getWidth(), current.getHeight());
        getUnrotatedMatrix().mapRect(rect);
        float deltaX = 0;
        float deltaY = 0;
        if (vertical) {
            int viewHeight = getHeight();
            // Example for an 800 px tall view: a 400 px picture at top 100 moves by
            // (800-400)/2-100 = 100 to be centred; a 1200 px picture at top 50 moves by -50 so no
            // gap shows above it.
            if (rect.height() < viewHeight) {
                deltaY = (viewHeight - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                deltaY = -rect.top;
            } else if (rect.bottom < viewHeight) {
                deltaY = viewHeight - rect.bottom;
            }
        }
        if (horizontal) {
            int viewWidth = getWidth();
            if (rect.width() < viewWidth) {
                deltaX = (viewWidth - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                deltaX = -rect.left;
            } else if (rect.right < viewWidth) {
                deltaX = viewWidth - rect.right;
            }
        }
        suppMatrix.postTranslate(deltaX, deltaY);
        setImageMatrix(getImageViewMatrix());
    }
}
