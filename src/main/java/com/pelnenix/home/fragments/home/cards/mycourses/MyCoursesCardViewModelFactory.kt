/*
 * Builds MyCoursesCardViewModel for a ViewModelProvider, passing one card's view name and its
 * shared dependencies straight into the constructor.
 */
package com.pelnenix.home.fragments.home.cards.mycourses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import auth.AuthStatusSource as AuthStateNotifier
import com.pelnenix.data.ConfigData
import com.pelnenix.home.fragments.home.cards.mycourses.analytics.MyCourseCardAnalytics
import courses.MyCoursesApi
import javax.inject.Provider

class MyCoursesCardViewModelFactory(
    private val viewName: String,
    private val myCoursesData: Provider<MyCoursesApi>,
    private val configData: ConfigData,
    private val authStateNotifier: AuthStateNotifier,
    private val analytics: MyCourseCardAnalytics
) : ViewModelProvider.Factory {
    /**
     * Each call builds a new view model from the same stored arguments; modelClass is not
     * consulted.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyCoursesCardViewModel(
            viewName,
            myCoursesData,
            configData,
            authStateNotifier,
            analytics
        ) as T
    }
}
