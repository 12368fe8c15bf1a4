/*
 * Holds the solution currently shown, drives the download of its steps and turns per-step load
 * events into progress counts, analytics events and callbacks to one attached IStepReadyListener.
 * setSolutionData installs new data and resets the counters and the calculation service;
 * downloadStepsContent then hands this object to the SolutionData as its step event listener. Each
 * loaded step may yield a ViewCalculationTask that is pushed to the TaskCalcService, whose
 * completion callbacks come back here and are passed to the matching StepData. Open and close
 * events keep a separate count that allStepsOpen and allStepsClosed read.
 */
package com.pelnenix.tbs.repository;

import android.os.SystemClock;

import com.pelnenix.fullview.FullViewItem;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.services.analytics.BugAnalytics;
import com.pelnenix.services.analytics.PelnenixAnalytics;
import com.pelnenix.tbs.models.local.ICalculateViewTaskListener;
import com.pelnenix.tbs.datamodels.local.SolutionData;
import com.pelnenix.tbs.models.local.StepData;
import com.pelnenix.tbs.models.local.TaskCalcService;
import com.pelnenix.tbs.models.local.ViewCalculationTask;
import com.pelnenix.tbs.solutionssteps.IStepEventListener;
import com.pelnenix.tbs.solutionssteps.IStepReadyListener;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A single injected instance means the counters and current data are shared by every caller, so a
 * new solution has to go through setSolutionData to start its counts from zero.
 */
@Singleton
public class SolutionDataManager implements ICalculateViewTaskListener, IStepEventListener {

    /**
     * Null before any data is set and after startedLoadingSolutions; most getters then return null
     * or false instead of delegating.
     */
    private SolutionData mCurrentSolutionData = null;
    private IStepReadyListener mStepReadyListener;
    private TaskCalcService mTaskCalcService;
    /**
     * Loaded plus failed is compared with the step count to detect completion; both counts are
     * reset to 0 in setSolutionData.
     */
    private int mStepsLoadedCounter = 0;
    private int mStepsFailedCounter = 0;
    /**
     * Net number of opened steps, raised by stepOpened and lowered by stepClosed with no bounds
     * check.
     */
    private int mStepsOpenCounter = 0;

    @Inject
    public SolutionDataManager(TaskCalcService taskCalcService) {
        mTaskCalcService = taskCalcService;
        // Registers for calculation task results; onDestroy removes this registration.
        mTaskCalcService.addListener(this);
    }


    /**
     * Starts as IN_PROGRESS, so getSolutionsCount returns 0 until setStepsLoadState(IDLE) is
     * called.
     */
    private StepsLoadingState stepsLoadState = StepsLoadingState.IN_PROGRESS;


    /**
     * Only one listener is kept; attaching another replaces the previous one.
     */
    public void attachListener(IStepReadyListener listener) {
        mStepReadyListener = listener;
    }


    public void setSolutionData(SolutionData solutionData) {
        mStepsLoadedCounter = 0;
        mStepsFailedCounter = 0;
        mStepsOpenCounter = 0;
        // Calls reset on the calculation service and clears the previous data before replacing it;
        // null is accepted and leaves the manager empty.
        mTaskCalcService.reset();
        if (mCurrentSolutionData != null) {
            mCurrentSolutionData.clear();
        }
        mCurrentSolutionData = solutionData;
    }


    public SolutionData getSolutionData() {
        return mCurrentSolutionData;
    }

    public String getSolutionsContentType() {
        if (mCurrentSolutionData == null) return null;
        return mCurrentSolutionData.getContentType();
    }

    public StepData getStepData(int stepIndex) {
        if (mCurrentSolutionData == null) return null;
        return mCurrentSolutionData.getStepData(stepIndex);
    }

    public ArrayList<StepData> getSteps() {
        if (mCurrentSolutionData == null) return null;
        return mCurrentSolutionData.getSteps();
    }


