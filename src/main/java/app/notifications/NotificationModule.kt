/*
 * Dagger module for notification and in-app messaging wiring. It contributes a set of
 * initialization listeners, builds one RouterProvider that wraps the engagement manager, fragment
 * factory and Sprig manager, and supplies a default fragment factory and a no-op Tracker. The
 * nested abstract bindings map the concrete classes onto RemoteConfig, EngagementManager and
 * SprigManager, and those bindings feed the RouterProvider.
 */
package app.notifications

import app.announcements.BrazeProductMessageManager
import app.announcements.EngagementManager
import app.announcements.SprigManager
import app.announcements.SprigManagerImpl
import app.braze.push.PushServerRegistrationScheduler
import app.config3.AppCoroutineScope
import app.config3.InitializationListener
import app.router2.DefaultFragmentFactory
import app.router2.FragmentFactory
import app.router2.RouterProvider
import config.remote.RemoteConfig
import config.remote.RemoteConfigImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [NotificationModule.NotificationBindings::class])
class NotificationModule {

    @Provides
    fun provideTrackers(
        brazeManager: BrazeProductMessageManager,
        registrationWorkScheduler: PushServerRegistrationScheduler,
        sprigManager: SprigManagerImpl,
    ): Set<@JvmSuppressWildcards InitializationListener> =
        setOf(brazeManager, sprigManager, registrationWorkScheduler)

    @Provides
    @Singleton
    fun provideSessionManager(
        brazeManager: EngagementManager,
        fragmentFactory: FragmentFactory,
        sprigManager: SprigManager,
    ): RouterProvider = CompositeManager(
        brazeManager = brazeManager,
        fragmentFactory = fragmentFactory,
        sprigManager = sprigManager,
    )

    @Provides
    @Singleton
    fun provideFragmentFactory(): FragmentFactory = DefaultFragmentFactory()

    /**
     * Each request for Tracker in the component gets the same NoOpTracker instance.
     */
    @Provides
    @Singleton
    fun provideNoOpTracker(appScope: AppCoroutineScope): Tracker = NoOpTracker()

    @Module
    abstract class NotificationBindings {
        @Binds
        abstract fun bindConsentStore(impl: RemoteConfigImpl): RemoteConfig

        // @Singleton on a @Binds method scopes the interface binding, so every injection of
        // EngagementManager in the component shares one instance.
        @Binds
        @Singleton
        abstract fun bindBrazeManager(impl: BrazeProductMessageManager): EngagementManager

        @Binds
        @Singleton
        abstract fun bindSprigManager(impl: SprigManagerImpl): SprigManager
    }

    class NoOpTracker : Tracker

    /**
     * Only the engagement manager goes through the RouterProvider override. fragmentFactory and
     * sprigManager are public properties on this class itself.
     */
    class CompositeManager(
        private val brazeManager: EngagementManager,
        val fragmentFactory: FragmentFactory,
        val sprigManager: SprigManager,
    ) : RouterProvider {

        override fun getBrazeManager(): EngagementManager = brazeManager
    }
}
