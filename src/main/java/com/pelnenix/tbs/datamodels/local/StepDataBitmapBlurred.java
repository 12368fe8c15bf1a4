/*
 * Placeholder step with fixed index 0 and view type 2 that shows a blurred image bundled as a
 * drawable instead of downloaded content. The bitmap and its size are static: decoded on the first
 * construction and shared by every later instance. The constructor fills the layout fields itself
 * and marks the step loaded, so downloadContent does nothing and createCalculationTask returns
 * null, leaving no measurement task to run.
 */
package com.pelnenix.tbs.datamodels.local;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.tbs.solutionssteps.IStepEventListener;
import com.pelnenix.tbs.solutionssteps.StepViewImageBlurred;
import com.pelnenix.ui.UiHelper;

public class StepDataBitmapBlurred extends StepDataBitmap {
    /**
     * Static and shared by all instances; once decoded it is not released or reloaded here.
     */
    private static Bitmap blurredImage = null;
    private static int blurredImageWidth = UNDEFINED_SIZE;
    private static int blurredImageHeight = UNDEFINED_SIZE;

    public StepDataBitmapBlurred(int chapterIndex, int problemIndex, NetworkLayer networkLayer) {
        super(0, chapterIndex, problemIndex, 2, networkLayer);
        initBlurredImageIfNeeded();
        setupBlurredImage(blurredImage);
        setLoaded(true);
    }

    public Bitmap getBitmap() {
        return blurredImage;
    }

    private void initBlurredImageIfNeeded() {
        if (blurredImage == null) {
            blurredImage = BitmapFactory.decodeResource(PelnenixStudyApp.instance().getResources(), R.drawable.solutionblurred);
            blurredImageWidth = blurredImage.getWidth();
            blurredImageHeight = blurredImage.getHeight();
        }
    }

    private void setupBlurredImage(Bitmap blurredImage) {
        // Margins use the same scaling as StepViewCalcTask: at displayScale 2.0, 37 * 2.0 = 74 px,
        // so a 1080 px portrait width gives 1006.
        int contentBodyAllMarginsPx = Math.round(37.0F * UiHelper.displayScale);
        mContentBodyWidthPortraitDp = Math.round(UiHelper.screenWidthPortraitPx - contentBodyAllMarginsPx);
        mContentBodyWidthLandscapeDp = Math.round(UiHelper.screenWidthLandscapePx - contentBodyAllMarginsPx);
        // Required widths and both heights come from the drawable's pixel size and are identical
        // for portrait and landscape.
        mContentBodyWidthRequiredPortraitDp  = blurredImageWidth;
        mContentBodyWidthRequiredLandscapeDp  = mContentBodyWidthRequiredPortraitDp;
        mContentBodyHeightPortraitPx = blurredImageHeight;
        mContentBodyHeightLandscapePx = mContentBodyHeightPortraitPx;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void downloadContent(IStepEventListener mContentLoadedListener) {
    }

    public String getViewClassName() {
        return StepViewImageBlurred.class.getName();
    }

    @Override
    public ViewCalculationTask createCalculationTask() {
        return null;
    }
}
