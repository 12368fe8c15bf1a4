/*
 * Runs view calculation tasks one at a time, in push order. push appends a task to the queue and
 * starts it at once if fewer than MAX_TASKS are active. The running task reports back through
 * didComplete, which removes it from the active list, tells every listener of success or failure,
 * and starts the next queued task. reset drops all queued tasks and calls cancelTask on each
 * active one.
 */
package com.pelnenix.tbs.models.local;

import com.pelnenix.analytics.api.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Vector;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class TaskCalcService {

    /**
     * Checked only in push; startNext itself ignores this cap.
     */
    public static final int                              MAX_TASKS         = 1;

    private ArrayList<ViewCalculationTask>               queue             = new ArrayList<ViewCalculationTask>();
    private ArrayList<ViewCalculationTask>               active            = new ArrayList<ViewCalculationTask>();
    private Vector<ICalculateViewTaskListener> mListeners        = new Vector<ICalculateViewTaskListener>();


    @Inject public TaskCalcService(){
        AnalyticsLogger.log("TaskCalcService:constructor");
    }

    private void notifyTaskComplete(ViewCalculationTask task){
        for (ICalculateViewTaskListener lstr: mListeners){
            lstr.onCalcViewTaskCompleted(task);
        }
    }

    private void notifyTaskCompleteError(ViewCalculationTask task){
        for (ICalculateViewTaskListener lstr: mListeners){
            lstr.onCalcViewTaskFailed(task);
        }
    }

    /**
     * The task is added to active before startTask, so a task that finishes inside startTask is
     * found and removed by didComplete.
     */
    private void startNext(){
        if(!queue.isEmpty()){
            ViewCalculationTask task = queue.remove(0);
            active.add(task);
            AnalyticsLogger.log("TaskCalcService:startNext - task [%d], queue [%d], active[%d]", task.getIndex(), queue.size(), active.size());
            task.startTask(TaskCalcService.this);
        }
    }

    public void addListener(ICalculateViewTaskListener lstr){
        mListeners.add(lstr);
        AnalyticsLogger.log("TaskCalcService:addListener - size = [%d]", mListeners.size());
    }

    /**
     * Exit status 0 means success and any other value means failure; listeners hear about this
     * task before the next queued one starts.
     */
    public void didComplete(ViewCalculationTask task, int exitstatus){
        active.remove(task);
        AnalyticsLogger.log("TaskCalcService:didComplete - task [%d], queue [%d], active[%d]", task.getIndex(), queue.size(), active.size());

        if (exitstatus == 0){
            notifyTaskComplete(task);
        }
        else{
            notifyTaskCompleteError(task);
        }

        startNext();
    }

    /**
     * Example: with one task already active, push only queues (queue 1, active 1); the new task
     * starts when the active one calls didComplete.
     */
    public void push(ViewCalculationTask task){
        queue.add(task);
        AnalyticsLogger.log("TaskCalcService:push - task [%d], queue [%d], active[%d]", task.getIndex(), queue.size(), active.size());

        //If there is space available, run immediately.
        if(active.size() < MAX_TASKS){
            startNext();
        }
    }

    public void removeListener(ICalculateViewTaskListener lstr){
        mListeners.remove(lstr);
        AnalyticsLogger.log("TaskCalcService:removeListener - size = [%d]", mListeners.size());
    }

    /**
     * Queued tasks are dropped without notifying listeners; active tasks are asked to cancel and
     * then removed from active.
     */
    public void reset(){
        queue.clear();

        if (!active.isEmpty()){
            //Issue a cancel request.
            for (ViewCalculationTask task:active){
                task.cancelTask();
            }
            active.clear();
        }

        AnalyticsLogger.log("TaskCalcService:reset - queue [%d], active[%d]", queue.size(), active.size());
    }
}
