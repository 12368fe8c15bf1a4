/*
 * Dagger factory that builds TutorsSubjectsService from a Context provider and a TutorsAPI
 * provider.
 */
package com.pelnenix.tutors;

import android.content.Context;

import com.pelnenix.tutors.api.TutorsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorsSubjectsService_Factory implements Factory<TutorsSubjectsService> {
    private final Provider<Context> contextProvider;
    private final Provider<TutorsAPI> tutorsAPIProvider;

    public TutorsSubjectsService_Factory(Provider<Context> provider, Provider<TutorsAPI> provider2) {
        this.contextProvider = provider;
        this.tutorsAPIProvider = provider2;
    }

    /**
     * Each call reads both providers and runs the constructor, so each call builds a new service
     * and repeats its startup loading.
     */
    @Override
    public TutorsSubjectsService get() {
        return provideInstance(this.contextProvider, this.tutorsAPIProvider);
    }

    public static TutorsSubjectsService provideInstance(Provider<Context> provider, Provider<TutorsAPI> provider2) {
        return new TutorsSubjectsService(provider.get(), provider2.get());
    }

    /**
     * Static entry point that wraps the two providers in a new factory.
     */
    public static TutorsSubjectsService_Factory create(Provider<Context> provider, Provider<TutorsAPI> provider2) {
        return new TutorsSubjectsService_Factory(provider, provider2);
    }

    /**
     * Builds the service straight from ready values, with no providers involved.
     */
    public static TutorsSubjectsService newTutorsSubjectsService(Context context, TutorsAPI tutorsAPI) {
        return new TutorsSubjectsService(context, tutorsAPI);
    }
}
