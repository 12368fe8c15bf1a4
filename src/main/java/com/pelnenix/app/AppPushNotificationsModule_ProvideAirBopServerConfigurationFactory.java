/*
 * Dagger factory for the ServerConfiguration named airbop. It keeps the AppPushNotificationsModule
 * and three dependency providers, and it resolves those providers only when get() is called. The
 * object itself is built by the module's provideAirBopServerConfiguration, whose result must not
 * be null.
 */
package com.pelnenix.app;

import javax.inject.Provider;

import messages.MessageExtractor;

import notifications.NotificationPresenter;

import serveraccess.AirBopServerAccessor;

import serverconfig.ServerConfiguration;

import dagger.internal.Preconditions;

public final class AppPushNotificationsModule_ProvideAirBopServerConfigurationFactory implements Provider {
    private final Provider<MessageExtractor> messageExtractorProvider;
    private final Provider<NotificationPresenter> notificationPresenterProvider;
    private final AppPushNotificationsModule module;
    /**
     * These providers are stored as given, and building the factory resolves none of them.
     */
    private final Provider<AirBopServerAccessor> serverAccessorProvider;

    /**
     * Argument order is accessor, presenter, extractor, matching the module method, while the
     * Pelnenix factory takes extractor before presenter. The generic types differ, so a swapped pair
     * fails to compile.
     */
    public AppPushNotificationsModule_ProvideAirBopServerConfigurationFactory(AppPushNotificationsModule module, Provider<AirBopServerAccessor> serverAccessorProvider, Provider<NotificationPresenter> notificationPresenterProvider, Provider<MessageExtractor> messageExtractorProvider) {
        this.module = module;
        this.serverAccessorProvider = serverAccessorProvider;
        this.notificationPresenterProvider = notificationPresenterProvider;
        this.messageExtractorProvider = messageExtractorProvider;
    }

    @Override
    public ServerConfiguration get() {
        // Each call resolves the accessor, presenter and extractor providers afresh, in that
        // order, and calls the module again. The factory keeps no ServerConfiguration, so the
        // @Singleton on the module method does nothing inside this class; if one provider throws,
        // the providers after it are not asked.
        return provideAirBopServerConfiguration(this.module, this.serverAccessorProvider.get(), this.notificationPresenterProvider.get(), this.messageExtractorProvider.get());
    }

    public static AppPushNotificationsModule_ProvideAirBopServerConfigurationFactory create(AppPushNotificationsModule module, Provider<AirBopServerAccessor> serverAccessorProvider, Provider<NotificationPresenter> notificationPresenterProvider, Provider<MessageExtractor> messageExtractorProvider) {
        return new AppPushNotificationsModule_ProvideAirBopServerConfigurationFactory(module, serverAccessorProvider, notificationPresenterProvider, messageExtractorProvider);
    }

    /**
     * Static entry point that needs no factory instance; a null from the module raises
     * NullPointerException through checkNotNullFromProvides instead of being returned.
     */
    public static ServerConfiguration provideAirBopServerConfiguration(AppPushNotificationsModule instance, AirBopServerAccessor serverAccessor, NotificationPresenter notificationPresenter, MessageExtractor messageExtractor) {
        return Preconditions.checkNotNullFromProvides(instance.provideAirBopServerConfiguration(serverAccessor, notificationPresenter, messageExtractor));
    }
}
