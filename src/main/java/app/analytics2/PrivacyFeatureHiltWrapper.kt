package app.analytics2

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt's wrapper of the privacy feature module (AnalyticsModule): installs it in the singleton
 * component.
 */
@Module(includes = [AnalyticsModule::class])
@InstallIn(SingletonComponent::class)
class PrivacyFeatureHiltWrapper
