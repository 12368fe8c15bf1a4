/*
 * Supplies the setup object for the Adobe Campaign push-notification server. Its one provider
 * joins an accessor, message extractor, presenter and suppressor into a ServerAccessorConfig
 * tagged ServerType.ADOBE_CAMPAIGN_SERVER, and @Singleton keeps one per component.
 */
package com.pelnenix.inject;

import accessor.ServerAccessor;

import dagger.Module;
import dagger.Provides;

import extractor.MessageExtractor;

import javax.inject.Named;
import javax.inject.Singleton;

import presenter.NotificationPresenter;

import serverconfig.ServerAccessorConfig;
import serverconfig.ServerType;

import suppressor.NotificationSuppressor;

@Module()
public class AdobePushNotificationModule {

	public AdobePushNotificationModule() {
	}

	/**
	 * Provides server accessor configuration
	 */
	@Singleton
	@Provides
	@Named("adobe")
	public ServerAccessorConfig provideAdobeServerConfiguration(ServerAccessor serverAccessor,
	                                                            NotificationPresenter notificationPresenter,
	                                                            MessageExtractor messageExtractor, NotificationSuppressor suppressor) {
		// Injection points must ask for ServerAccessorConfig with @Named("adobe") to get this
		// object. The constructor takes the extractor before the presenter, which is the reverse
		// of this method's parameter order.
		return new ServerAccessorConfig(ServerType.ADOBE_CAMPAIGN_SERVER, serverAccessor, messageExtractor, notificationPresenter, suppressor);
	}


}
