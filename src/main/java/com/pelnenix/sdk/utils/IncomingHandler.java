package com.pelnenix.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** A main-thread handler that hands each message to its provider while the provider is still alive. */
public class IncomingHandler extends Handler {
    /** Who handles the messages. */
    public interface IncomingHandlerProvider {
        void handleMessage(Message msg);
    }

    private final WeakReference<IncomingHandlerProvider> provider;

    public IncomingHandler(IncomingHandlerProvider provider) {
        super(Looper.getMainLooper());
        this.provider = new WeakReference<>(provider);
    }

    @Override
    public void handleMessage(Message msg) {
        IncomingHandlerProvider target = provider.get();
        if (target != null) {
            target.handleMessage(msg);
        }
    }
}
