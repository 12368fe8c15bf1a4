/*
 * Sizes a step that shows a bitmap, with no web view: width and height come straight from the
 * bitmap's pixel dimensions. startTask computes them synchronously, then posts a message to a
 * main-looper handler, so the service hears of completion on a later turn of the loop rather than
 * inside startTask. Portrait and landscape get the same values.
 */
package com.pelnenix.tbs.datamodels.local;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.ui.UiHelper;

public class StepViewCalcTaskImage extends StepViewCalcTask {
    /**
     * Padding in dp added to the image height, converted to pixels on each calculation.
     */
    private static final int EXTRA_HEIGHT_TO_IMAGE_DP = 18;
    protected static final int IMAGE_EVENT_SIZE_CALCULATED = 1;
    private final Bitmap bitmap;
    private Handler mHandler;

    public StepViewCalcTaskImage(int index, Bitmap bitmap, int layoutWidthMarginsDp) {
        super(index, layoutWidthMarginsDp);
        this.bitmap = bitmap;

        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The only message ever sent is IMAGE_EVENT_SIZE_CALCULATED, so any message
                // completes the task.
                onProcessComplete();
            }
        };
    }


    @Override
    public void startTask(TaskCalcService taskService) {
        this.taskService = taskService;
        if (taskCanceled()) {
            taskService.didComplete(this, 2);
        } else {

            Logger.d("StepViewCalcTaskImage:startTask - [%d]", mIndex);
            setupHeightAndWidth(bitmap);
            // Posting instead of calling didComplete here keeps the service's startNext from
            // running again inside its own push or startNext call.
            mHandler.sendEmptyMessage(IMAGE_EVENT_SIZE_CALCULATED);
        }
    }

    @Override
    protected void calculateContentBodyWidth(int layoutWidthMarginsDp) {
        // Margins are converted from dp to pixels and subtracted from each screen width; e.g. 20
        // dp at a scale of 2.0 is 40 px, so a 720 px portrait width leaves 680.
        mContentBodyAllMarginsPx = Math.round(layoutWidthMarginsDp * UiHelper.displayScale);
        mContentBodyWidthPortraitDp = Math.round(UiHelper.screenWidthPortraitPx - mContentBodyAllMarginsPx);
        mContentBodyWidthLandscapeDp = Math.round(UiHelper.screenWidthLandscapePx - mContentBodyAllMarginsPx);
        Logger.d("StepViewCalcTask:calculateWebViewWidths - index [%d]", mIndex);
    }

    // to be overridden
    protected void setupHeightAndWidth(Bitmap bitmap) {
        // A null bitmap leaves every size field as it was.
        if (bitmap != null) {
            // Calculating with initial actual dimensions + MARGINs
            int imageWidthPx = bitmap.getWidth();
            // Adding 0.5 before rounding pushes exact halves up: 100 px at a scale of 2.0 gives
            // round(200.5) = 201.
            mContentBodyWidthRequiredPortraitDp = Math.round(imageWidthPx * UiHelper.displayScale + 0.5f); // Portrait
            mContentBodyWidthRequiredLandscapeDp = mContentBodyWidthRequiredPortraitDp; // Landscape

            int imageHeightPx = bitmap.getHeight();
            // 18 dp in pixels, computed again on every call.
            int extraHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EXTRA_HEIGHT_TO_IMAGE_DP, PelnenixStudyApp.instance().getResources().getDisplayMetrics());
            mContentBodyHeightPortraitPx = Math.round(imageHeightPx * UiHelper.displayScale + extraHeight);    // Portrait
            mContentBodyHeightLandscapePx = mContentBodyHeightPortraitPx;   // Landscape

            Logger.d("StepViewImageUrl:setupHeightAndWidth - index[%d], bmp w,h =  [%d, %d]", mIndex, imageWidthPx, imageHeightPx);
        }
    }

    private void onProcessComplete() {
        // A task canceled before the message arrives reports nothing to the service.
        if (taskCanceled()) {
            return;
        }
        taskService.didComplete(this, 0);
    }
}
