/*
 * Abstract base that injects ImageUploadActivity's members once its context is available; the
 * private _initHiltInternal(), called from the constructor, registers the listener that calls
 * inject().
 */
package com.pelnenix.feature.prep.impl.feature.imageupload;

import android.content.Context;

import com.pelnenix.sdk.foundations.PelnenixActivityV2;

import imageuploaddi.ImageUploadActivityInjector;

public abstract class Hilt_ImageUploadActivity extends PelnenixActivityV2 {
    public boolean injected = false;

    public Hilt_ImageUploadActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ImageUploadActivity.this.inject();
            }
        });
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injector call, so later context callbacks return early and
        // members are injected at most once.
        this.injected = true;
        ((ImageUploadActivityInjector) generatedComponent()).injectImageUploadActivity((ImageUploadActivity) this);
    }
}
