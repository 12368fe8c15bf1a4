/*
 * Gives the my-courses feature its services, a config assembled from app config data and the
 * foundation configuration, and a navigator. Most services are exposed directly as overriding
 * constructor properties. configData, foundationConfiguration and appNavigator are private and are
 * used only by the two returned objects. getConfig reads its sources on each call rather than
 * capturing them when the provider is made. The navigator forwards every request, one call each,
 * to the app navigator or an Activity extension. On the way it fixes source and search-type values
 * and reorders arguments where the two signatures differ.
 */
package com.pelnenix.app

import android.app.Activity
import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.pelnenix.common.intent.onPostAQuestionClicked
import com.pelnenix.config.ConfigData
import com.pelnenix.feature.prep.feature.deck.SourceLink
import com.pelnenix.mycourses.course_dashboard.ui.CourseDashboardParams
import com.pelnenix.mycourses.examprep.ExamPrepParams
import com.pelnenix.mycourses.homework_help.ui.HomeworkHelpParams
import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.auth.AuthStateNotifier
import com.pelnenix.sdk.auth.UserService
import com.pelnenix.sdk.config.FoundationConfiguration
import com.pelnenix.search.common.SearchType
import eb.VideosApi
import n3.BookPickerFeatureApi
import n4.CoursePickerFeatureApi
import okhttp3.OkHttpClient
import p7.AppNavigator
import t6.MyCoursesDependencies
import t6.MyCoursesExternalNavigator
import w6.BookCoverConfig
import w6.ConfigProvider
import w6.CourseDashboardFeatures
import w6.MyCoursesConfig
import w6.RenteRa
import w9.RioClientCommonFactory

/**
 * okHttpClient is public but lacks override, so it is extra to MyCoursesDependencies and not part
 * of that interface.
 */
class MyCoursesDependenciesImpl(
    private val configData: ConfigData,
    private val foundationConfiguration: FoundationConfiguration,
    val okHttpClient: OkHttpClient,
    override val context: Context,
    override val userService: UserService,
    override val authStateNotifier: AuthStateNotifier,
    override val clientCommonFactory: RioClientCommonFactory,
    override val apolloClient: ApolloClient,
    override val coursePickerFeatureApi: CoursePickerFeatureApi,
    override val bookPickerFeatureApi: BookPickerFeatureApi,
    private val appNavigator: AppNavigator,
    override val analyticsService: AnalyticsService,
    override val videosAPI: VideosApi,
) : MyCoursesDependencies {

    /**
     * A new provider is returned per call, and each getConfig builds a fresh MyCoursesConfig.
     */
    override fun getConfigProvider(): ConfigProvider = object : ConfigProvider {
        override fun getConfig(): MyCoursesConfig {
            val cd = configData.courseDashboardConfig
            return MyCoursesConfig(
                baseOdinUrl = foundationConfiguration.data().baseOdinUrl,
                bffEndpoint = configData.bffEndpoint,
                renteRa = RenteRa(foundationConfiguration.data().isRioEnabled),
                courseDashboardFeatures = CourseDashboardFeatures(
                    cd.hwHelpEnabled,
                    cd.examPrepEnabled,
                    cd.addBookEnabled,
                ),
                bookCoverConfig = BookCoverConfig(default = configData.courseBookConfig.bookCoverBaseUrl),
            )
        }
    }

    /**
     * Each call creates a new navigator object that holds nothing but a reference to appNavigator.
     */
    override fun getExternalNavigator(): MyCoursesExternalNavigator =
        object : MyCoursesExternalNavigator {
            override fun navigateToAuthenticate(activity: Activity) {
                appNavigator.navigateToAuthenticate(activity)
            }

            override fun gotoCamera(from: Activity) {
                appNavigator.navigateToCamera(from)
            }

            override fun gotoHwHelp(params: HomeworkHelpParams, activity: Activity) {
                appNavigator.navigateToHomeworkHelp(params, activity)
            }

            override fun gotoExamPrep(activity: Activity, params: ExamPrepParams) {
                appNavigator.navigateToExamPrep(activity, params)
            }

            override fun gotoSearch(from: Activity) {
                // Search opened from my courses always uses SearchType.STUDY.
                appNavigator.navigateToSearch(from, SearchType.STUDY)
            }

            override fun goToPostAQuestion(from: Activity) {
                // This request does not go through appNavigator; it goes through the Activity
                // extension, tagged with the fixed "homeworkHelpPage" label.
                from.onPostAQuestionClicked("homeworkHelpPage")
            }

            override fun openAssignment(activity: Activity, assignmentUUID: String) {
                // Every assignment opened from here is reported with the PrepForATest analytics
                // source.
                appNavigator.navigateToAssignment(
                    activity,
                    assignmentUUID,
                    com.pelnenix.feature.capp.common.analytics.CappAnalyticsSource.PrepForATest
                )
            }

            override fun openDeck(activity: Activity, deckId: String) {
                // Every deck opened from here is attributed to
                // SourceLink.EXAM_PREP_RECOMMENDATIONS.
                appNavigator.navigateToDeck(
                    activity,
                    deckId,
                    SourceLink.EXAM_PREP_RECOMMENDATIONS
                )
            }

            override fun openCreateDeck(activity: Activity) {
                appNavigator.navigateToCreateDeck(activity, null)
            }

            override fun navigateToQuestion(activity: Activity, questionId: String) {
                appNavigator.navigateToQuestion(activity, questionId)
            }

            override fun navigateToProblem(
                activity: Activity,
                problemId: String?,
                chapterId: String?,
                ean: String
            ) {
                // Arguments are reordered, because the feature passes problemId, chapterId, ean
                // while appNavigator takes ean, chapterId, problemId. For example, ("p1", "c2",
                // "978X") becomes ("978X", "c2", "p1"). Null problemId or chapterId values are
                // passed on unchanged.
                appNavigator.navigateToProblem(activity, ean, chapterId, problemId)
            }

            override fun goToCourseDashboard(params: CourseDashboardParams, activity: Activity) {
                appNavigator.navigateToCourseDashboard(params, activity)
            }
        }
}
