package com.pelnenix.tbs.models.local;

import android.graphics.Bitmap;

import com.pelnenix.sdk.log.Logger;

/**
 * Blurred images keep their raw bitmap size, with no UiHelper.displayScale scaling and no extra height.
 */
public class StepViewCalcTaskImageBlurred extends StepViewCalcTaskImage {

    public StepViewCalcTaskImageBlurred(int index, Bitmap bitmap, int batchId) {
        super(index, bitmap, batchId);
    }

    /**
     * setup portrait & landscape Heights and widths.
     * overwrite if needed.
     *
     * @param bitmap
     */
    @Override
    protected void setupHeightAndWidth(Bitmap bitmap) {
        // Requires a non-null bitmap; a null one throws NullPointerException inside startTask.
        int w = bitmap.getWidth();
        mContentBodyWidthRequiredPortraitDp = w;
        mContentBodyWidthRequiredLandscapeDp = mContentBodyWidthRequiredPortraitDp;



        int h = bitmap.getHeight();
        mContentBodyHeightPortraitPx = h;
        mContentBodyHeightLandscapePx = mContentBodyHeightPortraitPx;
        Logger.d("StepViewImageUrl:setupHeightAndWidth - index[%d], bmp w,h =  [%d, %d]", mIndex, w, h);
    }
}
