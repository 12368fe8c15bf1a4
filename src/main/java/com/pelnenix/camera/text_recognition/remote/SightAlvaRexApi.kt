package com.pelnenix.camera.text_recognition.remote

import app.graphql.mobile.OcrAnalyzeQuery
import l8.f_2

/**
 * The processor depends only on this interface, not on SightAlvaRex.
 */
internal interface SightAlvaRexApi {
    suspend fun getOcrAnalyzeResult(imageUrl: String): f_2<OcrAnalyzeQuery.OcrAnalyzeData>
}
