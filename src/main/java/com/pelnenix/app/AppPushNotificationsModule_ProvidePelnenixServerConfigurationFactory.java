/*
 * Dagger factory behind the pelnenix_server binding. The constructor, create and the static method
 * all take the server accessor, the extractor and the presenter in that order, which is also the
 * order the module method declares. The values therefore pass straight through to
 * providePelnenixServerConfiguration.
 */
package com.pelnenix.app;

import javax.inject.Provider;

import messages.MessageExtractor;

import notifications.NotificationPresenter;

import serveraccess.CheggServerAccessor;

import serverconfig.ServerConfiguration;

import dagger.internal.Preconditions;

/**
 * Builds the pelnenix_server ServerConfiguration; each get() resolves the three providers again and
 * calls the module anew, keeping no instance here.
 */
public final class AppPushNotificationsModule_ProvidePelnenixServerConfigurationFactory implements Provider {
    /**
     * These three providers are read only in get(), never at construction, so building the factory
     * triggers no dependency resolution.
     */
    private final Provider<MessageExtractor> messageExtractorProvider;
    private final Provider<NotificationPresenter> notificationPresenterProvider;
    private final AppPushNotificationsModule module;
    private final Provider<CheggServerAccessor> serverAccessorProvider;

    public AppPushNotificationsModule_ProvidePelnenixServerConfigurationFactory(AppPushNotificationsModule module, Provider<CheggServerAccessor> serverAccessorProvider, Provider<MessageExtractor> messageExtractorProvider, Provider<NotificationPresenter> notificationPresenterProvider) {
        this.module = module;
        this.serverAccessorProvider = serverAccessorProvider;
        this.messageExtractorProvider = messageExtractorProvider;
        this.notificationPresenterProvider = notificationPresenterProvider;
    }

    @Override
    public ServerConfiguration get() {
        // Providers are resolved left to right: accessor, extractor, then presenter; an exception
        // from one stops the rest, and the module method is not called.
        return providePelnenixServerConfiguration(this.module, this.serverAccessorProvider.get(), this.messageExtractorProvider.get(), this.notificationPresenterProvider.get());
    }

    public static AppPushNotificationsModule_ProvidePelnenixServerConfigurationFactory create(AppPushNotificationsModule module, Provider<CheggServerAccessor> serverAccessorProvider, Provider<MessageExtractor> messageExtractorProvider, Provider<NotificationPresenter> notificationPresenterProvider) {
        return new AppPushNotificationsModule_ProvidePelnenixServerConfigurationFactory(module, serverAccessorProvider, messageExtractorProvider, notificationPresenterProvider);
    }

    /**
     * Returns the module's result unchanged when it is non-null; a null becomes a
     * NullPointerException, so callers never receive a null configuration.
     */
    public static ServerConfiguration providePelnenixServerConfiguration(AppPushNotificationsModule instance, CheggServerAccessor serverAccessor, MessageExtractor messageExtractor, NotificationPresenter notificationPresenter) {
        return Preconditions.checkNotNullFromProvides(instance.providePelnenixServerConfiguration(serverAccessor, messageExtractor, notificationPresenter));
    }
}
