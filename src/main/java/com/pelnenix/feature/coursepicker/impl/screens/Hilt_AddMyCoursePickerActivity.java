/*
 * Abstract base that injects AddMyCoursePickerActivity's members once its context becomes
 * available: the constructor registers a listener that calls inject(), which casts
 * generatedComponent() to AddMyCoursePickerActivityInjector.
 */
package com.pelnenix.feature.coursepicker.impl.screens;

import android.content.Context;

import com.pelnenix.sdk.foundations.PelnenixActivityV2;

import coursepickerdi.AddMyCoursePickerActivityInjector;

public abstract class Hilt_AddMyCoursePickerActivity extends PelnenixActivityV2 {
    public boolean injected = false;

    public Hilt_AddMyCoursePickerActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_AddMyCoursePickerActivity.this.inject();
            }
        });
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a second context callback returns at once and
        // injection runs only once. The cast requires the running instance to be an
        // AddMyCoursePickerActivity.
        this.injected = true;
        ((AddMyCoursePickerActivityInjector) generatedComponent()).injectAddMyCoursePickerActivity((AddMyCoursePickerActivity) this);
    }
}
