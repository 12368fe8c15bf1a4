/*
 * Hands the course picker feature its shared services, most of them returned exactly as they were
 * passed to the constructor. Two getters instead build a new object on every call. One is a config
 * provider that turns the prep config's GraphQL path into a GraphQLConfig. The other is a callback
 * that syncs the user's courses through the my-courses repository. Nothing is cached between
 * calls, so each object reads its sources only when it is used.
 */
package com.pelnenix.app

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.pelnenix.config.ConfigData
import com.pelnenix.feature.coursepicker.di.CoursePickerDependencies
import com.pelnenix.feature.coursepicker.di.MyCoursesChangedCallback
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter
import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.analytics.PageTrackAnalytics
import com.pelnenix.sdk.auth.UserService
import com.pelnenix.sdk.config.AppBuildConfig
import com.pelnenix.sdk.config.FoundationConfiguration
import javax.inject.Provider
import org.greenrobot.eventbus.EventBus
import p4.ConfigProvider
import p4.GraphQLConfig
import t6.MyCoursesApi
import w9.RioClientCommonFactory

/**
 * myCoursesApi is a Provider, and get() is called only inside syncUserCourses, so the API is
 * resolved at each sync rather than when this object is constructed.
 */
internal class CoursePickerDependenciesImpl(
    private val context: Context,
    private val configuration: ConfigData,
    private val bffAdapter: BFFAdapter,
    private val analyticsService: AnalyticsService,
    private val userService: UserService,
    private val pageTrackAnalytics: PageTrackAnalytics,
    private val pelnenixFoundationConfiguration: FoundationConfiguration,
    private val iAppBuildConfig: AppBuildConfig,
    private val eventBus: EventBus,
    private val rioClientCommonFactory: RioClientCommonFactory,
    private val apolloClient: ApolloClient,
    private val myCoursesApi: Provider<MyCoursesApi>,
) : CoursePickerDependencies {

    /**
     * This has no override modifier, so it is not a member of CoursePickerDependencies and is
     * reachable only through this concrete type.
     */
    fun getContext() = context

    override fun getAnalyticsService() = analyticsService

    override fun getBFFAdapter() = bffAdapter

    override fun getUserService() = userService

    override fun getPageTrackAnalytics() = pageTrackAnalytics

    override fun getPelnenixFoundationConfiguration() = pelnenixFoundationConfiguration

    override fun getIAppBuildConfig() = iAppBuildConfig

    override fun getConfigProvider(): ConfigProvider {
        return object : ConfigProvider {
            /**
             * clazz is ignored, and every call returns a new GraphQLConfig holding the current
             * graphQLPath. The cast to T is unchecked, so a caller asking for any other type gets
             * a value of the wrong type.
             */
            override fun <T : Any?> getConfig(clazz: Class<T>): T {
                return GraphQLConfig(configuration.prepConfig.graphQLPath) as T
            }
        }
    }

    override fun getMyCoursesChangedCallback(): MyCoursesChangedCallback {
        return object : MyCoursesChangedCallback {
            /**
             * Each call gets the API from the provider again, then suspends until the repository
             * sync finishes; failures from syncCourses propagate to the caller.
             */
            override suspend fun syncUserCourses() {
                myCoursesApi.get().getMyCoursesRepository()
                    .syncCourses()
            }
        }
    }

    override fun getEventBus() = eventBus

    override fun getRioClientCommonFactory() = rioClientCommonFactory

    override fun getApolloClient() = apolloClient

}
