/*
 * Dagger wiring for the analytics stack. The nested abstract module maps concrete classes onto the
 * interfaces that consumers inject. The provider methods supply the resolved analytics config, the
 * listeners run at initialization, the session store, default parameters and a session id source.
 * Installing AnalyticsModule brings the nested bindings in through `includes`, so it needs no
 * separate installation. Singleton-scoped providers run once per component; the unscoped ones run
 * on every injection.
 */
package app.analytics.di

import analytics.AnalyticsDefaultParamsProvider
import analytics.AnalyticsPrivacyService
import app.analytics3.AnalyticsTracker as AnalyticsTrackerImpl
import app.privacy.consent.ConsentRepository as PrivacyConsentStateHolder
import android.content.Context
import app.config3.AppConfig
import app.config3.AppCoroutineScope
import app.config3.InitializationListener
import app.analytics.branch.BranchInitializer
import com.pelnenix.analytics.api.AnalyticsConfig
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.DefaultParamsProvider
import com.pelnenix.analytics.api.SessionStore as NewRelicTracker
import ralleto.SdkIdProvider as PrivacyConsentProvider
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolve
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.logging.NewRelicAnalytics

@Module(includes = [AnalyticsModule.AnalyticsBindsModule::class])
object AnalyticsModule {

    @Module
    abstract class AnalyticsBindsModule {

        /**
         * Not scoped here, so how long the AnalyticsTracker instance lives depends only on the
         * scope of AnalyticsTrackerImpl itself.
         */
        @Binds
        abstract fun bindAnalyticsSink(analyticsTracker: AnalyticsTrackerImpl): AnalyticsTracker

        /**
         * Scoped as a singleton, so every PrivacyConsentProvider injection shares one
         * ConsentRepository instance.
         */
        @Binds
        @Singleton
        abstract fun bindPrivacyService(privacyConsentStateHolder: PrivacyConsentStateHolder): PrivacyConsentProvider
    }

    @Provides
    @Singleton
    fun provideAnalyticsConfig(configProvider: ConfigProvider<AnalyticsConfig>): AnalyticsConfig =
        configProvider.resolve()

    @Provides
    fun provideAnalyticsServices(
        analyticsPrivacyService: AnalyticsPrivacyService,
        branchService: BranchInitializer
    ): Set<InitializationListener> {
        // This provides a plain Set<InitializationListener>, not a multibinding, so this method
        // alone decides which listeners are in the set.
        return setOf(analyticsPrivacyService, branchService)
    }

    @Provides
    @Singleton
    fun provideSessionStore(
        context: Context,
        appBuildConfig: AppConfig,
        appScope: AppCoroutineScope
    ): NewRelicTracker {
        // @Singleton limits this to one getInstance call per component, even though the method
        // asks for context, config and scope.
        return NewRelicAnalytics.getInstance(
            context,
            appBuildConfig,
            appScope
        )
    }

    @Provides
    @Singleton
    fun provideAnalyticsDefaults(): DefaultParamsProvider = AnalyticsDefaultParamsProvider

    /** The app's session id, renewed by DynamicSessionIdProvider after its idle timeout. */
    @Provides
    fun provideSessionIdProvider(): com.pelnenix.analytics.api.SessionIdProvider =
        object : com.pelnenix.analytics.api.SessionIdProvider {
            // The getter reads DynamicSessionIdProvider on each access, so callers see the current
            // id rather than one captured when this object was built.
            override val sessionId: String
                get() = com.pelnenix.utils.id_providers.DynamicSessionIdProvider.sessionId.toString()
        }
}
