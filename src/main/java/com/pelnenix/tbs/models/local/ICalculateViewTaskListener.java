/*
 * Outcome codes for ok, error and cancel, plus callbacks for a ViewCalculationTask completing or
 * failing.
 */
package com.pelnenix.tbs.models.local;

public interface ICalculateViewTaskListener {
    int TASK_CONCLUDED_OK = 0;
    int TASK_CONCLUDED_ERROR = 1;
    int TASK_CONCLUDED_CANCEL = 2;

    void onCalcViewTaskCompleted(ViewCalculationTask mgiCalculationTask);

    void onCalcViewTaskFailed(ViewCalculationTask mgiCalculationTask);
}
