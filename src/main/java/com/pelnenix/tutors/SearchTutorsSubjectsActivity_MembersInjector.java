/*
 * Dagger members injector for SearchTutorsSubjectsActivity. It first runs the injector for
 * SearchActivity so inherited fields are filled. It then takes a subject service and an analytics
 * object from their providers and writes them straight into the activity's package-visible fields.
 * create only wraps the constructor.
 */
package com.pelnenix.tutors;

import com.pelnenix.search.SearchActivity;
import com.pelnenix.services.analytics.TutorsAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTutorsSubjectsActivity_MembersInjector
        implements MembersInjector<SearchTutorsSubjectsActivity> {

    /**
     * Creates a new SearchTutorsSubjectsActivity_MembersInjector.
     */
    public SearchTutorsSubjectsActivity_MembersInjector(
            MembersInjector<SearchActivity> supertypeInjector,
            Provider<TutorsSubjectsService> tutorsSubjectsServiceProvider,
            Provider<TutorsAnalytics> tutorsAnalyticsProvider) {
        // These asserts check anything only when assertions are enabled. Without them, a null
        // argument is stored and only fails later, inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert tutorsSubjectsServiceProvider != null;
        this.tutorsSubjectsServiceProvider = tutorsSubjectsServiceProvider;
        assert tutorsAnalyticsProvider != null;
        this.tutorsAnalyticsProvider = tutorsAnalyticsProvider;
    }

    @Override
    public void injectMembers(SearchTutorsSubjectsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are injected first, so the activity's own fields are filled only after
        // everything SearchActivity needs is in place.
        supertypeInjector.injectMembers(instance);
        // A new get is made on each injection. Whether two activities share one service depends on
        // how the provider is scoped.
        instance.tutorsSubjectsService = tutorsSubjectsServiceProvider.get();
        instance.tutorsAnalytics = tutorsAnalyticsProvider.get();
    }

    private final MembersInjector<SearchActivity> supertypeInjector;
    private final Provider<TutorsSubjectsService> tutorsSubjectsServiceProvider;
    private final Provider<TutorsAnalytics> tutorsAnalyticsProvider;

    public static MembersInjector<SearchTutorsSubjectsActivity> create(
            MembersInjector<SearchActivity> supertypeInjector,
            Provider<TutorsSubjectsService> tutorsSubjectsServiceProvider,
            Provider<TutorsAnalytics> tutorsAnalyticsProvider) {
        return new SearchTutorsSubjectsActivity_MembersInjector(
                supertypeInjector, tutorsSubjectsServiceProvider, tutorsAnalyticsProvider);
    }
}
