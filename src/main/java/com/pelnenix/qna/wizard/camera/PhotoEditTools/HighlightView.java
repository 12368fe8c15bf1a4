/*
 * Holds one crop rectangle in picture coordinates and paints it over the image. setup copies the
 * view's matrix and stores the image and crop rectangles. draw maps both through that matrix, dims
 * the image outside the crop with translucent black, and outlines the crop, white when focused and
 * light grey otherwise. setup and setFocus both invalidate the owning view so it redraws.
 */
package com.pelnenix.qna.wizard.camera.PhotoEditTools;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * A crop box over a picture: the crop rectangle in the picture's coordinates, drawn through the
 * view's matrix with the area outside it dimmed.
 */
public class HighlightView {

    private final View viewContext;
    private Matrix matrix;
    private Rect imageRect;
    private RectF cropRect;
    private boolean maintainAspectRatio;
    private boolean focused;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outsidePaint = new Paint();

    public HighlightView(View context) {
        viewContext = context;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(4f);
        outlinePaint.setColor(Color.WHITE);
        outsidePaint.setColor(0x88000000);
    }

    public void setup(Matrix m, Rect imageRect, RectF cropRect, boolean maintainAspectRatio) {
        // The matrix is copied, so later zoom or pan of the view does not move the box until setup
        // runs again.
        this.matrix = new Matrix(m);
        this.imageRect = imageRect;
        this.cropRect = cropRect;
        this.maintainAspectRatio = maintainAspectRatio;
        viewContext.invalidate();
    }

    public void setFocus(boolean focused) {
        this.focused = focused;
        outlinePaint.setColor(focused ? Color.WHITE : Color.LTGRAY);
        viewContext.invalidate();
    }

    public boolean hasFocus() {
        return focused;
    }

    /** The crop rectangle in the coordinates of a picture the given number of times larger. */
    public Rect getScaledCropRect(float scale) {
        // Example: a crop of (10,20,110,220) at scale 4 gives (40,80,440,880); the int casts
        // truncate toward zero.
        return new Rect((int) (cropRect.left * scale), (int) (cropRect.top * scale),
                (int) (cropRect.right * scale), (int) (cropRect.bottom * scale));
    }

    protected void draw(Canvas canvas) {
        // Until setup has run there is no matrix to map through, so nothing is drawn.
        if (matrix == null) return;
        RectF image = new RectF(imageRect);
        RectF crop = new RectF(cropRect);
        matrix.mapRect(image);
        matrix.mapRect(crop);
        // The top and bottom strips take the image's full width and the side strips only the
        // crop's height, so no area is dimmed twice.
        canvas.drawRect(image.left, image.top, image.right, crop.top, outsidePaint);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, outsidePaint);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, outsidePaint);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, outsidePaint);
        canvas.drawRect(crop, outlinePaint);
    }
}
