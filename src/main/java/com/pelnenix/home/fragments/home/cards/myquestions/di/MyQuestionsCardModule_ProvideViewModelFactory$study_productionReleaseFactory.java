/*
 * Supplies a MyQuestionsViewModelFactory by calling a MyQuestionsCardModule method with five
 * dependencies: the Application, ConfigData, SubscriptionManager, HasAccessService and a
 * MyQuestionsCardRepository. Each dependency sits behind its own Provider. get() resolves all five
 * on every call before handing them, with the held module, to the static method. That method
 * forwards them to the module in the same order and rejects a null result. Because nothing is
 * cached, the module is consulted anew on each get().
 */
package com.pelnenix.home.fragments.home.cards.myquestions.di;

import android.app.Application;

import com.pelnenix.config.ConfigData;
import com.pelnenix.home.fragments.home.cards.myquestions.MyQuestionsViewModelFactory;
import com.pelnenix.home.fragments.home.cards.myquestions.data.MyQuestionsCardRepository;

import db.HasAccessService;

import javax.inject.Provider;

import subscription.SubscriptionManager;

import dagger.internal.Preconditions;

public final class MyQuestionsCardModule_ProvideViewModelFactory$study_productionReleaseFactory implements Provider<MyQuestionsViewModelFactory> {
  /**
   * Held directly, so each get() reuses this one module object while the five dependencies are
   * resolved afresh.
   */
  private final MyQuestionsCardModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<HasAccessService> hasAccessServiceProvider;

  private final Provider<MyQuestionsCardRepository> myQuestionsCardRepositoryProvider;

  public MyQuestionsCardModule_ProvideViewModelFactory$study_productionReleaseFactory(
      MyQuestionsCardModule module, Provider<Application> applicationProvider,
      Provider<ConfigData> configDataProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<HasAccessService> hasAccessServiceProvider,
      Provider<MyQuestionsCardRepository> myQuestionsCardRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configDataProvider = configDataProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.hasAccessServiceProvider = hasAccessServiceProvider;
    this.myQuestionsCardRepositoryProvider = myQuestionsCardRepositoryProvider;
  }

  @Override
  public MyQuestionsViewModelFactory get() {
    // All five providers are called in constructor order before the module runs, so if any
    // provider throws, the module method is never reached.
    return provideViewModelFactory$study_productionRelease(module, applicationProvider.get(), configDataProvider.get(), subscriptionManagerProvider.get(), hasAccessServiceProvider.get(), myQuestionsCardRepositoryProvider.get());
  }

  /**
   * Only wraps the module and providers; it resolves no dependency, so building the factory has no
   * effect on them until get() is called.
   */
  public static MyQuestionsCardModule_ProvideViewModelFactory$study_productionReleaseFactory create(
      MyQuestionsCardModule module, Provider<Application> applicationProvider,
      Provider<ConfigData> configDataProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<HasAccessService> hasAccessServiceProvider,
      Provider<MyQuestionsCardRepository> myQuestionsCardRepositoryProvider) {
    return new MyQuestionsCardModule_ProvideViewModelFactory$study_productionReleaseFactory(module, applicationProvider, configDataProvider, subscriptionManagerProvider, hasAccessServiceProvider, myQuestionsCardRepositoryProvider);
  }

  /**
   * Static so the same construction can run with instances already in hand. The module's result
   * goes through Preconditions.checkNotNull before it is returned.
   */
  public static MyQuestionsViewModelFactory provideViewModelFactory$study_productionRelease(
      MyQuestionsCardModule instance, Application application, ConfigData configData,
      SubscriptionManager subscriptionManager, HasAccessService hasAccessService,
      MyQuestionsCardRepository myQuestionsCardRepository) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory$study_productionRelease(application, configData, subscriptionManager, hasAccessService, myQuestionsCardRepository));
  }
}
