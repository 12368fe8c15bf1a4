/*
 * Dagger module that gives the my-courses card its view-model factory, assembled from config,
 * auth-state notifier, lazily resolved courses API and card analytics.
 */
package com.pelnenix.home.fragments.home.cards.mycourses.di

import authstate.AuthStateNotifier
import com.pelnenix.data.ConfigData
import com.pelnenix.home.fragments.home.cards.mycourses.MyCoursesCardViewModelFactoryFactory
import com.pelnenix.home.fragments.home.cards.mycourses.analytics.MyCourseCardAnalytics
import dagger.Module
import dagger.Provides
import courses.MyCoursesApi
import javax.inject.Provider

@Module
class MyCoursesCardModule {

    /**
     * The method has no scope annotation, so each injection creates a new factory. The Provider is
     * passed through unresolved, and the constructor takes it first, ahead of configData.
     */
    @Provides
    fun providesMyCoursesCardViewModelFactoryFactory(
        configData: ConfigData,
        authStateNotifier: AuthStateNotifier,
        myCoursesData: Provider<MyCoursesApi>,
        analytics: MyCourseCardAnalytics
    ) =
        MyCoursesCardViewModelFactoryFactory(myCoursesData, configData, authStateNotifier, analytics)
}
