package com.pelnenix.activities;

import android.content.Context;

import com.pelnenix.sdk.foundations.PelnenixActivityV2;

/**
 * Injects BasePelnenixActivity's fields when the context becomes available. The listener is
 * registered in the constructor so it is in place before that. The cast means every subclass must
 * be a BasePelnenixActivity.
 */
public abstract class HiltPelnenixActivity extends PelnenixActivityV2 {
    private boolean injected = false;

    public HiltPelnenixActivity() {
        super();

        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag keeps injection to a single run, however often inject is called.
        if (!injected) {
            injected = true;
            ((BaseActivityInjector) generatedComponent()).injectBasePelnenixActivity((BasePelnenixActivity) this);
        }
    }
}
