/*
 * Contract that TaskCalcService drives: it calls startTask with itself, calls cancelTask on reset,
 * and logs getIndex; the remaining getters report content body sizes.
 */
package com.pelnenix.tbs.models.local;

public interface ViewCalculationTask {
    void startTask(TaskCalcService service);
    void cancelTask();
    int getIndex();
    int getContentBodyWidthLandscapeDp();
    int getContentBodyHeightLandscapePx();
    int getContentBodyWidthPortraitDp();
    int getContentBodyHeightPortraitPx();
    int getContentBodyWidthRequiredPortraitDp();
    int getContentBodyWidthRequiredLandscapeDp();
}
