/*
 * Builds a new PromotionRepository each time get is called, asking each of the three providers for
 * a value once per call. The asserts check that the providers are non-null only when assertions
 * are enabled, which the JVM leaves off by default. Any single-instance guarantee for the
 * repository must come from whatever holds this factory, not from the factory itself.
 */
package com.pelnenix.promotions;

import android.content.Context;

import com.pelnenix.tbs.api.TBSApi;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PromotionRepository_Factory implements Factory<PromotionRepository> {
    private final Provider<Context> contextProvider;
    private final Provider<TBSApi> tbsApiProvider;
    private final Provider<EventBus> eventBusProvider;

    public PromotionRepository_Factory(Provider<Context> contextProvider, Provider<TBSApi> tbsApiProvider, Provider<EventBus> eventBusProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert tbsApiProvider != null;
        this.tbsApiProvider = tbsApiProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override public PromotionRepository get() {
        return new PromotionRepository(contextProvider.get(), tbsApiProvider.get(), eventBusProvider.get());
    }

    public static Factory<PromotionRepository> create(Provider<Context> contextProvider, Provider<TBSApi> tbsApiProvider, Provider<EventBus> eventBusProvider) {
        return new PromotionRepository_Factory(contextProvider, tbsApiProvider, eventBusProvider);
    }
}
