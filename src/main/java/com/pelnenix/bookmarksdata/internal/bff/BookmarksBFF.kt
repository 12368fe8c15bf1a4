/*
 * Declares a Retrofit service whose single POST returns a MyFolder, built by BFFRetrofitFactory
 * from the config's URL parts, an OkHttpClient and a caller's Gson.
 */
package com.pelnenix.bookmarksdata.internal.bff

import com.pelnenix.bookmarksdata.config.BookmarksDataConfig
import com.pelnenix.network.bff.BFFBodyName
import com.pelnenix.network.bff.BFFOperationName
import com.pelnenix.network.bff.BFFRetrofitFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BookmarksBFF {
    @POST(".")
    @BFFOperationName("myFolderBookmarks")
    @BFFBodyName("myFolder")
    @Headers("Is-Pelnenix-API: true", "Is-Authenticated: true")
    fun getBookmarks(
        @Body params: Any = Any(),
    ): Call<MyFolder>

    companion object {
        private fun String.ensureSuffix(suffix: String): String {
            return if (endsWith(suffix)) this else this + suffix
        }

        fun create(
            okHttpClient: OkHttpClient,
            bookmarksDataConfig: BookmarksDataConfig,
            gson: Gson,
        ): BookmarksBFF {
            return BFFRetrofitFactory.create(
                BookmarksBFF::class.java,
                okHttpClient,
                bookmarksDataConfig.baseOdin + bookmarksDataConfig.bffEndpoint.ensureSuffix("/"),
                gson,
            )
        }
    }
}
