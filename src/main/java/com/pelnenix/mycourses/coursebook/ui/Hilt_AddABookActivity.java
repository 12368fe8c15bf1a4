package com.pelnenix.mycourses.coursebook.ui;

import android.content.Context;

import com.pelnenix.sdk.foundations.PelnenixActivityV2;

/**
 * The Hilt base of {@link AddABookActivity} (the class its code names AddABookBaseActivity), written as Hilt's Gradle plugin
 * would generate it: the activity is injected once its context is available.
 */
public abstract class Hilt_AddABookActivity extends PelnenixActivityV2 {
    public boolean injected = false;

    public Hilt_AddABookActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_AddABookActivity.this.inject();
            }
        });
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AddABookActivity_GeneratedInjector) generatedComponent()).injectAddABookActivity((AddABookActivity) this);
    }
}
