/*
 * Fetches OCR analysis for an image URL through Apollo GraphQL and returns the raw ApolloResponse,
 * so callers check its data and errors themselves.
 */
package com.pelnenix.camera.text_recognition.remote

import app.graphql.mobile.OcrAnalyzeQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import app.search.analytics.executeQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * Implements SightAlvaRexApi by issuing an OcrAnalyzeQuery for the given image URL.
 */
internal class SightAlvaRex(private val apolloClient: ApolloClient) : SightAlvaRexApi {
    override suspend fun getOcrAnalyzeResult(imageUrl: String): ApolloResponse<OcrAnalyzeQuery.OcrAnalyzeData> {
        // NetworkFirst tries the network and falls back to the normalized cache only if the
        // network request fails.
        return apolloClient.executeQuery(OcrAnalyzeQuery(imageUrl), true, FetchPolicy.NetworkFirst)
            .execute()
    }
}
