/*
 * Registers a Dagger singleton that hands out the course picker's typed remote config holder from
 * the remote config service.
 */
package com.pelnenix.di.features

import com.pelnenix.feature.coursepicker.api.config.CoursePickerConfig
import dagger.Module
import dagger.Provides
import app.remoteconfig2.ConfigProvider
import app.registry.ServiceFactory as RemoteConfigLibraryAPI
import javax.inject.Singleton

/**
 * RemoteConfigLibraryAPI is an import alias of app.registry.ServiceFactory, so provide runs on
 * that service.
 */
@Module
class CoursePickerDependenciesModule {
    /**
     * One shared holder, read from remote config under the key "com_pelnenix_feature_course_picker".
     */
    @Provides
    @Singleton
    fun getConfigProvider(remoteConfigLibraryAPI: RemoteConfigLibraryAPI): ConfigProvider<CoursePickerConfig> =
        remoteConfigLibraryAPI.provide(CoursePickerConfig::class.java, "com_pelnenix_feature_course_picker")
}
