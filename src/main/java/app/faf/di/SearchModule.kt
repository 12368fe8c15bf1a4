/*
 * Dagger module that builds search-related singletons that need construction code, complementing
 * the @Binds aliases in SearchBindsModule. Most providers create a class directly. The route
 * handler provider is assembled from the intent factory, the remote API and a named
 * DeepLinkHandler. The feature config is resolved from a ConfigProvider. Two small nested classes
 * back the dispatcher provider and the route handler provider.
 */
package app.faf.di

import android.content.Context
import android.content.SharedPreferences
import app.camera.callback.CameraCallbacks
import app.config3.AppConfig
import app.navigation4.DeepLinkHandler
import app.search.frictionless.FrictionlessVariantResolver
import app.search.navigation.ContextIntentFactory
import app.search.navigation.RouteHandlerProvider
import app.search.navigation.SearchIntentFactory
import app.search.navigation.UaeEditorIntentFactory
import app.search.remote.SearchRemoteApi
import access.state.AccessDataSource
import com.pelnenix.auth.api.UserService
import com.pelnenix.feature.search.impl.config.SearchFeatureConfig
import com.pelnenix.featureconfiguration.FeatureConfiguration
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolveConfig
import dagger.Module
import dagger.Provides
import frictionless.flow.FafIntentFactory
import javax.inject.Named
import javax.inject.Singleton
import search.uae.intent.UaeEditorIntentProvider
import uae.editor.EditorPreferences

@Module
class SearchModule {

    @Singleton
    @Provides
    fun createContextIntentFactory(): ContextIntentFactory = FafIntentFactory()

    @Singleton
    @Provides
    fun createRouteHandlerProvider(
        searchScreenFactory: SearchIntentFactory,
        searchRemoteApi: SearchRemoteApi,
        @Named("search_route_handler") routeHandler: DeepLinkHandler
    ): RouteHandlerProvider = SearchRouterImpl(
        screenFactory = searchScreenFactory,
        remoteApi = searchRemoteApi,
        routeHandler = routeHandler
    )

    @Singleton
    @Provides
    fun createFrictionlessVariantResolver(
        context: Context,
        featureConfiguration: FeatureConfiguration,
        backdoorPreferences: SharedPreferences,
        appBuildConfig: AppConfig,
        searchConfig: SearchFeatureConfig,
        subscriptionManager: AccessDataSource,
        userService: UserService
    ): FrictionlessVariantResolver = FrictionlessVariantResolver(
        context = context,
        featureConfiguration = featureConfiguration,
        backdoorPreferences = backdoorPreferences,
        appBuildConfig = appBuildConfig,
        searchConfig = searchConfig,
        subscriptionManager = subscriptionManager,
        userService = userService
    )

    /**
     * RootScopeDispatchers keeps the injected root scope, but the scope does not affect which
     * dispatcher it returns.
     */
    @Singleton
    @Provides
    fun createDispatchersProvider(rootScope: kotlinx.coroutines.CoroutineScope): DispatchersProvider {
        return RootScopeDispatchers(rootScope)
    }

    @Provides
    @Singleton
    fun createSearchIntentFactory(): SearchIntentFactory = search.bottomsheet.SearchIntentFactoryImpl()

    /**
     * The config is resolved when this singleton is first requested, and the same instance is then
     * shared.
     */
    @Provides
    @Singleton
    fun createSearchFeatureConfig(
        configProvider: ConfigProvider<SearchFeatureConfig>,
    ): SearchFeatureConfig = configProvider.resolveConfig()

    /**
     * The CameraCallbacks binding is an EditorPreferences instance built here from the injected
     * Context.
     */
    @Provides
    @Singleton
    fun provideCameraCallbacks(context: Context): CameraCallbacks {
        return EditorPreferences(context)
    }

    @Provides
    @Singleton
    fun createUaeEditorIntentFactory(): UaeEditorIntentFactory {
        return UaeEditorIntentProvider()
    }

    /**
     * Implements DispatchersProvider for createDispatchersProvider. Because dispatchersIO is a
     * getter, every read returns Dispatchers.IO.
     */
    class RootScopeDispatchers(private val rootScope: kotlinx.coroutines.CoroutineScope) : DispatchersProvider {
        // The root scope is held but the IO dispatcher is always returned directly
        override val dispatchersIO: kotlinx.coroutines.CoroutineDispatcher
            get() = kotlinx.coroutines.Dispatchers.IO
    }

    /**
     * Satisfies RouteHandlerProvider by exposing the injected routeHandler as its override.
     */
    class SearchRouterImpl(
        private val screenFactory: SearchIntentFactory,
        private val remoteApi: SearchRemoteApi,
        override val routeHandler: DeepLinkHandler
    ) : RouteHandlerProvider

}
