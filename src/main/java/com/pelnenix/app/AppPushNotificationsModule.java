/*
 * Dagger module that supplies a Neolane instance and two ServerConfiguration objects, told apart
 * by the names pelnenix_server and airbop. Both configurations take a MessageExtractor and a
 * NotificationPresenter. They differ in their ServerType and in the accessor class they wrap, and
 * each is marked @Singleton.
 */
package com.pelnenix.app;

import com.neolane.android.v1.Neolane;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import messages.MessageExtractor;

import notifications.NotificationPresenter;

import serveraccess.AirBopServerAccessor;
import serveraccess.CheggServerAccessor;

import serverconfig.ServerConfiguration;
import serverconfig.ServerType;

@dagger.Module
public class AppPushNotificationsModule {
    @Singleton
    @Provides
    public Neolane provideNeolane() {
        return Neolane.getInstance();
    }

    @Singleton
    @Provides
    @Named("pelnenix_server")
    public ServerConfiguration providePelnenixServerConfiguration(CheggServerAccessor serverAccessor,
                                                        MessageExtractor messageExtractor,
                                                        NotificationPresenter notificationPresenter) {
        return new ServerConfiguration(
                ServerType.PELNENIX_SERVER,
                serverAccessor,
                messageExtractor,
                notificationPresenter);
    }

    @Singleton
    @Provides
    @Named("airbop")
    public ServerConfiguration provideAirBopServerConfiguration(AirBopServerAccessor serverAccessor,
                                                        NotificationPresenter notificationPresenter,
                                                        MessageExtractor messageExtractor) {
        // This method takes the presenter before the extractor, yet it passes them to
        // ServerConfiguration in the same extractor-then-presenter order as the pelnenix_server
        // method.
        return new ServerConfiguration(
                ServerType.AIR_BOP_SERVER,
                serverAccessor,
                messageExtractor,
                notificationPresenter);
    }
}
