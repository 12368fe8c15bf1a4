/*
 * Dagger module that gives the recommendations widget what it needs: navigation callbacks that
 * delegate to AppNavigator, a config provider, and a query-arguments provider. The arguments
 * provider runs two Apollo queries, recommended courses and the student profile, both allowed to
 * come from cache. It merges the resulting ids into one QueryArguments. Private extension
 * functions pull active course ids, active variant classification ids and EANs from the profile,
 * and any null along the way becomes an empty list.
 */
package com.pelnenix.di.features

import com.pelnenix.data.ConfigData
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import dagger.Module
import dagger.Provides
import hq.toCourseStatus
import javax.inject.Singleton
import lq.AppNavigator
import timber.log.Timber
import qr.QueryArguments
import qr.QueryArgumentsProvider
import rr.ConfigProvider
import rr.NorbeNoConfig
import sq.MobileAndroidStudentProfileQuery
import sq.RecommendedCoursesQuery
import com.apollographql.apollo3.ApolloClient
import tp.CourseStatus
import com.apollographql.apollo3.api.ApolloResponse
import uq.CourseState
import wq.query
import xr.ExternalNavigator
import xr.RecsType

@Module
internal class RecsDependenciesModule {

    @Provides
    fun getRecsWidgetExternalNavigator(
        appNavigator: AppNavigator
    ): ExternalNavigator {
        // The three lambdas are passed by position, so their order must match the
        // ExternalNavigator constructor: open deck by uuid, open problem, then open prep.
        return ExternalNavigator(
            { fragment, uuid ->
                appNavigator.openDeck(fragment.requireActivity(), uuid)
            },
            { fragment, ean, chapterId, problemId ->
                appNavigator.openProblem(fragment, ean, chapterId, problemId)
            },
            { fragment, deckId, recsType ->
                appNavigator.openPrep(
                    fragment.requireActivity(),
                    deckId,
                    when (recsType) {
                        RecsType.GeneralRecs -> PrepSourceLink.RECOMMENDED_FOR_YOU
                        RecsType.CourseRecs -> PrepSourceLink.COURSE_DASHBOARD
                    }
                )
            }
        )
    }

    @Provides
    @Singleton
    fun provideNorbeNoConfig(
        configData: ConfigData
    ): ConfigProvider {
        // Whatever class is requested, a NorbeNoConfig is returned, and the item count is read
        // from configData on every call.
        return object : ConfigProvider {
            override fun <T> getConfig(clazz: Class<T>): T {
                return NorbeNoConfig(
                    configData.homeCardsConfig.cardsOptions.numOfRecommendationItems
                ) as T
            }
        }
    }

    @Provides
    @Singleton
    fun provideRecommendedQueryArguments(
        apolloClient: ApolloClient
    ): QueryArgumentsProvider = object : QueryArgumentsProvider {
        // The two queries run one after the other inside this suspend call.
        override suspend fun getArguments(): QueryArguments {
            // A null response, missing items, null entries and null reference ids are all dropped,
            // so this is never null and may be empty.
            val recommendedItems = apolloClient
                .query(RecommendedCoursesQuery(0), fetchFromCache = true)
                .execute()
                .data
                ?.recommendations
                ?.items
                ?.mapNotNull { it?.reference?.id }
                .orEmpty()

            // The whole response is kept so its data can be read three times and its errors logged
            // afterwards.
            val profile = apolloClient
                .query(MobileAndroidStudentProfileQuery(), fetchFromCache = true)
                .execute()

            val courseVariantIds = profile.data
                .extractCourseClassificationVariantIds()
            // The list is active course ids followed by active variant ids, and + keeps
            // duplicates.
            val courseIds = profile.data
                .extractCourseIds() + courseVariantIds
            val eanIds = profile.data.extractEANs()

            // Errors are only logged, so any partial data already extracted is still used.
            profile.logErrors()

            // For example, recommended [r1], courses [c1] and variants [v1] give ids [r1, c1, v1].
            return QueryArguments(recommendedItems + courseIds, eanIds)
        }
    }

    /**
     * A null variant has a null state, which never equals ACTIVE, so it is filtered out before the
     * id mapping.
     */
    private fun MobileAndroidStudentProfileQuery.Data?.extractCourseClassificationVariantIds(): List<String> {
        return this
            ?.profile
            ?.variants
            ?.filter { it?.state?.toCourseStatus() == CourseStatus.ACTIVE }
            ?.mapNotNull { it?.details?.classification?.id }
            ?: emptyList()
    }

    /**
     * Courses compare their state with CourseState.ACTIVE directly, unlike variants, which go
     * through toCourseStatus.
     */
    private fun MobileAndroidStudentProfileQuery.Data?.extractCourseIds(): List<String> {
        return this
            ?.profile
            ?.courses
            ?.filter { it?.state == CourseState.ACTIVE }
            ?.mapNotNull { it?.details?.info?.id }
            ?: emptyList()
    }

    /**
     * Problems have no state filter, so every non-null EAN is returned.
     */
    private fun MobileAndroidStudentProfileQuery.Data?.extractEANs(): List<String> {
        return this
            ?.problems
            ?.mapNotNull { it?.problem?.ean }
            ?: emptyList()
    }

    /**
     * Errors are written at debug level only and nothing is thrown.
     */
    private fun ApolloResponse<MobileAndroidStudentProfileQuery.Data>.logErrors() {
        if (hasErrors()) {
            errors?.also {
                Timber.d("MobileAndroidStudentProfileQuery errors: ${it.joinToString()}")
            }
        }
    }
}
