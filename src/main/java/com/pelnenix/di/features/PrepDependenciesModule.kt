/*
 * Provides the prep feature's remote config holder and its outward navigator as Dagger singletons.
 * The navigator is a single lambda that inspects the requested direction and routes it to the More
 * tab helper, to AppNavigator or to the fragment's NavigationFacade.
 */
package com.pelnenix.di.features

import com.pelnenix.feature.prep.api.PrepFeatureConfig
import com.pelnenix.feature.search.api.BESearchTab
import dagger.Module
import dagger.Provides
import app.remoteconfig2.ConfigProvider
import f6.NavigationFacade
import app.registry.ServiceFactory as RemoteConfigLibraryAPI
import gp.MoreTabNavigationHelper
import javax.inject.Singleton
import lq.AppNavigator
import yj.PrepDestinations
import yj.PrepExternalNavigator

@Module
class PrepDependenciesModule {

    /**
     * One shared holder, read from remote config under the key "com_pelnenix_feature_prep".
     */
    @Provides
    @Singleton
    fun getConfigProvider(remoteConfigLibraryAPI: RemoteConfigLibraryAPI): ConfigProvider<PrepFeatureConfig> =
        remoteConfigLibraryAPI.provide(PrepFeatureConfig::class.java, "com_pelnenix_feature_prep")

    @Provides
    @Singleton
    fun getExternalNavigator(
        appNavigator: AppNavigator,
        externalNavigationHelper: MoreTabNavigationHelper
    ): PrepExternalNavigator {
        // OpenMoreTab is compared by equality, while the other directions are checked by type; a
        // direction that matches no branch does nothing.
        return PrepExternalNavigator { direction, fragment ->
            if (direction == PrepExternalNavigator.Direction.OpenMoreTab) {
                externalNavigationHelper.openMoreTab()
            } else if (direction is PrepExternalNavigator.Direction.OpenFlashcards) {
                val activity = fragment.requireActivity()
                // Flashcards open as the search screen with its flashcards tab selected and the
                // camera off.
                appNavigator.goToSearch(activity, toCamera = false, initialTab = BESearchTab.FLASHCARDS)
            } else if (direction is PrepExternalNavigator.Direction.Authenticate) {
                val activity = fragment.requireActivity()
                appNavigator.navigateToAuthenticate(activity)
            } else if (direction is PrepExternalNavigator.Direction.NavigateToRoot) {
                // Root navigation goes through the fragment's NavigationFacade, so no activity is
                // needed here.
                NavigationFacade.fromFragment(fragment).navigate(PrepDestinations.Root)
            }
        }
    }


}
