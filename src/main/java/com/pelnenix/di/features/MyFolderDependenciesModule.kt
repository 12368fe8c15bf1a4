/*
 * Wires the My Folder feature into the app through two singletons. One is a remote config provider
 * keyed by the my_folder feature key. The other is an MtcEditorNavigator, which does not open an
 * editor screen of its own. Instead, it sends the user to HomeActivity through a reset intent,
 * using the router of the activity it is given.
 */
package com.pelnenix.di.features

import android.app.Activity
import app.di2.activityRouter
import app.mystuff.navigation.MtcEditorNavigator
import app.registry.ServiceFactory
import com.pelnenix.home.HomeActivity
import com.pelnenix.home.HomeResetIntentData
import app.routing.FeatureLauncher
import com.pelnenix.feature.myfolder.api.MyFolderFeatureConfig
import dagger.Module
import dagger.Provides
import com.github.terrakok.cicerone.androidx.ActivityScreen
import javax.inject.Singleton
import app.remoteconfig2.ConfigProvider

@Module
class MyFolderDependenciesModule {

    @Singleton
    @Provides
    fun getConfigProvider(
        remoteConfigLibraryAPI: ServiceFactory,
    ): ConfigProvider<MyFolderFeatureConfig> {
        return remoteConfigLibraryAPI.provide(
            config = MyFolderFeatureConfig::class.java,
            featureKey = "com_pelnenix_feature_my_folder",
        )
    }

    @Singleton
    @Provides
    fun getExternalNavigator(appNavigator: FeatureLauncher): MtcEditorNavigator {
        return object : MtcEditorNavigator {
            /**
             * HomeResetIntentData is built with its defaults here. The lambda creates the intent
             * only when the ActivityScreen's intent is requested, not when navigateTo is called.
             */
            override fun navigateToMTCEditor(activity: Activity) {
                // The same activity goes both to activityRouter and to the intent factory, which resets
                // home whatever context it is given.
                activityRouter(activity).navigateTo(
                    ActivityScreen(intentCreator = { HomeActivity.getResetHomeIntent(activity, HomeResetIntentData()) })
                )
            }
        }
    }
}
