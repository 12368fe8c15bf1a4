/*
 * Fills PAQWrapperActivity's ciceroneProvider field with a RouterProvider taken from the held
 * Provider. injectMembers calls get() on each call, so whether activities share one RouterProvider
 * depends on that provider's scope.
 */
package com.pelnenix.paq.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.router.RouterProvider;

public final class PAQWrapperActivity_MembersInjector implements MembersInjector<PAQWrapperActivity> {
    private final Provider<RouterProvider> ciceroneProvider;

    public PAQWrapperActivity_MembersInjector(Provider<RouterProvider> provider) {
        this.ciceroneProvider = provider;
    }

    public static MembersInjector<PAQWrapperActivity> create(Provider<RouterProvider> provider) {
        return new PAQWrapperActivity_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PAQWrapperActivity pAQWrapperActivity) {
        injectCiceroneProvider(pAQWrapperActivity, this.ciceroneProvider.get());
    }

    /**
     * Static so the component can set the field directly with an instance it already holds; it
     * writes the field itself, so the field cannot be private.
     */
    public static void injectCiceroneProvider(PAQWrapperActivity pAQWrapperActivity, RouterProvider cicerone) {
        pAQWrapperActivity.ciceroneProvider = cicerone;
    }
}
