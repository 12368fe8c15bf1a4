package com.pelnenix.camera.text_recognition.remote

import app.graphql.mobile.OcrAnalyzeQuery
import k8.b_2
import com.apollographql.apollo3.api.ApolloResponse
import network.buildQuery
import r8.c_2

/**
 * Implements SightAlvaRexApi by issuing an OcrAnalyzeQuery for the given image URL.
 */
internal class SightAlvaRex(private val apolloClient: b_2) : SightAlvaRexApi {
    override suspend fun getOcrAnalyzeResult(imageUrl: String): ApolloResponse<OcrAnalyzeQuery.OcrAnalyzeData> {
        return apolloClient.buildQuery(OcrAnalyzeQuery(imageUrl), true, c_2.NetworkFirst)
            .b()
    }
}
