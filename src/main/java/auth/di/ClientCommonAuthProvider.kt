package auth.di

import app.analytics.AnalyticsProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, exposing the injected factory as a RioFactory.
 */
@Singleton
class ClientCommonAuthProvider @Inject constructor(
    val clientCommonFactory: AnalyticsProvider,
) : RioFactory
