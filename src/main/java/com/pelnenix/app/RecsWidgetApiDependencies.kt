/*
 * Supplies the recommendations widget with its GraphQL and analytics clients, a configuration read
 * from app config data, and four navigation callbacks that delegate to the app navigator. Helpers
 * turn a student profile query result into lists of active course IDs, active classification
 * variant IDs and book EANs. They return an empty list when the data is missing. A further helper
 * logs any query errors.
 */
package com.pelnenix.app

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.pelnenix.config.ConfigData
import com.pelnenix.feature.capp.common.analytics.CappAnalyticsSource
import com.pelnenix.feature.prep.feature.deck.SourceLink
import com.pelnenix.alvarex.quiries.MobileAndroidStudentProfileQuery
import com.pelnenix.recommendations.widget.di.RecommendationsWidgetDependencies
import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.log.Logger
import navigation.AppNavigator
import recsconfig.RecsWidgetConfig
import recsconfig.RecsWidgetConfigProvider
import recsnavigation.RecsExternalNavigator
import recsquery.RecommendedQueryArguments
import rio.RioClientCommonFactory
import schema.CourseClassificationVariantStatus
import schema.CourseStatus

/**
 * Unlike the clients it exposes, context is a plain property rather than an override of the
 * dependencies interface.
 */
class RecsWidgetApiDependencies internal constructor(
    val context: Context,
    private val configData: ConfigData,
    override val apolloClient: ApolloClient,
    override val analyticsService: AnalyticsService,
    override val rioClientCommonFactory: RioClientCommonFactory,
    private val appNavigator: AppNavigator,
) : RecommendationsWidgetDependencies {
    /**
     * Built anew on every read, with this instance handed to the provider.
     */
    override val recommendedQueryArguments: RecommendedQueryArguments
        get() = RecommendedQueryArgumentsProvider(this)

    override val configProvider: RecsWidgetConfigProvider
        get() = object : RecsWidgetConfigProvider {
            // clazz is not read; the widget config carries only the configured number of
            // recommendation items, taken from configData on every call.
            override fun <T> getConfig(clazz: Class<T>): T {
                return RecsWidgetConfig(
                    configData.homeCardsConfig.cardsOptions.numOfRecommendationItems
                ) as T
            }
        }

    /**
     * A new navigator is created on every read. The four lambdas are passed by position, so their
     * order decides which navigation each one serves. Decks open tagged RECOMMENDED_FOR_YOU and
     * assignments with the Recommendations analytics source.
     */
    override val externalNavigator: RecsExternalNavigator
        get() = RecsExternalNavigator(
            { activity, uuid ->
                appNavigator.openByUuid(activity, uuid)
            },
            { activity, ean, chapterId, problemId ->
                appNavigator.openProblem(activity, ean, chapterId, problemId)
            },
            { activity, deckId ->
                appNavigator.openDeck(activity, deckId, SourceLink.RECOMMENDED_FOR_YOU)
            },
            { activity, assignemntId ->
                appNavigator.openAssignment(activity, assignemntId, CappAnalyticsSource.Recommendations)
            }
        )

    // Only variants with an ACTIVE status are taken into account.
    internal fun extractCourseClassificationVariantIds(rawData: MobileAndroidStudentProfileQuery.Data?): List<String> =
        rawData?.studentProfile?.courseClassificationVariants
            ?.filter { it?.status == CourseClassificationVariantStatus.ACTIVE }
            ?.mapNotNull { it?.classificationVariant?.details?.id }
            ?: emptyList()

    // Only courses with an ACTIVE status are taken into account.
    internal fun extractCourseIds(rawData: MobileAndroidStudentProfileQuery.Data?): List<String> =
        rawData?.studentProfile?.courses
            ?.filter { it?.status == CourseStatus.ACTIVE }
            ?.mapNotNull { it?.course?.details?.id }
            ?: emptyList()

    /**
     * Unlike the course helpers, no status filter applies here. Null books and null EANs are
     * dropped, so the entries [A with ean "1", null, B without an ean] give ["1"].
     */
    internal fun extractEANs(rawData: MobileAndroidStudentProfileQuery.Data?): List<String> =
        rawData?.books
            ?.mapNotNull { it?.book?.ean }
            ?: emptyList()

    internal fun logErrors(response: Response<MobileAndroidStudentProfileQuery.Data>?) {
        // Logs nothing for a null response or for one that reports no errors.
        if (response != null && response.hasErrors()) {
            // The errors list is nullable, so let guards it; the entries are joined with
            // joinToString's default comma-and-space separator.
            response.errors?.let { errors ->
                Logger.e("MobileAndroidStudentProfileQuery errors: " + errors.joinToString())
            }
        }
    }
}
