package performance

import app.config3.InitializationListener
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolve
import app.tracing.CompositeTraceTracker
import app.tracing.PerformanceTracer
import com.pelnenix.performance.api.PerformanceConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

/**
 * The performance service times traces through the trackers that the remote config turns on (New
 * Relic's); with none on, its calls do nothing.
 */
@Module(includes = [PerformanceModule.PerformanceBindings::class])
class PerformanceModule {

    @Module
    interface PerformanceBindings {
        /** The New Relic tracer follows the privacy consent once the app initializes. */
        @Binds
        @IntoSet
        fun bindPerformanceTracerInitializer(tracer: PerformanceTracer): InitializationListener
    }

    companion object {
        @Provides
        @Singleton
        fun createPerformanceService(
            newRelicPerformance: PerformanceTracer,
            config: PerformanceConfig
        ): PerformanceService {
            val trackers = ArrayList<PerformanceService>()
            if (config.isNewRelicPerformanceEnabled) {
                trackers.add(newRelicPerformance)
            }
            return CompositeTraceTracker(trackers)
        }

        @Provides
        fun providePerformanceConfig(configProvider: ConfigProvider<PerformanceConfig>): PerformanceConfig =
            configProvider.resolve()
    }
}
