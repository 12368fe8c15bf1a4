/*
 * Holds the dependencies that every courses card shares and binds a per-screen view name to them,
 * so callers supply only the name.
 */
package com.pelnenix.home.fragments.home.cards.mycourses

import auth.AuthStatusSource as AuthStateNotifier
import com.pelnenix.data.ConfigData
import com.pelnenix.home.fragments.home.cards.mycourses.analytics.MyCourseCardAnalytics
import courses.MyCoursesApi
import javax.inject.Provider

class MyCoursesCardViewModelFactoryFactory(
    private val myCoursesData: Provider<MyCoursesApi>,
    private val configData: ConfigData,
    private val authStateNotifier: AuthStateNotifier,
    private val analytics: MyCourseCardAnalytics
) {
    /**
     * Each call returns a new factory that gets the same dependency objects.
     */
    fun create(viewName: String): MyCoursesCardViewModelFactory = MyCoursesCardViewModelFactory(
        viewName,
        myCoursesData,
        configData,
        authStateNotifier,
        analytics
    )
}
