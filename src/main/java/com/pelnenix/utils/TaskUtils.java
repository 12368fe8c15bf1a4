/*
 * Keeps separate Android tasks keyed by a caller-chosen string stored as an extra in each task's
 * launch intent. On Lollipop and later, tasks are found again by scanning the app's tasks for that
 * extra. The close methods use the same extra to finish tasks, then bring forward a task launched
 * with ACTION_MAIN or start the main screen. Below Lollipop no lookup happens and the close
 * methods take no action.
 */
package com.pelnenix.utils;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.pelnenix.app.PelnenixStudyApp;

import java.util.List;

public class TaskUtils {

    /**
     * Extra key that marks a task's base intent with its id; the lookup and close methods look
     * only at tasks carrying this key.
     */
    private static final String EXTRA_TASK_ID = "TaskUtils.EXTRA_TASK_ID";

    /**
     * On Lollipop or above, moves an active task with the provided task id ({@link ActivityManager.AppTask})
     * to front if one exists. Otherwise the activity is started in a new task.
     */
    public static void startActivityInNewTask(Context context, Class<?> cls, Bundle preparedParametersBundle, String taskId){
        Intent intent = new Intent(context, cls);
        intent.putExtras(preparedParametersBundle);
        // The id has to be in the launch intent, because later lookups read the extras of each
        // task's base intent.
        intent.putExtra(TaskUtils.EXTRA_TASK_ID, taskId);

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            // With no task lookup available, CLEAR_TOP closes the activities above an existing
            // instance instead of stacking another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            final ActivityManager.AppTask appTask = findExistingTask(context, taskId);
            if(appTask != null){
                // An existing task is brought forward as it is: the new intent and its extras are
                // not delivered, and nothing is started.
                appTask.moveToFront();
                return;
            }
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static ActivityManager.AppTask findExistingTask(Context context, String taskId){
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();

        if(appTasks == null){
            return null;
        }

        // Tasks are checked in the order getAppTasks returns them, and the loop stops at the first
        // match. A task is passed over if it has no base intent, no extras or no task-id key.
        for(ActivityManager.AppTask task : appTasks){
            final ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if(taskInfo.baseIntent == null){
                continue;
            }

            final Bundle baseIntentExtras = taskInfo.baseIntent.getExtras();
            if(baseIntentExtras == null){
                continue;
            }
            if(!baseIntentExtras.containsKey(TaskUtils.EXTRA_TASK_ID)){
                continue;
            }

            final String aTaskId = baseIntentExtras.getString(TaskUtils.EXTRA_TASK_ID);
            if(!aTaskId.equals(taskId)){
                continue;
            }

            return task;
        }

        // Null means no task holds this id, including when getAppTasks returned null.
        return null;
    }

    /**
     * Finishes all active tasks where intent has extra with key TaskUtils.EXTRA_TASK_ID
     */
    public static void closeExistingTask(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            final List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();

            if (appTasks == null) {
                return;
            }

            for (ActivityManager.AppTask task : appTasks) {
                final ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                if (taskInfo.baseIntent == null) {
                    continue;
                }

                final Bundle baseIntentExtras = taskInfo.baseIntent.getExtras();
                if (baseIntentExtras == null) {
                    continue;
                }
                if (!baseIntentExtras.containsKey(TaskUtils.EXTRA_TASK_ID)) {
                    continue;
                }

                // Every tagged task is finished whatever its id value, and that can include the
                // task the caller is running in.
                task.finishAndRemoveTask();
            }
        }
    }

    /**
     * On Lollipop or above, finishes the task with the provided task id and brings the MAIN task
     * to front, or starts the main screen if there is none. Otherwise returns false.
     */
    @SuppressWarnings("deprecation")
    public static boolean closeTaskAndOpenMainScreen(Context context, String taskId) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // When no task has the id, nothing is finished, but the main-screen step below still
            // runs.
            final ActivityManager.AppTask task = findExistingTask(context, taskId);
            if(task != null){
                task.finishAndRemoveTask();
            }

            final ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            final List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            if (appTasks != null) {
                for (ActivityManager.AppTask appTask : appTasks) {
                    final ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                    final Intent intent = taskInfo.baseIntent;
                    // The first task started with ACTION_MAIN is treated as the main task and
                    // brought forward, which ends the call.
                    if (intent != null && Intent.ACTION_MAIN.equals(intent.getAction())) {
                        appTask.moveToFront();
                        return true;
                    }
                }
            }

            // Reached when no ACTION_MAIN task exists or getAppTasks returned null.
            startMainActivity(context);

            return true;
        } else {
            return false;
        }

    }

    private static void startMainActivity(Context context) {
        Intent intent = PelnenixStudyApp.getStudyAppInjector().getIntentProvider().getMainScreenIntent();
        // setFlags replaces any flags the provided intent already had. NEW_TASK allows starting
        // from a non-activity Context, and CLEAR_TASK empties the target task first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

}
