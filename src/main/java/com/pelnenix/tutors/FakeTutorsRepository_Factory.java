/*
 * Dagger factory whose get builds a new FakeTutorsRepository from whatever context the provider
 * supplies. Each call to get creates a fresh repository.
 */
package com.pelnenix.tutors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link FakeTutorsRepository} instances.
 */
public final class FakeTutorsRepository_Factory implements Factory<FakeTutorsRepository> {

    /**
     * Creates a factory for {@link FakeTutorsRepository} instances.
     */
    public FakeTutorsRepository_Factory(Provider<Context> contextProvider) {
        // The assert runs only when assertions are enabled. Otherwise a null provider goes
        // unnoticed until get is called.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FakeTutorsRepository get() {
        return new FakeTutorsRepository(contextProvider.get());
    }

    private final Provider<Context> contextProvider;

    public static Factory<FakeTutorsRepository> create(Provider<Context> contextProvider) {
        return new FakeTutorsRepository_Factory(contextProvider);
    }
}
