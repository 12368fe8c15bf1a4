/*
 * Wraps AdobePushNotificationModule's provider method as a javax.inject.Provider. An instance
 * holds the module and one Provider per dependency, and get() resolves all four dependencies
 * before calling the module. The static create builds that instance, while the static
 * provideAdobeServerConfiguration skips it when the dependencies are already in hand.
 */
package com.pelnenix.inject;

import accessor.ServerAccessor;

import extractor.MessageExtractor;

import javax.inject.Provider;

import presenter.NotificationPresenter;

import serverconfig.ServerAccessorConfig;

import suppressor.NotificationSuppressor;

import dagger.internal.Preconditions;

public final class AdobePushNotificationModule_ProvideAdobeServerConfigurationFactory implements Provider<ServerAccessorConfig> {
  private final AdobePushNotificationModule module;
  private final Provider<ServerAccessor> serverAccessorProvider;
  private final Provider<NotificationPresenter> notificationPresenterProvider;
  private final Provider<MessageExtractor> messageExtractorProvider;
  private final Provider<NotificationSuppressor> notificationSupperssorProvider;

  /**
   * Only stores the providers; no dependency is fetched until get() runs.
   */
  public AdobePushNotificationModule_ProvideAdobeServerConfigurationFactory(AdobePushNotificationModule module, Provider<ServerAccessor> serverAccessorProvider, Provider<NotificationPresenter> notificationPresenterProvider, Provider<MessageExtractor> messageExtractorProvider, Provider<NotificationSuppressor> notificationSupperssorProvider) {
    this.module = module;
    this.serverAccessorProvider = serverAccessorProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
    this.messageExtractorProvider = messageExtractorProvider;
    this.notificationSupperssorProvider = notificationSupperssorProvider;
  }

  public static AdobePushNotificationModule_ProvideAdobeServerConfigurationFactory create(AdobePushNotificationModule module, Provider<ServerAccessor> serverAccessorProvider, Provider<NotificationPresenter> notificationPresenterProvider, Provider<MessageExtractor> messageExtractorProvider, Provider<NotificationSuppressor> notificationSupperssorProvider) {
    return new AdobePushNotificationModule_ProvideAdobeServerConfigurationFactory(module, serverAccessorProvider, notificationPresenterProvider, messageExtractorProvider, notificationSupperssorProvider);
  }

  /**
   * This static form takes dependencies that are already resolved, so it can run without a factory
   * instance. The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ServerAccessorConfig provideAdobeServerConfiguration(AdobePushNotificationModule module, ServerAccessor serverAccessor, NotificationPresenter notificationPresenter, MessageExtractor messageExtractor, NotificationSuppressor suppressor) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException here, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideAdobeServerConfiguration(serverAccessor, notificationPresenter, messageExtractor, suppressor));
  }

  @Override
  public ServerAccessorConfig get() {
    // On every call Java resolves the providers left to right: accessor, presenter, extractor,
    // then suppressor. That order matches the static method's parameters, not the
    // ServerAccessorConfig constructor, which the module reorders.
    return provideAdobeServerConfiguration(module, serverAccessorProvider.get(), notificationPresenterProvider.get(), messageExtractorProvider.get(), notificationSupperssorProvider.get());
  }
}
