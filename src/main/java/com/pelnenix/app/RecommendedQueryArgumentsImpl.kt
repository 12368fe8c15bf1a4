/*
 * Runs the recommended-courses GraphQL query through the Apollo client of a RecsWidgetApiImpl and
 * turns the response into a RecommendedQueryResult. The outer object supplies the client, error
 * logging and the field extractors.
 */
package com.pelnenix.app

import com.pelnenix.alvarex.quiries.RecommendedCoursesQuery
import recommendations.RecommendedQueryArguments
import recommendations.RecommendedQueryResult
import apolloquery.buildQueryCall
import apolloawait.await

class RecommendedQueryArgumentsImpl(private val outer: RecsWidgetApiImpl): RecommendedQueryArguments {
    override suspend fun getArguments() : RecommendedQueryResult {
        val query = RecommendedCoursesQuery()
        val apollo = outer.apolloClient
        // await suspends the caller until the query call completes.
        val response = apollo.buildQueryCall(query, true).await()
        // Errors are only logged here, so extraction still runs on whatever data came back.
        outer.logErrors(response)
        val data = response.data
        // The first list is a concatenation with classification variant IDs first, followed by
        // course IDs.
        return RecommendedQueryResult(
            outer.extractCourseClassificationVariantIds(data) + outer.extractCourseIds(data),
            outer.extractEANs(data)
        )
    }
}
