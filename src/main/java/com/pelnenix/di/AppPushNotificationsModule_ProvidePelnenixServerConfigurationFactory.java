/*
 * Dagger provider that builds a PushProviderConfig by calling AppPushNotificationsModule with a
 * ServerAccessor, a MessageExtractor and a NotificationPresenter. The three providers are stored
 * unevaluated. Each get() call pulls a value from each of them, in that order, and then delegates
 * to the static method, which rejects a null result. Nothing is cached here, so any scoping is
 * left to the component that wraps this factory.
 */
package com.pelnenix.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import pushconfig.PushProviderConfig;
import pushmessages.MessageExtractor;
import pushpresentation.NotificationPresenter;
import serveraccess.ServerAccessor;

/**
 * Implements the raw Provider type, so get() narrows the return type to PushProviderConfig through
 * a covariant override.
 */
public final class AppPushNotificationsModule_ProvidePelnenixServerConfigurationFactory implements Provider {
  private final AppPushNotificationsModule module;

  private final Provider<ServerAccessor> serverAccessorProvider;

  private final Provider<MessageExtractor> messageExtractorProvider;

  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public AppPushNotificationsModule_ProvidePelnenixServerConfigurationFactory(
      AppPushNotificationsModule module,
      Provider<ServerAccessor> serverAccessorProvider, Provider<MessageExtractor> messageExtractorProvider,
      Provider<NotificationPresenter> notificationPresenterProvider) {
    this.module = module;
    this.serverAccessorProvider = serverAccessorProvider;
    this.messageExtractorProvider = messageExtractorProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  @Override
  public PushProviderConfig get() {
    // The providers are only asked for values at this point, so the dependencies are resolved when
    // a config is requested rather than when the factory is built.
    return providePelnenixServerConfiguration(module, serverAccessorProvider.get(), messageExtractorProvider.get(), notificationPresenterProvider.get());
  }

  public static AppPushNotificationsModule_ProvidePelnenixServerConfigurationFactory create(
      AppPushNotificationsModule module,
      Provider<ServerAccessor> serverAccessorProvider, Provider<MessageExtractor> messageExtractorProvider,
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new AppPushNotificationsModule_ProvidePelnenixServerConfigurationFactory(module, serverAccessorProvider, messageExtractorProvider, notificationPresenterProvider);
  }

  /**
   * Static form for callers that already hold the dependencies. Returns the module's result passed
   * through Preconditions.checkNotNullFromProvides.
   */
  public static PushProviderConfig providePelnenixServerConfiguration(
      AppPushNotificationsModule instance, ServerAccessor serverAccessor,
      MessageExtractor messageExtractor, NotificationPresenter notificationPresenter) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providePelnenixServerConfiguration(serverAccessor, messageExtractor, notificationPresenter));
  }
}
