/*
 * Computes an image's required size directly from a Bitmap, with no WebView involved. startTask
 * checks for cancellation, fills the portrait and landscape width and height fields from the
 * bitmap, and then posts a message to a main-looper Handler whose only action is to report
 * success. Portrait and landscape get the same values.
 */
package com.pelnenix.tbs.models.local;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.ui.UiHelper;

/**
 * this class extends StepViewCalcTask,
 * It has Bitmap that will find its required width & height value
 */
public class StepViewCalcTaskImage extends StepViewCalcTask {

    private final Bitmap bitmap;
    private static final int EXTRA_HEIGHT_TO_IMAGE_DP = 18;

    private Handler mHandler;


    protected final static int IMAGE_EVENT_SIZE_CALCULATED = 1;

    public StepViewCalcTaskImage(int index, Bitmap bitmap, int batchId) {
        super(index, batchId);
        this.bitmap = bitmap;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Any message ends the task regardless of its code; startTask only ever sends
                // IMAGE_EVENT_SIZE_CALCULATED.
                StepViewCalcTaskImage.this.onProcessComplete();
            }
        };

    }

    @Override
    public void startTask(TaskCalcService delegate) {
        taskService = delegate;
        if (taskCanceled()) {
            // 2: task canceled
            delegate.didComplete(this, 2);
            return;
        }
        Logger.d("StepViewCalcTaskImage:startTask - [%d]", mIndex);
        setupHeightAndWidth(bitmap);
        // Posting the message instead of calling onProcessComplete directly means didComplete runs
        // on a later main-loop pass, after startTask has returned.
        mHandler.sendEmptyMessage(IMAGE_EVENT_SIZE_CALCULATED);
    }

    @Override
    protected void calculateContentBodyWidth(int webLeftRightMarginsDp) {
        // Margins in dp are scaled by UiHelper.displayScale and rounded, and that one value is subtracted from both
        // UiHelper.screenWidthPortraitPx and UiHelper.screenWidthLandscapePx.
        mContentBodyAllMarginsPx = Math.round(webLeftRightMarginsDp * UiHelper.displayScale);
        // With margins of 16dp at displayScale 2, the shared margin is 32px, so a portrait screen
        // width of 1080 leaves 1048.
        mContentBodyWidthPortraitDp = Math.round(UiHelper.screenWidthPortraitPx - mContentBodyAllMarginsPx);
        mContentBodyWidthLandscapeDp = Math.round(UiHelper.screenWidthLandscapePx - mContentBodyAllMarginsPx);
        Logger.d("StepViewCalcTask:calculateWebViewWidths - index [%d]", mIndex);
    }

    /**
     * setup portrait & landscape Heights and widths.
     * overwrite if needed.
     *
     * @param bitmap
     */
    protected void setupHeightAndWidth(Bitmap bitmap) {
        // A null bitmap leaves every size field unchanged, and startTask still posts the message
        // that reports success.
        if (null == bitmap) {
            return;
        }

        int w = bitmap.getWidth();
        // Adding 0.5f before rounding pushes the result up: a width of 100 at displayScale 2 gives
        // 200.5, which rounds to 201.
        mContentBodyWidthRequiredPortraitDp = Math.round(w * UiHelper.displayScale + 0.5f);
        mContentBodyWidthRequiredLandscapeDp = mContentBodyWidthRequiredPortraitDp;

        int h = bitmap.getHeight();
        // 18dp is converted to pixels and truncated by the cast; at density 2 this is 36, so a
        // height of 50 at displayScale 2 gives 136.
        int imageExtraHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, StepViewCalcTaskImage.EXTRA_HEIGHT_TO_IMAGE_DP,
                PelnenixStudyApp.instance().getResources().getDisplayMetrics());
        mContentBodyHeightPortraitPx = Math.round(h * UiHelper.displayScale + imageExtraHeight);
        mContentBodyHeightLandscapePx = mContentBodyHeightPortraitPx;
        Logger.d("StepViewImageUrl:setupHeightAndWidth - index[%d], bmp w,h =  [%d, %d]", mIndex, w, h);
    }

    private void onProcessComplete() {
        // A cancel seen here returns without calling didComplete, whereas a cancel seen in
        // startTask reports 2.
        if (taskCanceled()) {
            return;
        }
        // send to delegate that process is completed (0: success)
        taskService.didComplete(StepViewCalcTaskImage.this, 0);
    }


}
