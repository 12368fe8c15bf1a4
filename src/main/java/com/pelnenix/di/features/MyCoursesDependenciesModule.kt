/*
 * Binds the my-courses feature's outward interfaces to app-level pieces for Dagger. A singleton
 * callback re-syncs course data through MyCoursesApi. An unscoped config provider builds
 * MyCoursesConfig from ConfigData and Foundation each time it is asked. An unscoped navigator
 * forwards each navigation request to AppNavigator, NavigationFacade or a started Activity, and
 * takes a Fragment's Activity where the target needs one.
 */
package com.pelnenix.di.features

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.data.ConfigData
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import com.pelnenix.feature.search.api.BESearchTab
import dagger.Module
import dagger.Provides
import f6.NavigationFacade
import gq.MyCoursesDataImpl
import ii.MyCoursesChangedCallback
import ip.MyCoursesApi
import ip.MyCoursesExternalNavigator
import javax.inject.Provider
import javax.inject.Singleton
import lp.CourseBookConfig
import lp.CourseDashboardConfigProvider
import lp.CourseDashboardFeatures
import lp.MyCoursesConfig
import lq.AppNavigator

@Module
class MyCoursesDependenciesModule {

    /**
     * Takes a Provider so MyCoursesApi is looked up only when syncUserCourses runs, not when the
     * callback is created.
     */
    @Provides
    @Singleton
    fun provideMyCoursesChangedCallbackImpl(
        myCoursesApi: Provider<MyCoursesApi>
    ): MyCoursesChangedCallback {
        return object : MyCoursesChangedCallback {
            /**
             * Requires getMyCoursesData to return a MyCoursesDataImpl; any other implementation
             * makes the cast throw ClassCastException.
             */
            override suspend fun syncUserCourses() {
                (myCoursesApi.get().getMyCoursesData() as MyCoursesDataImpl).syncCourses()
            }
        }
    }

    @Provides
    fun provideMyCoursesConfigProvider(
        configData: ConfigData,
        foundationConfiguration: Foundation
    ): CourseDashboardConfigProvider {
        // The lambda reads ConfigData again on every call, so each result reflects the values
        // present at that moment.
        return CourseDashboardConfigProvider {
            val courseDashboardConfig = configData.courseDashboardConfig
            MyCoursesConfig(
                foundationConfiguration.baseOdinUrl,
                configData.bffEndpoint,
                CourseDashboardFeatures(
                    courseDashboardConfig.hwHelpEnabled,
                    courseDashboardConfig.examPrepEnabled,
                    courseDashboardConfig.addBookEnabled,
                    courseDashboardConfig.courseRecsEnabled,
                ),
                CourseBookConfig(
                    configData.courseBookConfig.bookCoverBaseUrl,
                ),
            )
        }
    }

    @Provides
    fun providesMyCoursesExternalNavigator(
        appNavigator: AppNavigator
    ): MyCoursesExternalNavigator {
        return object : MyCoursesExternalNavigator {
            override fun gotoCamera(from: Activity, source: String, initialTab: BESearchTab) {
                appNavigator.goToSearch(from, toCamera = true, initialTab, source)
            }

            /**
             * requireActivity throws IllegalStateException if the fragment is not attached to an
             * activity.
             */
            override fun gotoSearch(from: Fragment, initialTab: BESearchTab) {
                val activity = from.requireActivity()
                appNavigator.goToSearch(activity, toCamera = false, initialTab = initialTab)
            }

            override fun navigateToAuthenticate(activity: Activity) {
                appNavigator.navigateToAuthenticate(activity = activity)
            }

            override fun navigateToProblem(
                fragment: Fragment,
                chapterTitle: String?,
                chapter: String?,
                ean: String
            ) {
                // AppNavigator takes ean before chapter and chapterTitle, the reverse of this
                // method's parameter order.
                appNavigator.goToProblem(fragment, ean, chapter, chapterTitle)
            }

            override fun navigateToQuestion(fragment: Fragment, questionId: String) {
                val activity = fragment.requireActivity()
                appNavigator.goToQuestion(activity, questionId)
            }

            override fun navigateToRoot(activity: Activity) {
                NavigationFacade.fromActivity(activity).popToRoot()
            }

            override fun openCreateDeck(activity: Activity) {
                // Fetches the deck-creation factory through createDeckProvider on each call and
                // starts its intent from the given activity.
                activity.startActivity(
                    appNavigator.createDeckProvider.get().getFactory().createIntent(activity)
                )
            }

            override fun openDeck(activity: Activity, deckId: String) {
                // Every deck opened from here is tagged with the exam-prep recommendations source
                // link.
                appNavigator.openDeck(activity, deckId, PrepSourceLink.EXAM_PREP_RECOMMENDATIONS)
            }
        }
    }
}
