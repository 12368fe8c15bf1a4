/*
 * Builds the Kermit SDK's Dagger injector by passing app-wide services into a KermitModule. Every
 * service comes from CommonDependency except the EventBus, which is read from the study app's
 * injector so the SDK posts to the same bus as the app.
 */
package com.pelnenix.app.di;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.kermit.inject.DaggerKermitInjector;
import com.pelnenix.sdk.kermit.inject.KermitInjector;
import com.pelnenix.sdk.kermit.inject.KermitModule;

import org.greenrobot.eventbus.EventBus;

public class KermitDependencyBuilder {

	/**
	 * Returns a new injector on each call, since nothing here caches the result.
	 */
	public static KermitInjector buildKermitInjector() {
		return DaggerKermitInjector.builder()
				.kermitModule(new KermitModule(
						CommonDependency.getApplication(),
						CommonDependency.getIAppBuildConfig(),
						CommonDependency.getAnalyticsService(),
						getEventBus(),
						CommonDependency.getPelnenixAccountManager(),
						CommonDependency.getAuthServices(),
						CommonDependency.getTaskStackBuilder(),
						CommonDependency.getAccountManager(),
						CommonDependency.getAndroidAccountManagerHelper(),
						CommonDependency.getFoundationConfiguration()))
				.build();
	}

	private static EventBus getEventBus() {
		return PelnenixStudyApp.getStudyAppInjector().getEventBus();
	}
}
