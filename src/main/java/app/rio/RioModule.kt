/*
 * Dagger module wiring the Rio analytics pieces. It provides singletons for the app dependencies,
 * the event factory, the logged-events database, the Moshi mapper, its adapter factory and the
 * ExperimentSource. The nested RioBindings interface, pulled in through includes, maps
 * EventFactoryProviderImpl and RioTracker onto their interfaces. The DAO is provided without scope
 * from the singleton database.
 */
package app.rio

import android.content.Context
import analytics.rio.DeviceInfo
import analytics.rio.EventFactoryProvider
import analytics.rio.EventFactoryProviderImpl
import analytics.rio.RioEventFactory
import analytics.rio.TimeProvider
import app.analytics.AnalyticsSession
import app.config3.AppCoroutineScope
import newrelic.ExperimentSource
import newrelic.NewRelicConfig
import com.pelnenix.core.rio.api.event_contracts.SerializeNull
import com.pelnenix.core.rio.impl.persistence.LoggedEventsDatabase
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import com.squareup.moshi.Moshi
import javax.inject.Named
import javax.inject.Singleton
import json.adapters.RioAdapterFactory
import rio.RioTracker
import app.rio.persistence.LoggedEventDao
import app.rio.persistence.LoggedEventsDatabaseHolder

@Module(includes = [RioModule.RioBindings::class])
class RioModule {

    @Provides
    @Singleton
    fun provideAppDependencies(
        appScope: AppCoroutineScope
    ): AppDependencies {
        // The scope passed in becomes rootScope, and the IO dispatcher comes from the
        // implementation.
        return AppDependenciesImpl(appScope)
    }

    /**
     * The extra common properties need a binding named "rio_additional_common_properties"
     * somewhere in the graph. Without one, this provider cannot be satisfied.
     */
    @Provides
    @Singleton
    fun provideCommonProperties(
        deviceProperties: DeviceInfo,
        timeProvider: TimeProvider,
        @Named("rio_additional_common_properties") additionalCommonProperties: NewRelicConfig,
    ): RioEventFactory {

        return RioEventFactory(
            deviceProperties,
            timeProvider,
            additionalCommonProperties,
        )
    }

    /**
     * Not scoped, so each injection asks the one database for its DAO.
     */
    @Provides
    fun provideLoggedEventsDao(loggedEventsDatabase: LoggedEventsDatabase): LoggedEventDao {
        return loggedEventsDatabase.loggedEventsDao()
    }

    @Provides
    @Singleton
    fun provideLoggedEventsDatabase(context: Context): LoggedEventsDatabase {
        // The holder decides how the database instance is created or reused. This provider only
        // caches what it returns.
        return LoggedEventsDatabaseHolder.getDatabase(context)
    }

    /**
     * SerializeNull.factory is registered before the Rio adapter factory; keep that order when
     * adding factories.
     */
    @Provides
    @Singleton
    fun provideJsonMapper(adapterFactory: RioAdapterFactory): Moshi =
        Moshi.Builder()
            .add(SerializeNull.factory)
            .add(adapterFactory)
            .build()

    @Provides
    @Singleton
    fun provideAdapterFactory(): RioAdapterFactory =
        RioAdapterFactory()

    /**
     * The ExperimentSource is whatever getEventFactory returns from the bound
     * EventFactoryProviderImpl.
     */
    @Provides
    @Singleton
    fun provideRioEvents(
        rioEventsFactory: EventFactoryProvider
    ): ExperimentSource {
        return rioEventsFactory.getEventFactory()
    }


    /**
     * rootScope comes from injection; dispatchersIO returns Dispatchers.IO on every read.
     */
    class AppDependenciesImpl(override val rootScope: AppCoroutineScope): AppDependencies {
        override val dispatchersIO: CoroutineDispatcher
            get() = Dispatchers.IO
    }

    @Module
    interface RioBindings {

        @Binds
        fun bindEventFactoryProvider(eventFactoryProviderImpl: EventFactoryProviderImpl): EventFactoryProvider

        @Binds
        fun bindAnalyticsSession(rioTracker: RioTracker): AnalyticsSession
    }
}
