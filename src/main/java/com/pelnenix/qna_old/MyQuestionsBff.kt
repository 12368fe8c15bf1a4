/*
 * Declares a Retrofit service with one POST sent to the base URL itself. Custom annotations name
 * the BFF operation and body. The companion builds the service from the app's base URL plus the
 * feature's endpoint, and Gson parses the reply into MyFolderMyQuestions.
 */
package com.pelnenix.qna_old

import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.network.bff.BFFBodyName
import com.pelnenix.network.bff.BFFOperationName
import com.pelnenix.network.bff.BFFRetrofitFactory
import com.pelnenix.qna.api.models.QnaFeatureConfig
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MyQuestionsBff {

    @BFFBodyName("myFolder")
    @BFFOperationName("myFolderPostedQuestions")
    @Headers("Is-Pelnenix-API: true", "Is-Authenticated: true")
    @POST(".")
    fun getMyQuestions(@Body params: Any = Any()): Call<MyFolderMyQuestions>

    companion object {

        // Appends the suffix only when it is missing, so "qna" and "qna/" both become "qna/".
        // Retrofit needs base URLs that end in a slash.
        private fun String.ensureSuffix(suffix: String) = if (endsWith(suffix)) this else "$this$suffix"

        fun create(okHttpClient: OkHttpClient, foundation: Foundation, qnaFeatureConfig: QnaFeatureConfig) =
            BFFRetrofitFactory.create(
                MyQuestionsBff::class.java,
                okHttpClient,
                foundation.baseOdinUrl + qnaFeatureConfig.bffEndpoint.ensureSuffix("/"),
                Gson()
            )
    }
}
