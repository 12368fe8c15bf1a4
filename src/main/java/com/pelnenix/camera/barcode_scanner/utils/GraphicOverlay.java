package com.pelnenix.camera.barcode_scanner.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated preview.
 * The creator can add graphics objects, triggering the appropriate drawing and invalidation within
 * the view.
 *
 * <p>Supports scaling and mirroring of the graphics relative to the image size. Detection items
 * are expressed in terms of an image size, but need to be scaled up to the full view size, and
 * optionally mirrored horizontally.
 *
 * <p>Associated {@link Graphic} items should use the
 * following methods to convert to view coordinates for the graphics that are drawn:
 *
 * <ol>
 *   <li>{@link Graphic#scaleValue(float)} adjusts the size of the supplied value from the image
 *       scale to the view scale.
 *   <li>{@link Graphic#translateX(float)} and {@link Graphic#translateY(float)} adjust the
 *       coordinate from the image's coordinate system to the view coordinate system.
 * </ol>
 */
public class GraphicOverlay extends View {
  /**
   * Guards graphics and the image source fields. addGraphic and setImageSourceInfo may be called
   * off the UI thread while onDraw reads these.
   */
  private final Object lock = new Object();
  private final List<Graphic> graphics = new ArrayList<>();
  // Matrix for transforming from image coordinates to overlays view coordinates.
  private final Matrix transformMatrix = new Matrix();

  private int imageWidth;
  private int imageHeight;
  // The factor of overlay View size to image size. Anything in the image coordinates need to be
  // scaled by this amount to fit with the area of overlay View.
  private float scale = 1.0F;
  // The number of horizontal pixels needed to be cropped on each side to fit the image with the
  // area of overlay View after scaling.
  private float offsetX;
  // The number of vertical pixels needed to be cropped on each side to fit the image with the
  // area of overlay View after scaling.
  private float offsetY;
  /**
   * Starts true so the first draw computes scale and offsets.
   */
  private boolean dirty = true;
  // Whether the overlay View should be flipped horizontally.
  private boolean flipped;

  /**
   * Base class for a custom graphics object to be rendered within the overlay. Subclass this and
   * implement the {@link Graphic#draw(Canvas)} method to define the graphics element. Add instances
   * to the overlay using {@link GraphicOverlay#addGraphic(Graphic)}.
   */
  public abstract static class Graphic {

    private final GraphicOverlay overlay;

    public Graphic(GraphicOverlay overlay) {
      this.overlay = overlay;
    }

    /** Draw the graphic on the supplied canvas. */
    public abstract void draw(Canvas canvas);

    /** Adjusts the supplied value from the image scale to the view scale. */
    public float scaleValue(float value) {
      return value * overlay.scale;
    }

    /**
     * Adjusts the x coordinate from the image's coordinate system to the view coordinate system.
     */
    public float translateX(float x) {
      // Mirrors around the view's width. Example: with a 1080-wide view, an x that maps to 120
      // unflipped ends up at 960.
      if (overlay.flipped) {
        return overlay.getWidth() - (scaleValue(x) - overlay.offsetX);
      } else {
        return scaleValue(x) - overlay.offsetX;
      }
    }

    /**
     * Adjusts the y coordinate from the image's coordinate system to the view coordinate system.
     */
    public float translateY(float y) {
      return scaleValue(y) - overlay.offsetY;
    }
  }

  public GraphicOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Scale and offsets depend on getWidth() and getHeight(), so any layout change forces a
    // recompute on the next draw.
    addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
      dirty = true;
    });
  }

  /**
   * Adds a graphic to the overlay.
   */
  public void addGraphic(Graphic graphic) {
    synchronized (lock) {
      graphics.add(graphic);
    }
    // postInvalidate schedules a redraw and can be called from a non-UI thread.
    postInvalidate();
  }

  /** Removes all graphics from the overlay. */
  public void clear() {
    synchronized (lock) {
      graphics.clear();
    }
    postInvalidate();
  }

  /** Returns the height of the image. */
  public int getImageHeight() {
    return imageHeight;
  }

  /** Returns the width of the image. */
  public int getImageWidth() {
    return imageWidth;
  }

  /**
   * Sets the source information of the image being processed by detectors, including size and
   * whether it is flipped, which informs how to transform image coordinates later.
   * @param flipped whether the coordinates are flipped horizontally.
   */
  public void setImageSourceInfo(int imageWidth, int imageHeight, boolean flipped) {
    synchronized (lock) {
      // Clamped to at least 1 so the aspect ratio division in updateTransformMatrix never divides
      // by zero.
      this.imageWidth = Math.max(imageWidth, 1);
      this.imageHeight = Math.max(imageHeight, 1);
      this.flipped = flipped;
      this.dirty = true;
    }
    postInvalidate();
  }

  // recalculate transform matrix if dirty
  private void updateTransformMatrix() {
    // imageWidth and imageHeight are 0 until setImageSourceInfo runs. Until then, scale stays 1
    // and offsets stay 0.
    if (!dirty || imageWidth <= 0 || imageHeight <= 0) {
      return;
    }
    final float thisAspectRatio = (float) getWidth() / getHeight();
    final float imageAspectRatio = (float) imageWidth / imageHeight;
    offsetX = 0F;
    offsetY = 0F;
    // Example: a 1080x1920 view with a 480x640 image gives ratios 0.5625 and 0.75, so the else
    // branch runs. That gives scale = 1920/640 = 3 and offsetX = (1920*0.75 - 1080)/2 = 180, with
    // offsetY = 0.
    if (thisAspectRatio > imageAspectRatio) {
      // This overlay View is wider than the image. Scale the image by matching widths, and
      // calculate how much to crop from the top and the bottom.
      scale = (float) getWidth() / imageWidth;
      offsetY = ((float) getWidth() / imageAspectRatio - getHeight()) / 2;
    } else {
      // This overlay View is taller than the image. Scale the image by matching heights, and
      // calculate how much to crop from the left and the right.
      scale = (float) getHeight() / imageHeight;
      offsetX = ((float) getHeight() * imageAspectRatio - getWidth()) / 2;
    }
    transformMatrix.reset();
    transformMatrix.setScale(scale, scale);
    transformMatrix.postTranslate(-offsetX, -offsetY);

    if (flipped) {
      // Mirrors around the view centre, the same flip that translateX applies when flipped is set.
      transformMatrix.postScale(-1F, 1F, getWidth() / 2F, getHeight() / 2F);
    }
    // Cleared only after scale, offsets and matrix are all recomputed.
    dirty = false;
  }

  /**
   * Draws the overlay with its associated graphic objects.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // updateTransformMatrix runs under the lock, so it sees the image size and flip flag from a
    // single setImageSourceInfo call.
    synchronized (lock) {
      updateTransformMatrix();
      for (Graphic graphic : graphics) {
        graphic.draw(canvas);
      }
    }
  }

}
