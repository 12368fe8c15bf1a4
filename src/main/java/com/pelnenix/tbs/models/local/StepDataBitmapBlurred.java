/*
 * A placeholder step that shows one blurred image, decoded from a drawable resource and shared by
 * every instance through static fields. The constructor decodes that image once, sets all sizes
 * from the image and the screen width, and marks the step loaded. No download or calculation task
 * is involved.
 */
package com.pelnenix.tbs.models.local;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.tbs.solutionssteps.IStepEventListener;
import com.pelnenix.tbs.solutionssteps.StepViewImageBlurred;
import com.pelnenix.ui.UiHelper;
import android.graphics.BitmapFactory;

public class StepDataBitmapBlurred extends StepDataBitmap {
    /**
     * Static, so the image is decoded on the first construction only and reused afterwards; width
     * and height stay -1 until then.
     */
    private static Bitmap blurredImage;
    private static int blurredImageHeight = -1;
    private static int blurredImageWidth = -1;

    public StepDataBitmapBlurred(int chapterIndex, int problemIndex, NetworkLayer networkLayer) {
        super(0, chapterIndex, problemIndex, 2, networkLayer);
        initBlurredImageIfNeeded();
        setupBlurredImage(blurredImage);
        setLoaded(true);
    }

    @Override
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
        // The value 37 is scaled to pixels and subtracted from the screen widths. With scale 2 and
        // a 1080 px portrait width, 74 is subtracted, which gives 1006.
        int marginsPx = Math.round(UiHelper.displayScale * 37.0F);
        mContentBodyWidthPortraitDp = Math.round((UiHelper.screenWidthPortraitPx - marginsPx));
        mContentBodyWidthLandscapeDp = Math.round((UiHelper.screenWidthLandscapePx - marginsPx));
        mContentBodyWidthRequiredPortraitDp = blurredImageWidth;
        mContentBodyWidthRequiredLandscapeDp = mContentBodyWidthRequiredPortraitDp;
        mContentBodyHeightPortraitPx = blurredImageHeight;
        mContentBodyHeightLandscapePx = mContentBodyHeightPortraitPx;
    }

    @Override
    public String getViewClassName() {
        return StepViewImageBlurred.class.getName();
    }

    @Override
    public ViewCalculationTask createCalculationTask() {
        return null;
    }

    /**
     * The body is empty, so the listener is never stored and this step's open or load events reach
     * no one.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void downloadContent(IStepEventListener listener) {

    }
}
