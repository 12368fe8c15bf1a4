/*
 * Declares a cancellable task that is started with a TaskCalcService and then reports content body
 * widths in dp and heights in px, for portrait and landscape, plus its own index.
 */
package com.pelnenix.tbs.datamodels.local;

public interface ViewCalculationTask {

    void startTask(TaskCalcService taskCalcService);

    /**
     * cancel the registered calculation task
     */
    void cancelTask();

    int getContentBodyWidthPortraitDp();

    int getContentBodyWidthLandscapeDp();

    int getContentBodyWidthRequiredPortraitDp();

    int getContentBodyWidthRequiredLandscapeDp();

    int getContentBodyHeightPortraitPx();

    int getContentBodyHeightLandscapePx();

    /**
     * Returns index of the task.
     */
    int getIndex();
}
