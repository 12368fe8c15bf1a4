/*
 * Dagger members injector that copies a TutorsSubjectsService and a TutorsAnalytics from their
 * providers into the module's two @Inject fields.
 */
package com.pelnenix.tutors;

import com.pelnenix.services.analytics.TutorsAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTutorsSubjectsModule_MembersInjector implements MembersInjector<SearchTutorsSubjectsModule> {
  private final Provider<TutorsSubjectsService> tutorsSubjectsServiceProvider;
  private final Provider<TutorsAnalytics> tutorsAnalyticsProvider;

  public SearchTutorsSubjectsModule_MembersInjector(Provider<TutorsSubjectsService> tutorsSubjectsServiceProvider, Provider<TutorsAnalytics> tutorsAnalyticsProvider) {
    this.tutorsSubjectsServiceProvider = tutorsSubjectsServiceProvider;
    this.tutorsAnalyticsProvider = tutorsAnalyticsProvider;
  }

  public static MembersInjector<SearchTutorsSubjectsModule> create(Provider<TutorsSubjectsService> tutorsSubjectsServiceProvider, Provider<TutorsAnalytics> tutorsAnalyticsProvider) {
    return new SearchTutorsSubjectsModule_MembersInjector(tutorsSubjectsServiceProvider, tutorsAnalyticsProvider);
  }

  /**
   * Calls get() on each provider once per injection, service first and analytics second, and
   * overwrites any value the constructor already stored.
   */
  @Override
  public void injectMembers(SearchTutorsSubjectsModule instance) {
    injectTutorsSubjectsService(instance, tutorsSubjectsServiceProvider.get());
    injectTutorsAnalytics(instance, tutorsAnalyticsProvider.get());
  }

  /**
   * Static so that a component can set a single field without an injector instance; it writes the
   * package-visible field directly, which needs the same package.
   */
  public static void injectTutorsSubjectsService(SearchTutorsSubjectsModule instance,
      TutorsSubjectsService tutorsSubjectsService) {
    instance.tutorsSubjectsService = tutorsSubjectsService;
  }

  public static void injectTutorsAnalytics(SearchTutorsSubjectsModule instance,
      TutorsAnalytics tutorsAnalytics) {
    instance.tutorsAnalytics = tutorsAnalytics;
  }
}
