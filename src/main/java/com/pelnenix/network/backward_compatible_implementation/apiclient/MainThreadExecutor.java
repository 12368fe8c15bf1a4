package com.pelnenix.network.backward_compatible_implementation.apiclient;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Runs each command on the main thread; NetworkLayer delivers Volley's results through it.
 */
public class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    public MainThreadExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
