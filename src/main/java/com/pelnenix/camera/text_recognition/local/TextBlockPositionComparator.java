package com.pelnenix.camera.text_recognition.local;

import android.graphics.Rect;

import com.google.mlkit.vision.text.Text;

import java.util.Comparator;

/**
 * A comparator class describing the approximate natural reading order of 2 text blocks:
 * top to bottom first, then left to right.
 */
public final class TextBlockPositionComparator implements Comparator {
    /**
     * Compares its two ML-kit text blocks for order.
     *
     * @return  A negative integer, zero, or a positive integer as the first argument is less than,
     * equal to, or greater than the second.
     */
    @Override
    public final int compare(final Object textBlock01Object, final Object textBlock02Object) {

        // declare text block and bounding box representations
        final Text.TextBlock textBlock01 = (Text.TextBlock) textBlock01Object;
        final Text.TextBlock textBlock02 = (Text.TextBlock) textBlock02Object;
        // A null block, or a block with no bounding box, is treated as centered at (0, 0). It
        // sorts as though it sat at the top-left origin.
        final Rect textBlock01BoundingRect = textBlock01 != null ? textBlock01.getBoundingBox() : null;
        final Rect textBlock02BoundingRect = textBlock02 != null ? textBlock02.getBoundingBox() : null;

        // extract block center positions (using default value when necessary)
        final int textBlock01CenterPositionX = textBlock01BoundingRect == null ? 0 : textBlock01BoundingRect.centerX();
        final int textBlock02CenterPositionX = textBlock02BoundingRect == null ? 0 : textBlock02BoundingRect.centerX();
        final int textBlock01CenterPositionY = textBlock01BoundingRect == null ? 0 : textBlock01BoundingRect.centerY();
        final int textBlock02CenterPositionY = textBlock02BoundingRect == null ? 0 : textBlock02BoundingRect.centerY();

        // compute y axis position difference
        final int yAxisDifference;
        // Only an exact tie on center Y falls back to X. Blocks whose centers are one pixel apart
        // vertically are ordered by Y alone.
        yAxisDifference = textBlock01CenterPositionY - textBlock02CenterPositionY;

        // return difference of y axis values or (if necessary) difference of x axis values
        return yAxisDifference != 0 ? yAxisDifference : textBlock01CenterPositionX - textBlock02CenterPositionX;
    }
}
