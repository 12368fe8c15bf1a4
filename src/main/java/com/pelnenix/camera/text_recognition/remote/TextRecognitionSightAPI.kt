/*
 * Retrofit interface with two suspending calls to a sight-analyze endpoint: a POST that submits an
 * analyze request and a GET that fetches OCR results by an id in the path. Both send a JSON
 * content type and a vendor header. The companion builds the implementation from a given OkHttp
 * client, base URL and Gson.
 */
package com.pelnenix.camera.text_recognition.remote

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface TextRecognitionSightAPI {

    @POST("v1/sight-analyze/")
    @Headers(
        "Content-Type: application/json; charset=UTF-8",
        "Is-Vendor-API: true"
    )
    /**
     * Returns a Retrofit Response, so non-2xx statuses come back to the caller rather than being
     * thrown.
     */
    suspend fun requestAnalyze(@Body params: AnalyzeRequest): Response<AnalyzeRequestResponse>

    @GET("v1/sight-analyze/{ocrId}")
    @Headers(
        "Content-Type: application/json; charset=UTF-8",
        "Is-Vendor-API: true"
    )
    suspend fun requestOcrResults(@Path("ocrId") ocrId: String): Response<OcrResultsResponse>

    companion object {

        fun create(
            okHttpClient: OkHttpClient,
            baseUrl: String,
            gson: Gson = Gson()
        ): TextRecognitionSightAPI {
            val formattedUrl = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"

            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(formattedUrl)
                .client(okHttpClient)
                .build()
                .create(TextRecognitionSightAPI::class.java)
        }
    }
}