    public void downloadStepsContent() {
        if (mCurrentSolutionData == null) return;

        // A null or empty step list ends here, because no step event will ever arrive to run the
        // completion check; the listener is told all content arrived with the same true flag a
        // failed load would pass.
        if (mCurrentSolutionData.getSteps() == null || mCurrentSolutionData.getSteps().size() == 0) {
            Map<String, String> bugParams = new PelnenixAnalytics.ParamsBuilder()
                    .append("id", mCurrentSolutionData.getId())
                    .append("chapterIndex", String.valueOf(mCurrentSolutionData.getChapterIndex()))
                    .append("problemIndex", String.valueOf(mCurrentSolutionData.getProblemIndex()))
                    .append("comment", "downloadStepsContent: 0 steps")
                    .build();
            BugAnalytics.getInstance().trackBugWithParams("MOCS-437", "0-step", bugParams);
            if (mStepReadyListener != null) {
                Map<String, String> params = new PelnenixAnalytics.ParamsBuilder()
                        .append("uptimeMillis", Long.valueOf(SystemClock.uptimeMillis()))
                        .append("number-of-steps", mCurrentSolutionData.getSteps() != null ? Integer.valueOf(mCurrentSolutionData.getSteps().size()) : null)
                        .append("loadCounter", Integer.valueOf(mStepsLoadedCounter))
                        .append("failCounter", Integer.valueOf(mStepsFailedCounter))
                        .build();
                BugAnalytics.getInstance().trackBugWithParams("MOCS-522", "all steps received", params);
                mStepReadyListener.allContentReceived(true);
            }
            return;
        }

        Map<String, String> params = new PelnenixAnalytics.ParamsBuilder()
                .append("uptimeMillis", Long.valueOf(SystemClock.uptimeMillis()))
                .append("number-of-steps", Integer.valueOf(mCurrentSolutionData.getSteps().size()))
                .build();
        BugAnalytics.getInstance().trackBugWithParams("MOCS-522", "downloading steps started", params);
        // Step results come back through stepContentLoaded and stepContentLoadFailed on this
        // object.
        mCurrentSolutionData.downloadStepsContent(this);
    }


    public boolean allStepsLoaded() {
        boolean result = false;
        if (mCurrentSolutionData != null && mCurrentSolutionData.getSteps() != null) {
            // Exact equality: with 4 steps, 3 loaded and 1 failed gives 4 == 4 and true, while 3
            // loaded and 0 failed gives false.
            result = (mStepsLoadedCounter + mStepsFailedCounter) == mCurrentSolutionData.getSteps().size();
            Logger.d("loaded[%d], failed [%d], size[%d], result [%b]",
                    mStepsLoadedCounter, mStepsFailedCounter, mCurrentSolutionData.getSteps().size(), result);
        }
        return result;
    }

    @Override
    public void stepContentLoaded(int index) {
        Logger.d("index[%d]", index);
        // Raised before the completion check so the step just loaded counts toward allStepsLoaded.
        mStepsLoadedCounter++;
        PelnenixAnalytics.ParamsBuilder builder = new PelnenixAnalytics.ParamsBuilder()
                .append("uptimeMillis", SystemClock.uptimeMillis())
                .append("loadCounter", mStepsLoadedCounter)
                .append("failCounter", mStepsFailedCounter)
                .append("stepIndex", index);
        if (mCurrentSolutionData != null && mCurrentSolutionData.getSteps() != null) {
            builder.append("number-of-steps", mCurrentSolutionData.getSteps().size());
        }
        Map<String, String> params = builder.build();
        BugAnalytics.getInstance().trackBugWithParams("MOCS-522", "step downloaded", params);

        if (mStepReadyListener != null) {
            mStepReadyListener.onStepContentLoaded(index);
            // This completion check runs only when a listener is attached, and it sets the failure
            // flag when any step failed.
            if (allStepsLoaded()) {
                // Reuses the per-step params with a fresh uptime for the completion event.
                params.put("uptimeMillis", String.valueOf(SystemClock.uptimeMillis()));
                BugAnalytics.getInstance().trackBugWithParams("MOCS-522", "all steps received", params);
                mStepReadyListener.allContentReceived(mStepsFailedCounter > 0);
            }
        }


        // The step is looked up after the listener calls; a null step or a null task means nothing
        // is pushed, otherwise the result returns through onCalcViewTaskCompleted or
        // onCalcViewTaskFailed.
        StepData stepData = getStepData(index);
        if (stepData == null) return;
        ViewCalculationTask calcTask = stepData.createCalculationTask();
        if (calcTask != null) {
            mTaskCalcService.push(calcTask);
        }

    }

