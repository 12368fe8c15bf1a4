/*
 * Base for tasks that measure a step's content. The constructor converts the given margin from dp
 * to pixels and, from the screen widths in UiHelper, derives the available content width in dp for
 * portrait and landscape. Subclasses fill the required widths and the heights, which otherwise
 * stay at UNDEFINED_SIZE. Cancellation only sets a flag that subclasses read through
 * taskCanceled().
 */
package com.pelnenix.tbs.datamodels.local;

import com.pelnenix.sdk.log.Logger;
import com.pelnenix.ui.UiHelper;

public abstract class StepViewCalcTask implements ViewCalculationTask {
    public static final int UNDEFINED_SIZE = -1;
    private boolean taskCanceled = false;
    /**
     * Not assigned in this class; left for subclasses.
     */
    protected TaskCalcService taskService = null;
    protected final  int mIndex;

    protected int
    mContentBodyAllMarginsPx = UNDEFINED_SIZE,
    mContentBodyWidthRequiredPortraitDp = UNDEFINED_SIZE,
    mContentBodyWidthRequiredLandscapeDp = UNDEFINED_SIZE,
    mContentBodyWidthPortraitDp = UNDEFINED_SIZE,
    mContentBodyHeightPortraitPx = UNDEFINED_SIZE,
    mContentBodyWidthLandscapeDp = UNDEFINED_SIZE,
    mContentBodyHeightLandscapePx = UNDEFINED_SIZE;

    public StepViewCalcTask(int index, int layoutWidthMarginsDp){
        mIndex = index;
        // Runs inside the constructor, so an override in a subclass executes before that
        // subclass's own field initializers.
        calculateContentBodyWidth(layoutWidthMarginsDp);
        Logger.d("StepViewCalcTask - constructor index [%d]", mIndex);
    }

    protected void calculateContentBodyWidth(int layoutWidthMarginsDp){
        mContentBodyAllMarginsPx = Math.round(layoutWidthMarginsDp * UiHelper.displayScale);

        // With displayScale 2.0 and a 37 dp margin, margins are 74 px; a 1080 px portrait width
        // gives (1080 - 74) / 2.0 = 503 dp.
        mContentBodyWidthPortraitDp = Math.round((UiHelper.screenWidthPortraitPx - mContentBodyAllMarginsPx)/UiHelper.displayScale);
        mContentBodyWidthLandscapeDp = Math.round((UiHelper.screenWidthLandscapePx - mContentBodyAllMarginsPx)/UiHelper.displayScale);

        Logger.d("StepViewCalcTask:calculateWebViewWidths - index [%d]", mIndex);
    }

    public int getIndex() {
        return mIndex;
    }

    public int getContentBodyWidthPortraitDp() { return mContentBodyWidthPortraitDp; }
    public int getContentBodyWidthRequiredPortraitDp() { return mContentBodyWidthRequiredPortraitDp; }
    public int getContentBodyHeightPortraitPx() { return mContentBodyHeightPortraitPx; }
    public int getContentBodyWidthLandscapeDp() { return mContentBodyWidthLandscapeDp; }
    public int getContentBodyWidthRequiredLandscapeDp() { return mContentBodyWidthRequiredLandscapeDp; }
    public int getContentBodyHeightLandscapePx() { return mContentBodyHeightLandscapePx; }

    /**
     * Only sets the flag; the work stops only where a subclass checks taskCanceled().
     */
    public void cancelTask() {
        taskCanceled = true;
    }

    protected boolean taskCanceled() {
        return taskCanceled;
    }
}
