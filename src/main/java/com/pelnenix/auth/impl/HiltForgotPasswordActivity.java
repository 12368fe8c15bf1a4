/*
 * Base activity that injects itself as a ForgotPasswordActivity through ForgotPasswordComponent
 * once a Context is available.
 */
package com.pelnenix.auth.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.sdk.foundations.PelnenixActivityV2;

public abstract class HiltForgotPasswordActivity extends PelnenixActivityV2 {

    public boolean injected = false;

    public HiltForgotPasswordActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                HiltForgotPasswordActivity.this.inject();
            }
        });
    }

    @Override
    public final void inject() {
        // The flag makes inject idempotent. The listener and any direct call together inject at
        // most once, and the cast fails for any subclass other than ForgotPasswordActivity.
        if (!injected) {
            injected = true;
            ((ForgotPasswordComponent) generatedComponent()).injectForgotPasswordActivity((ForgotPasswordActivity) this);
        }
    }
}
