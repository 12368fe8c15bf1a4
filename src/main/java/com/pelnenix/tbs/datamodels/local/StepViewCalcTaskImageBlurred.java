/*
 * Sizes a blurred image step from the bitmap's raw pixel width and height, with no display
 * scaling, rounding or extra padding, and uses the same values for portrait and landscape.
 */
package com.pelnenix.tbs.datamodels.local;

import android.graphics.Bitmap;

import com.pelnenix.sdk.log.Logger;

public class StepViewCalcTaskImageBlurred extends StepViewCalcTaskImage {

    public StepViewCalcTaskImageBlurred(int index, Bitmap bitmap, int layoutWidthMarginsDp) {
        super(index, bitmap, layoutWidthMarginsDp);
    }

    @Override
    protected void setupHeightAndWidth(Bitmap bitmap) {
        // Calculating with initial actual dimensions (without relation to actual overall MARGIN's)
        int imageWidthPx = bitmap.getWidth();
        // Unlike the parent, this reads the bitmap without a null check, so it expects a non-null
        // bitmap.
        mContentBodyWidthRequiredPortraitDp = imageWidthPx; // Portrait
        mContentBodyWidthRequiredLandscapeDp = mContentBodyWidthRequiredPortraitDp; // Landscape

        int imageHeightPx = bitmap.getHeight();
        mContentBodyHeightPortraitPx = imageHeightPx;    // Portrait
        mContentBodyHeightLandscapePx = mContentBodyHeightPortraitPx;   // Landscape

        Logger.d("StepViewImageUrl:setupHeightAndWidth - index[%d], bmp w,h =  [%d, %d]", mIndex, imageWidthPx, imageHeightPx);
    }
}
