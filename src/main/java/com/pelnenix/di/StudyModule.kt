/*
 * Supplies app-level objects to Dagger: an in-app-purchase analytics listener, an event factory
 * built on the analytics provider, and a task stack builder that starts at the splash screen. The
 * listener and the task builder are singletons, while the event factory is rebuilt for each
 * injection.
 */
package com.pelnenix.di

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import app.analytics.AnalyticsProvider
import access.state.PromptView
import com.pelnenix.featureconfiguration.analytics.OptimizelyRioEventFactory
import com.pelnenix.iap.IAPAnalyticsListenerImpl
import com.pelnenix.iap.impl.IAPAnalyticsListener
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics
import com.pelnenix.splash.SplashActivity
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Exposes its providers for any Dagger component that installs it.
 */
@Module
class StudyModule {

    @Singleton
    @Provides
    fun provideIAPAnalyticsListener(
        subscriptionAnalytics: SubscriptionAnalytics,
        spinOffUserProvider: PromptView
    ): IAPAnalyticsListener {
        return IAPAnalyticsListenerImpl(subscriptionAnalytics, spinOffUserProvider)
    }

    @Provides
    fun provideOptimizelyRioEventFactory(paramsFactory: AnalyticsProvider): OptimizelyRioEventFactory {
        return OptimizelyRioEventFactory(
            paramsFactory = paramsFactory
        )
    }

    /**
     * Starts a fresh task whose first intent is SplashActivity. The combined flags clear any
     * existing task first, so launching it restarts the app from the splash screen. The builder is
     * a singleton, so every injection point shares this one instance.
     */
    @Singleton
    @Provides
    @Named("main_activity_task_builder")
    fun provideTaskBuilder(context: Context): TaskStackBuilder =
        TaskStackBuilder.create(context).addNextIntent(
            Intent(
                context,
                SplashActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
}
