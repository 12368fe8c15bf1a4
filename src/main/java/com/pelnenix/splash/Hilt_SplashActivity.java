/*
 * Hilt base class for SplashActivity, which it reaches through PelnenixActivityV2 and injects
 * through SplashActivityInjector. Because inject() is overridden, the listener that the parent
 * constructor registered also calls this version. The injected flag here makes the second of the
 * two listener callbacks do nothing.
 */
package com.pelnenix.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.sdk.foundations.PelnenixActivityV2;

import app.splash.SplashActivityInjector;

public abstract class Hilt_SplashActivity extends PelnenixActivityV2
{
    public Hilt_SplashActivity()
    {
        super();
        _initHiltInternal();
    }

    /**
     * Registers a second listener alongside the one PelnenixActivityV2's constructor adds. Both end
     * up calling this override of inject().
     */
    public final void _initHiltInternal()
    {
        this.addOnContextAvailableListener(new OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable(Context context)
            {
                inject();
            }
        });
    }

    @Override
    public final void inject()
    {
        // This flag is separate from the parent's private one, so the first callback injects the
        // SplashActivity members and the second one returns.
        if (!injected)
        {
            injected = true;
            ((SplashActivityInjector) generatedComponent()).injectSplashActivity(
                    (SplashActivity) this);
        }
    }

    public boolean injected = false;
}
