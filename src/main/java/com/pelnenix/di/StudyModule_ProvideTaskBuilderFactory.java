/*
 * Supplies an androidx TaskStackBuilder made by StudyModule from a Context, pulling the Context
 * from its provider on every get and keeping nothing between calls.
 */
package com.pelnenix.di;

import android.content.Context;

import androidx.core.app.TaskStackBuilder;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StudyModule_ProvideTaskBuilderFactory implements Provider {
    private final StudyModule module;
    private final Provider<Context> contextProvider;

    public StudyModule_ProvideTaskBuilderFactory(StudyModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static StudyModule_ProvideTaskBuilderFactory create(StudyModule module, Provider<Context> contextProvider) {
        return new StudyModule_ProvideTaskBuilderFactory(module, contextProvider);
    }

    /**
     * The builder returned by the module is checked with Preconditions before it is handed back.
     */
    public static TaskStackBuilder provideTaskBuilder(StudyModule module, Context context) {
        TaskStackBuilder provideTaskBuilder = module.provideTaskBuilder(context);
        Preconditions.checkNotNull(provideTaskBuilder);
        return provideTaskBuilder;
    }

    @Override // javax.inject.Provider
    public TaskStackBuilder get() {
        // Each call asks contextProvider for a Context and the module for a builder, so repeated
        // calls return whatever the module makes each time rather than a stored builder.
        return provideTaskBuilder(this.module, this.contextProvider.get());
    }
}
