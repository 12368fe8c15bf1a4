package com.pelnenix.di

import android.content.Context
import app.norbeno.api.DeckDataSource
import app.rateapp.ContextProvider
import app.rateapp.RateAppFeatureApi
import app.rateapp.RateAppHolder
import app.rateapp.RateAppManager
import app.registry.ServiceFactory
import app.search.navigation.RouteHandlerProvider
import app.search2.SearchDependencies
import app.router2.RouterProvider
import app.router.RouterProvider as RouterProvider2
import checklist3.ChecklistRepositoryOwner
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.camera.CameraFeatureAPI
import com.pelnenix.qna.api.QnaAPI
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.startup.ComponentPreLoader

@Module
class FeaturesModule {

    /**
     * Parameter names differ from their types; the list keeps this order when passed to
     * ComponentPreLoader.
     */
    @Provides
    @Singleton
    fun provideComponentPreLoader(
        myFolderAPI: DeckDataSource,
        qnaAPI: QnaAPI,
        bookmarksDataAPI: BookmarksDataAPI,
        norbeNoAPI: SearchDependencies,
        rateAppFeatureApi: RateAppFeatureApi,
        searchAPI: RouteHandlerProvider,
        brazeAPI: RouterProvider,
        navigationLibraryAPI: RouterProvider2,
        imagePickerAPI: CameraFeatureAPI,
        remoteConfigLibraryAPI: ServiceFactory,
        achievementAPI: ChecklistRepositoryOwner,
    ): ComponentPreLoader {
        return ComponentPreLoader(
            listOf(
                myFolderAPI,
                qnaAPI,
                bookmarksDataAPI,
                norbeNoAPI,
                rateAppFeatureApi,
                searchAPI,
                brazeAPI,
                navigationLibraryAPI,
                imagePickerAPI,
                remoteConfigLibraryAPI,
                achievementAPI,
            )
        )
    }

    /**
     * Not scoped, but the manager is stored in RateAppHolder. Only the first call builds it, so
     * the context from later calls is never used.
     */
    @Provides
    fun provideRateAppFeatureApi(
        context: Context
    ): RateAppFeatureApi {
        val dependencies = object :
            ContextProvider {
            override fun getContext(): Context = context
        }
        // Creates the shared instance once (double-checked locking)
        if (RateAppHolder.rateAppManager == null) {
            // The lock is the RateAppHolder object, so every caller competes for the same
            // monitor.
            synchronized(RateAppHolder) {
                if (RateAppHolder.rateAppManager == null) {
                    RateAppHolder.rateAppManager = RateAppManager(dependencies)
                }
            }
        }
        // rateAppManager is a mutable property that cannot be smart-cast, so the elvis is needed; it
        // throws only if the field is null again after the check.
        return RateAppHolder.rateAppManager
            ?: throw IllegalStateException("RateAppApi cannot be null")
    }
}
