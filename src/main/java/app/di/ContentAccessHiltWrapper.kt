package app.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt's wrapper of the content access module (AppModule2): installs it in the singleton component.
 */
@Module(includes = [AppModule2::class])
@InstallIn(SingletonComponent::class)
class ContentAccessHiltWrapper
