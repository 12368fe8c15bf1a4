/*
 * Injects HelpActivity once, when its context becomes available, through a listener registered in
 * the constructor so it is set before that. The cast means HelpActivity is the only subclass this
 * can serve.
 */
package com.pelnenix.activities;

import android.content.Context;

public abstract class HiltHelpActivity extends BasePelnenixActivity{
    public boolean injected = false;

    public HiltHelpActivity() {
        super();
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final void inject() {
        // The flag makes repeated inject() calls do nothing after the first.
        if (!injected) {
            injected = true;
            ((HelpActivityInjector) generatedComponent()).injectHelpActivity((HelpActivity) this);
        }
    }
}
