package com.pelnenix.camera.text_recognition.remote

import app.graphql.mobile.OcrAnalyzeQuery
import com.apollographql.apollo3.api.ApolloResponse

/**
 * The processor depends only on this interface, not on SightAlvaRex.
 */
internal interface SightAlvaRexApi {
    suspend fun getOcrAnalyzeResult(imageUrl: String): ApolloResponse<OcrAnalyzeQuery.OcrAnalyzeData>
}
