/*
 * Base for the browser activity that injects its members once a context is available. The
 * constructor registers a listener that calls inject, and injected2 keeps the component injection
 * from running more than once.
 */
package com.pelnenix.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.sdk.foundations.BrowserActivity;

public abstract class Hilt_NanoRepBrowserActivity extends BrowserActivity {
    public boolean injected2 = false;

    public Hilt_NanoRepBrowserActivity() {
        initHiltInternal();
    }

    private void initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_NanoRepBrowserActivity.this.inject();
            }
        });
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so any later call returns at once.
        if (!this.injected2) {
            this.injected2 = true;
            ((ActivityComponent) generatedComponent()).injectNanoRepBrowserActivity((NanoRepBrowserActivity) this);
        }
    }
}
