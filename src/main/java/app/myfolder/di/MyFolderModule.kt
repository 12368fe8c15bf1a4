/*
 * Dagger module that supplies two singletons: a dispatcher provider backed by Dispatchers.IO, and
 * a feature config resolved from its config source. A nested abstract module binds
 * RioAnalyticsTracker to the aliased MyStuffAnalyticsTracker type, because @Binds methods must be
 * abstract.
 */
package app.myfolder.di

import app.analytics.views.MyStuffAnalyticsTracker as AnalyticsTracker
import app.analytics.views.RioAnalyticsTracker
import configapi.ConfigSource
import app.remoteconfig2.resolve
import com.pelnenix.feature.myfolder.api.MyFolderFeatureConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

@Module
class MyFolderModule {

    @Provides
    @Singleton
    fun provideContentTypeProvider(): ContentTypeProvider {
        return DefaultContentTypeProvider()
    }

    @Provides
    @Singleton
    fun provideMyFolderFeatureConfig(
        configProvider: ConfigSource<MyFolderFeatureConfig>,
    ): MyFolderFeatureConfig {
        // Because of @Singleton, resolve() runs at most once per component and every injection
        // site shares that value.
        return configProvider.resolve()
    }

    @Module
    abstract class ContentTypeBindingModule {

        @Binds
        abstract fun bindContentType(tracker: RioAnalyticsTracker): AnalyticsTracker
    }

    class DefaultContentTypeProvider : ContentTypeProvider {
        /**
         * Each call returns the shared IO dispatcher, meant for blocking work.
         */
        override fun getContentType(): CoroutineDispatcher = Dispatchers.IO
    }
}
