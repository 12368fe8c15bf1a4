/*
 * Runs one group of sign-in plugins by starting each plugin and then waiting, and returns Ok only
 * when every plugin reports success. A latch counts all callbacks down, and a counter counts
 * successes down from the plugin count. The single shared callback object keeps the most recent
 * reported error.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

class SigninPluginExecutor {

    private CountDownLatch countDownLatch;
    private AtomicInteger errorCounter;

    private ErrorManager.SdkError executionError;

    @Inject
    public SigninPluginExecutor() {
    }

    private final PluginCallback pluginCallback = new PluginCallback() {
        @Override
        public void pluginCompletedError(SignInPlugin plugin, ErrorManager.SdkError error) {
            executionError = error;
            countDownLatch.countDown();
        }

        @Override
        public void pluginCompletedSuccess(SignInPlugin plugin) {
            errorCounter.decrementAndGet();
            countDownLatch.countDown();
        }
    };

    public ErrorManager.SdkError executePlugins(final List<SignInPlugin> plugins) {
        executionError = null;
        // Both the latch and the counter start at the plugin count. With three plugins and two
        // successes the counter ends at 1, so the stored error is returned. An empty list gives 0
        // and returns Ok at once.
        countDownLatch = new CountDownLatch(plugins.size());
        errorCounter = new AtomicInteger(plugins.size());
        for (SignInPlugin plugin : plugins) {
            plugin.execute(pluginCallback);
        }

        // wait for all plugins to report back, bounded by a timeout
        try {
            countDownLatch.await(36000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }

        ErrorManager.SdkError output = errorCounter.get() == 0 ? ErrorManager.SdkError.Ok
                : executionError;
        // Handles a result that is not Ok but has no stored error, such as when the wait ends
        // before any failure is reported.
        if (output == null) {
            output = ErrorManager.SdkError.UnknownError;
        }
        return output;
    }
}
