package com.pelnenix.barcode_scanner.barcode_graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated
 * preview. The creator can add graphics objects and clear them, triggering the appropriate
 * drawing and invalidation within the view.<br>
 * <br>
 * Supports scaling and mirroring of the graphics relative to the preview's properties. The
 * idea is that detection items are expressed in terms of a preview size, but need to be scaled
 * up to the full view size, and mirrored when the facing is 1.<br>
 * <br>
 * Associated {@link Graphic} items should use the following methods to convert to view
 * coordinates for the graphics that are drawn:<br>
 * <li>{@link Graphic#scaleX(float)} and {@link Graphic#scaleY(float)}
 * adjust the size of the supplied value from the preview scale to the
 * view scale.</li>
 * <li>{@link Graphic#translateX(float)} and {@link Graphic#translateY(float)}
 * adjust the coordinate from the preview's coordinate system to the view
 * coordinate system.</li>
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
    /**
     * Guards the graphics set and the preview size and facing. Callers may change these off the UI
     * thread while onDraw reads them.
     */
    private final Object lock = new Object();
    private int previewWidth;
    /**
     * Both factors stay 1.0 until a draw runs with a nonzero preview size. Until then, graphic
     * coordinates pass through unscaled.
     */
    private float widthScaleFactor = 1.0f;
    private int previewHeight;
    private float heightScaleFactor = 1.0f;
    private int facing = 0;
    /**
     * A set, so adding the same graphic twice keeps one copy. Draw order is not defined.
     */
    private Set<T> graphics = new HashSet<>();

    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay. Subclass
     * this and implement the {@link Graphic#draw(Canvas)} method to define the
     * graphics element. Add instances to the overlay using {@link GraphicOverlay#add(Graphic)}.
     */
    public static abstract class Graphic {
        private GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        /**
         * Draw the graphic on the supplied canvas. Drawing should use the following methods to
         * convert to view coordinates for the graphics that are drawn:
         * <p>
         * <ol>
         * <li>{@link Graphic#scaleX(float)} and {@link Graphic#scaleY(float)} adjust the size of
         * the supplied value from the preview scale to the view scale.</li>
         * <li>{@link Graphic#translateX(float)} and {@link Graphic#translateY(float)} adjust the
         * coordinate from the preview's coordinate system to the view coordinate system.</li>
         * </ol>
         *
         * @param canvas drawing canvas
         */
        public abstract void draw(Canvas canvas);

        /**
         * Adjusts the supplied value from the preview scale to the view scale.
         */
        public float scaleX(float horizontal) {
            return horizontal * overlay.widthScaleFactor;
        }

        /**
         * Adjusts the supplied value from the preview scale to the view scale.
         */
        public float scaleY(float vertical) {
            return vertical * overlay.heightScaleFactor;
        }

        /**
         * Adjusts the coordinate from the preview's coordinate system to the view coordinate system.
         */
        public float translateX(float x) {
            // Facing 1 mirrors horizontally. Example: a view 1080 wide and a preview 540 wide give
            // a factor of 2.0, so x=100 scales to 200 and maps to 1080-200=880.
            if (overlay.facing == 1) {
                return overlay.getWidth() - scaleX(x);
            } else {
                return scaleX(x);
            }
        }

        /**
         * Adjusts the coordinate from the preview's coordinate system to the view coordinate system.
         */
        public float translateY(float y) {
            return scaleY(y);
        }

        public void invalidate() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Removes all graphics from the overlay.
     */
    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        // The invalidation is posted after the lock is released. postInvalidate may be called from
        // any thread.
        postInvalidate();
    }

    /**
     * Adds a graphic to the overlay.
     */
    public void add(T graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    /**
     * Sets the camera attributes for size and facing direction, which informs how to transform
     * image coordinates later.
     */
    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        // The scale factors are not recomputed here. They change on the next onDraw, when the
        // canvas size is known.
        postInvalidate();
    }

    /**
     * Returns a copy of the list containing all of the graphics currently in the overlay
     */
    public List<T> getGraphics() {
        synchronized (lock) {
            // Returns a snapshot, so callers can iterate it without the lock while add or clear
            // run.
            return new Vector<>(graphics);
        }
    }

    /**
     * Holds the value from the last onDraw that had a preview size, or 1.0 if there has been none.
     */
    public float getHeightScaleFactor() {
        return heightScaleFactor;
    }

    public float getWidthScaleFactor() {
        return widthScaleFactor;
    }

    /**
     * Draws the overlay with its associated graphic objects.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Holding the lock through drawing makes add, clear and setCameraInfo wait until every
        // graphic is drawn.
        synchronized (lock) {
            // A zero preview dimension would divide by zero. In that case the previous factors are
            // kept until setCameraInfo supplies a size.
            if ((previewWidth != 0) && (previewHeight != 0)) {
                widthScaleFactor = (float) canvas.getWidth() / (float) previewWidth;
                heightScaleFactor = (float) canvas.getHeight() / (float) previewHeight;
            }

            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

}
