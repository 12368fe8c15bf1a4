/*
 * Supplies an InferredCoursesAPI to the dependency graph by taking one value from each of six
 * injected providers and passing them, with the FeaturesModule, to the module's
 * provideInferredCoursesAPI method. The constructor and create() only store the module and the
 * providers, so no dependency is fetched until get() runs. Each get() reads the providers anew and
 * calls the module again, because this class caches nothing. A null result from the module is
 * rejected by Preconditions.checkNotNullFromProvides instead of being passed on.
 */
package com.pelnenix.di;

import com.pelnenix.analytics.api.AnalyticsService;
import com.pelnenix.network.connection_status.ConnectionData;

import javax.inject.Provider;

import fe.InferredCoursesAPI;

import dagger.internal.Preconditions;

import l5.AuthStateNotifier;

import t8.RioClientCommonFactory;
import t8.RioSDK;

import te.MyCoursesAPI;

public final class FeaturesModule_ProvideInferredCoursesAPIFactory implements Provider<InferredCoursesAPI> {
  /**
   * The module whose provides method does the actual construction; the factory only gathers its
   * arguments and never builds the API itself.
   */
  private final FeaturesModule module;

  private final Provider<MyCoursesAPI> myCoursesApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RioClientCommonFactory> rioClientCommonFactoryProvider;

  private final Provider<AuthStateNotifier> authStateNotifierProvider;

  private final Provider<ConnectionData> connectionDataProvider;

  private final Provider<RioSDK> rioSDKProvider;

  public FeaturesModule_ProvideInferredCoursesAPIFactory(FeaturesModule module,
      Provider<MyCoursesAPI> myCoursesApiProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider,
      Provider<AuthStateNotifier> authStateNotifierProvider,
      Provider<ConnectionData> connectionDataProvider, Provider<RioSDK> rioSDKProvider) {
    this.module = module;
    this.myCoursesApiProvider = myCoursesApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
    this.authStateNotifierProvider = authStateNotifierProvider;
    this.connectionDataProvider = connectionDataProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  @Override
  public InferredCoursesAPI get() {
    // Java evaluates the arguments left to right, so myCoursesApiProvider is asked first and
    // rioSDKProvider last. If any provider throws, the providers after it are not queried and the
    // module method is never called.
    return provideInferredCoursesAPI(module, myCoursesApiProvider.get(), analyticsServiceProvider.get(), rioClientCommonFactoryProvider.get(), authStateNotifierProvider.get(), connectionDataProvider.get(), rioSDKProvider.get());
  }

  public static FeaturesModule_ProvideInferredCoursesAPIFactory create(FeaturesModule module,
      Provider<MyCoursesAPI> myCoursesApiProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider,
      Provider<AuthStateNotifier> authStateNotifierProvider,
      Provider<ConnectionData> connectionDataProvider, Provider<RioSDK> rioSDKProvider) {
    return new FeaturesModule_ProvideInferredCoursesAPIFactory(module, myCoursesApiProvider, analyticsServiceProvider, rioClientCommonFactoryProvider, authStateNotifierProvider, connectionDataProvider, rioSDKProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. The module's result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static InferredCoursesAPI provideInferredCoursesAPI(FeaturesModule instance,
      MyCoursesAPI myCoursesApi, AnalyticsService analyticsService,
      RioClientCommonFactory rioClientCommonFactory, AuthStateNotifier authStateNotifier,
      ConnectionData connectionData, RioSDK rioSDK) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws a
    // NullPointerException otherwise, so callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideInferredCoursesAPI(myCoursesApi, analyticsService, rioClientCommonFactory, authStateNotifier, connectionData, rioSDK));
  }
}
