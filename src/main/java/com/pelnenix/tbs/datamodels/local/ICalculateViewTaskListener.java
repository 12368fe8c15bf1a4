/*
 * Callback contract through which a ViewCalculationTask reports completion or failure, with three
 * int codes for how a task concluded.
 */
package com.pelnenix.tbs.datamodels.local;

public interface ICalculateViewTaskListener {

    int TASK_CONCLUDED_OK = 0;
    int TASK_CONCLUDED_ERROR = 1;
    int TASK_CONCLUDED_CANCEL = 2;

    void onCalcViewTaskCompleted(ViewCalculationTask task);

    void onCalcViewTaskFailed(ViewCalculationTask task);
}
