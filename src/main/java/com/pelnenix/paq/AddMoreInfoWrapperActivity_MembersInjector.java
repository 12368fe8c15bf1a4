/*
 * Dagger members injector that puts QnaAPI and RouterProvider providers into an
 * AddMoreInfoWrapperActivity's fields. The constructor, or create(), captures both providers.
 * injectMembers() then passes each one to its static setter, QnaAPI first and then the router. The
 * activity receives the providers themselves, so injection resolves no instance.
 */
package com.pelnenix.paq;

import com.pelnenix.qna.api.QnaAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.router.RouterProvider;

public final class AddMoreInfoWrapperActivity_MembersInjector implements MembersInjector<AddMoreInfoWrapperActivity> {
    private final Provider<RouterProvider> navigationLibraryAPIProvider;
    private final Provider<QnaAPI> qnaAPIProvider;

    /**
     * Arguments come in the order QnaAPI then RouterProvider, which is the reverse of the field
     * declarations, and callers must follow this order.
     */
    public AddMoreInfoWrapperActivity_MembersInjector(Provider<QnaAPI> provider, Provider<RouterProvider> provider2) {
        this.qnaAPIProvider = provider;
        this.navigationLibraryAPIProvider = provider2;
    }

    public static MembersInjector<AddMoreInfoWrapperActivity> create(Provider<QnaAPI> provider, Provider<RouterProvider> provider2) {
        return new AddMoreInfoWrapperActivity_MembersInjector(provider, provider2);
    }

    /**
     * Assigns the provider as-is, so no RouterProvider is created here.
     */
    public static void injectNavigationLibraryAPI(AddMoreInfoWrapperActivity addMoreInfoWrapperActivity, Provider<RouterProvider> provider) {
        addMoreInfoWrapperActivity.navigationLibraryAPI = provider;
    }

    /**
     * Stores the provider itself, so no QnaAPI is created during injection.
     */
    public static void injectQnaAPIProvider(AddMoreInfoWrapperActivity addMoreInfoWrapperActivity, Provider<QnaAPI> provider) {
        addMoreInfoWrapperActivity.qnaAPIProvider = provider;
    }

    @Override
    public void injectMembers(AddMoreInfoWrapperActivity addMoreInfoWrapperActivity) {
        injectQnaAPIProvider(addMoreInfoWrapperActivity, this.qnaAPIProvider);
        injectNavigationLibraryAPI(addMoreInfoWrapperActivity, this.navigationLibraryAPIProvider);
    }
}