    @Override
    public void stepContentLoadFailed(int index) {
        Logger.e("index[%d]", index);
        mStepsFailedCounter++;
        PelnenixAnalytics.ParamsBuilder builder = new PelnenixAnalytics.ParamsBuilder()
                .append("uptimeMillis", SystemClock.uptimeMillis())
                .append("loadCounter", mStepsLoadedCounter)
                .append("failCounter", mStepsFailedCounter)
                .append("stepIndex", index);
        if (mCurrentSolutionData != null && mCurrentSolutionData.getSteps() != null) {
            builder.append("number-of-steps", mCurrentSolutionData.getSteps().size());
        }
        Map<String, String> params = builder.build();
        BugAnalytics.getInstance().trackBugWithParams("MOCS-522", "step failed", params);

        if (mStepReadyListener != null) {
            mStepReadyListener.onStepContentFailed(index);
        }
        // Unlike stepContentLoaded, this completion check runs even without a listener; the flag
        // passed is true because at least this step failed.
        if (allStepsLoaded()) {
            params.put("uptimeMillis", String.valueOf(SystemClock.uptimeMillis()));
            BugAnalytics.getInstance().trackBugWithParams("MOCS-522", "all steps received", params);
            if (mStepReadyListener != null) {
                mStepReadyListener.allContentReceived(true);
            }

        }
    }

    @Override
    public void stepOpened(int index) {
        mStepsOpenCounter++;
        Logger.d("SolutionDataManager:stepOpened - index[%d], count[%d]", index, mStepsOpenCounter);
    }

    @Override
    public void stepClosed(int index) {
        mStepsOpenCounter--;
        Logger.d("SolutionDataManager:stepClosed - index[%d], count[%d]", index, mStepsOpenCounter);
    }

    public boolean allStepsOpen() {
        ArrayList<StepData> steps = getSteps();
        if (steps == null) return false;
        // Compares the open count with the step count, e.g. 5 steps need 5 more opens than closes.
        return mStepsOpenCounter == getSteps().size();
    }

    public boolean allStepsClosed() {
        return mStepsOpenCounter == 0;
    }

    @Override
    public void onCalcViewTaskCompleted(ViewCalculationTask calcViewTask) {
        // The step is looked up by the task's index in the current data; if the data was replaced
        // or cleared and no step exists there, the listener gets a prepare error instead.
        StepData stepData = getStepData(calcViewTask.getIndex());
        if (stepData == null) {
            if (mStepReadyListener != null) {
                mStepReadyListener.onPrepareStepError(calcViewTask.getIndex());
            }
            return;
        }
        // The step receives the finished task before the listener is told, so the listener sees a
        // prepared step.
        stepData.onTaskReady(calcViewTask);
        if (mStepReadyListener != null) {
            mStepReadyListener.onPrepareStepSuccess(calcViewTask.getIndex());
        }
    }

    @Override
    public void onCalcViewTaskFailed(ViewCalculationTask calcViewTask) {
        if (mStepReadyListener != null) {
            mStepReadyListener.onPrepareStepError(calcViewTask.getIndex());
        }

    }

    public void onDestroy() {
        mTaskCalcService.removeListener(this);
    }

    public void prepareFullView() {
        mCurrentSolutionData.prepareFullView();
    }

    public boolean isLastStep(int stepIndex) {
        if (mCurrentSolutionData == null) return false;
        return mCurrentSolutionData.isLast(stepIndex);
    }

    public FullViewItem[] getStepsAsFullViewItems() {
        return getSolutionData() != null ? getSolutionData().getFullViewItemsArr() : null;
    }

    public void startedLoadingSolutions() {
        stepsLoadState = StepsLoadingState.IN_PROGRESS;
        // Passing null through setSolutionData also clears the old data and resets the counters
        // and the calculation service.
        setSolutionData(null);
    }

    public void setStepsLoadState(StepsLoadingState stepsLoadState) {
        this.stepsLoadState = stepsLoadState;
    }


    public int getSolutionsCount() {
        // Steps are counted only in IDLE; during IN_PROGRESS the count is 0.
        if (stepsLoadState == StepsLoadingState.IDLE) {
            return getSteps().size();
        } else {
            return 0;
        }

    }

    public enum StepsLoadingState {
        IN_PROGRESS,
        IDLE
    }

}
