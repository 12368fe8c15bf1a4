/*
 * Runs sign-in plugins in priority tiers. The list is sorted from highest to lowest priority and
 * split into groups of equal priority, and each group goes to a SigninPluginExecutor, which starts
 * the group's plugins and waits for them. Groups run in order, and the first group whose result is
 * not Ok ends the run with that result. Callers get the result either through a callback from a
 * background thread or as an APIError on their own thread.
 */
package com.pelnenix.sdk.auth;

import android.os.Process;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

class PrioritySignInPluginExecutor {

    @Inject
    public PrioritySignInPluginExecutor() {}

    /**
     * An empty list completes at once on the caller's thread. Otherwise the callback runs on a new
     * background-priority thread, and a null callback simply drops the result.
     */
    public void executePlugins(final List<SignInPlugin> plugins, final AuthenticateCallback callback) {
        if (plugins.isEmpty()) {
            if (callback != null) {
                callback.onAuthenticateCompleted(ErrorManager.SdkError.Ok);
            }
        }else{
            Thread t = new Thread(() -> {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ErrorManager.SdkError sdkError = executePlugins(plugins);
                if (callback != null) {
                    callback.onAuthenticateCompleted(sdkError);
                }
            });
            t.start();
        }
    }

    /**
     * Blocks the calling thread until every tier finishes or one fails.
     */
    public void executePluginsWithException(final List<SignInPlugin> plugins) throws APIError {
        final ErrorManager.SdkError sdkError = executePlugins(plugins);
        if (sdkError != ErrorManager.SdkError.Ok) {
            throw new APIError(sdkError.getDescription());
        }
    }

    /**
     * Sorts the caller's list in place, so the caller sees the new order after the call.
     */
    private ErrorManager.SdkError executePlugins(final List<SignInPlugin> plugins) {

        if (plugins.isEmpty()) {
            return ErrorManager.SdkError.Ok;
        }

        //sort descending
        Collections.sort(plugins, new Comparator<SignInPlugin>() {
            @Override
            public int compare(final SignInPlugin o1, final SignInPlugin o2) {
                return o2.getPriority() - o1.getPriority();
            }
        });

        // Equal priorities sit next to each other after sorting, so one pass splits them: [1, 3,
        // 3, 2] sorts to [3, 3, 2, 1] and gives the groups [[3, 3], [2], [1]].
        List<List<SignInPlugin>> prioritiesExecutionList = new ArrayList<>();
        int currentPriority = plugins.get(0).getPriority();
        int index = 0;
        prioritiesExecutionList.add(new ArrayList<>());
        for(SignInPlugin plugin : plugins){
            if (plugin.getPriority() == currentPriority) {
                prioritiesExecutionList.get(index).add(plugin);
            }else{
                index++;
                currentPriority = plugin.getPriority();
                List<SignInPlugin> nextPrioritiesExGroup = new ArrayList<SignInPlugin>();
                nextPrioritiesExGroup.add(plugin);
                prioritiesExecutionList.add(nextPrioritiesExGroup);
            }
        }

        SigninPluginExecutor sigininExecutor = new SigninPluginExecutor();
        for(List<SignInPlugin> group: prioritiesExecutionList){
            ErrorManager.SdkError prioritySdkError = sigininExecutor.executePlugins(group);
            if(prioritySdkError != ErrorManager.SdkError.Ok){
                return prioritySdkError;
            }
        }

        return ErrorManager.SdkError.Ok;
    }
}
