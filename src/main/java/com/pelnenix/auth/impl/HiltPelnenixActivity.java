/*
 * Base activity whose constructor registers a listener that injects the activity, as a
 * CheckEmailActivity, through CheckEmailComponent once a Context exists.
 */
package com.pelnenix.auth.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.sdk.foundations.PelnenixActivityV2;

public abstract class HiltPelnenixActivity extends PelnenixActivityV2 {

    public boolean injected = false;

    public HiltPelnenixActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final void inject() {
        // Checked and set before injecting, so repeated calls do nothing. A subclass other than
        // CheckEmailActivity fails the cast here.
        if (!injected) {
            injected = true;
            ((CheckEmailComponent) generatedComponent()).injectCheckEmailActivity((CheckEmailActivity) this);
        }
    }
}
