package com.pelnenix.tbs.models.local;

import com.pelnenix.sdk.log.Logger;
import com.pelnenix.ui.UiHelper;

/**
 * Base for the measuring tasks. Widths come from the values in g minus the margins. Heights and
 * required widths stay UNDEFINED_SIZE unless a subclass sets them.
 */
abstract public class StepViewCalcTask implements ViewCalculationTask {

    public final static int UNDEFINED_SIZE = -1;

    private boolean taskCanceled = false;
    protected TaskCalcService taskService = null;
    protected final int mIndex;

    protected int mContentBodyAllMarginsPx = UNDEFINED_SIZE;
    protected int mContentBodyWidthRequiredPortraitDp = UNDEFINED_SIZE; //Actual required width for the body (i.e. text) contained by the step.
    protected int mContentBodyWidthRequiredLandscapeDp = UNDEFINED_SIZE; //Actual required landscape width for the body (i.e. text) contained by the step.

    protected int mContentBodyWidthPortraitDp = UNDEFINED_SIZE;
    protected int mContentBodyHeightPortraitPx = UNDEFINED_SIZE;
    protected int mContentBodyWidthLandscapeDp = UNDEFINED_SIZE;
    protected int mContentBodyHeightLandscapePx = UNDEFINED_SIZE;

    /**
     * Widths are computed inside the constructor, before any subclass fields are assigned, so an
     * override of calculateContentBodyWidth cannot rely on subclass state.
     */
    public StepViewCalcTask(int index, int allMarginsDp) {
        mIndex = index;
        calculateContentBodyWidth(allMarginsDp);
        Logger.d("StepViewCalcTask - constructor index [%d]", mIndex);
    }

    protected void calculateContentBodyWidth(int allMarginsDp) {

        // update actual allowed width of content body
        mContentBodyAllMarginsPx = Math.round(allMarginsDp * UiHelper.displayScale);
        // The margins are converted with UiHelper.displayScale, subtracted, and the result divided back by UiHelper.displayScale. For
        // example, with UiHelper.displayScale = 2 and UiHelper.screenWidthPortraitPx = 1080, 37 becomes 74, and the width is round(1006 / 2) =
        // 503.
        mContentBodyWidthPortraitDp = Math.round((UiHelper.screenWidthPortraitPx - mContentBodyAllMarginsPx) / UiHelper.displayScale);
        mContentBodyWidthLandscapeDp = Math.round((UiHelper.screenWidthLandscapePx - mContentBodyAllMarginsPx) / UiHelper.displayScale);
        Logger.d("StepViewCalcTask:calculateWebViewWidths - index [%d]", mIndex);
    }

    @Override
    public int getIndex() {
        return mIndex;
    }

    @Override
    public int getContentBodyWidthPortraitDp() {
        return mContentBodyWidthPortraitDp;
    }

    @Override
    public int getContentBodyWidthRequiredPortraitDp() {
        return mContentBodyWidthRequiredPortraitDp;
    }

    @Override
    public int getContentBodyHeightPortraitPx() {
        return mContentBodyHeightPortraitPx;
    }

    @Override
    public int getContentBodyWidthLandscapeDp() {
        return mContentBodyWidthLandscapeDp;
    }

    @Override
    public int getContentBodyWidthRequiredLandscapeDp() {
        return mContentBodyWidthRequiredLandscapeDp;
    }

    @Override
    public int getContentBodyHeightLandscapePx() {
        return mContentBodyHeightLandscapePx;
    }


    @Override
    public void cancelTask() {
        // Only raises a flag. Work stops only where a subclass checks taskCanceled().
        taskCanceled = true;
    }

    protected boolean taskCanceled() {
        return taskCanceled;
    }

}
