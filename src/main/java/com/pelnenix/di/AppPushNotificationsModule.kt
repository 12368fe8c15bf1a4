/*
 * Dagger module that provides a singleton push provider configuration for the PELNENIX_SERVER type
 * under the "pelnenix_server" name, so it is injected only where that qualifier is used. Through
 * the included Bindings module it also maps the ServerPushConfiguration interface to its Impl
 * class.
 */
package com.pelnenix.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import pushconfig.PushProviderConfig
import pushconfig.PushProviderType
import pushconfig.ServerPushConfiguration
import pushconfig.ServerPushConfigurationImpl
import pushmessages.MessageExtractor
import pushpresentation.NotificationPresenter
import serveraccess.ServerAccessor

@Module(
    includes = [
        AppPushNotificationsModule.Bindings::class
    ]
)
class AppPushNotificationsModule {

    @Provides
    @Named("pelnenix_server")
    @Singleton
    fun providePelnenixServerConfiguration(
        serverAccessor: ServerAccessor,
        messageExtractor: MessageExtractor,
        notificationPresenter: NotificationPresenter
    ): PushProviderConfig = PushProviderConfig(
        PushProviderType.PELNENIX_SERVER,
        serverAccessor,
        messageExtractor,
        notificationPresenter
    )

    @Module
    abstract class Bindings {

        // Any injection of ServerPushConfiguration receives the ServerPushConfigurationImpl that
        // Dagger builds.
        @Binds
        abstract fun bindServerPushConfiguration(serverPushConfigurationImpl: ServerPushConfigurationImpl): ServerPushConfiguration
    }
}
