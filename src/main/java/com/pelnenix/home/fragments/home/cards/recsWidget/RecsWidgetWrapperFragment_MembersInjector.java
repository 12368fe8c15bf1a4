/*
 * Dagger members injector that stores a RecsWidgetApi provider into RecsWidgetWrapperFragment. It
 * injects the provider itself, not a resolved value, so the fragment decides when get() runs.
 */
package com.pelnenix.home.fragments.home.cards.recsWidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import recswidgetapi.RecsWidgetApi;

public final class RecsWidgetWrapperFragment_MembersInjector implements MembersInjector<RecsWidgetWrapperFragment> {
    private final Provider<RecsWidgetApi> recsWidgetApiProvider;

    public RecsWidgetWrapperFragment_MembersInjector(Provider<RecsWidgetApi> provider) {
        this.recsWidgetApiProvider = provider;
    }

    public static MembersInjector<RecsWidgetWrapperFragment> create(Provider<RecsWidgetApi> provider) {
        return new RecsWidgetWrapperFragment_MembersInjector(provider);
    }

    public static void injectRecsWidgetApiProvider(RecsWidgetWrapperFragment recsWidgetWrapperFragment, Provider<RecsWidgetApi> provider) {
        // Assigns the field directly, so the field must be visible to this class in the same
        // package; a null provider is stored as given.
        recsWidgetWrapperFragment.recsWidgetApiProvider = provider;
    }

    @Override
    public void injectMembers(RecsWidgetWrapperFragment recsWidgetWrapperFragment) {
        // Hands the same provider instance to every fragment this injector fills.
        injectRecsWidgetApiProvider(recsWidgetWrapperFragment, this.recsWidgetApiProvider);
    }
}
