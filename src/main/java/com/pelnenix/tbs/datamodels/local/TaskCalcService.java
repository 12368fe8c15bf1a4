/*
 * Runs view-size calculation tasks from a FIFO queue, gated by MAX_TASKS, and tells the registered
 * listeners how each one ended. A task is moved from queue to active before its startTask is
 * called, and it reports back through didComplete, which removes it, notifies the listeners and
 * starts the next queued task. reset drops queued tasks and cancels the active ones.
 */
package com.pelnenix.tbs.datamodels.local;

import com.pelnenix.sdk.inject.AppSingleton;
import com.pelnenix.sdk.log.Logger;

import java.util.ArrayList;
import java.util.Vector;

import javax.inject.Inject;

@AppSingleton
public class TaskCalcService {

	public final static int MAX_TASKS = 1;

	private ArrayList<ViewCalculationTask> queue = new ArrayList<ViewCalculationTask>();
	private ArrayList<ViewCalculationTask> active = new ArrayList<>();

	/**
	 * A Vector, so each add and remove is synchronized.
	 */
	private Vector<ICalculateViewTaskListener> mListeners = new Vector<ICalculateViewTaskListener>();

	@Inject
	public TaskCalcService() {
		Logger.d("TaskCalcService:constructor");
	}

	public void addListener(ICalculateViewTaskListener listener) {
		mListeners.add(listener);
		Logger.d("TaskCalcService:addListener - size = [%d]", mListeners.size());
	}

	public void removeListener(ICalculateViewTaskListener listener) {
		mListeners.remove(listener);
		Logger.d("TaskCalcService:removeListener - size = [%d]", mListeners.size());
	}

	public void push(ViewCalculationTask task) {
		queue.add(task);
		Logger.d("TaskCalcService:push - task [%d], queue [%d], active[%d]", task.getIndex(), queue.size(), active.size());
		// With MAX_TASKS at 1, push only starts work when nothing is active; otherwise the task
		// waits until didComplete frees the slot.
		if (active.size() < MAX_TASKS) {
			startNext();
		}
	}

	private void startNext() {

		if (!queue.isEmpty()) {
			ViewCalculationTask next = queue.remove(0);
			active.add(next);

			Logger.d("TaskCalcService:startNext - task [%d], queue [%d], active[%d]", next.getIndex(), queue.size(), active.size());
			// startTask may report back at once, calling didComplete before this call returns.
			next.startTask(this);
		}
	}

	public void didComplete(ViewCalculationTask task, int result)
	{
		active.remove(task);

		Logger.d("TaskCalcService:didComplete - task [%d], queue [%d], active[%d]", task.getIndex(), queue.size(), active.size());

		// Only result 0 counts as success; any other code, such as 1 for an error or 2 for a
		// cancel, goes to the failure callback.
		if (result == 0) {
			notifyTaskComplete(task);
		} else {
			notifyTaskCompleteError(task);
		}
		startNext();
	}


	private void notifyTaskCompleteError(ViewCalculationTask task) {
		for (ICalculateViewTaskListener listener : mListeners) {
			listener.onCalcViewTaskFailed(task);
		}
	}


	private void notifyTaskComplete(ViewCalculationTask task) {
		for (ICalculateViewTaskListener listener : mListeners) {
			listener.onCalcViewTaskCompleted(task);
		}
	}

	public void reset() {
		queue.clear();

		if (!active.isEmpty()) {
			for (ViewCalculationTask task : active) {
				// Canceled tasks may still report through didComplete later; because active is
				// cleared here, the remove there finds nothing.
				task.cancelTask();
			}
			active.clear();
		}

		Logger.d("TaskCalcService:reset - queue [%d], active[%d]", queue.size(), active.size());
	}
}
