/*
 * Caches a list of SimilarContent as one JSON string in SharedPreferences, using a Gson instance
 * that turns Spanned fields into HTML and back. The whole list is written and read in one piece,
 * and hasSimilarContent reads and parses the cached list on every call.
 */
package com.pelnenix.paq.screens.similarcontent.repo

import android.content.SharedPreferences
import android.text.Spanned
import com.pelnenix.paq.screens.similarcontent.data.SimilarContent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

private const val SIMILAR_CONTENT_LIST = "SIMILAR_CONTENT_LIST"

@Singleton
class SimilarContentCacheRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    val gson: Gson = GsonBuilder().registerTypeAdapter(Spanned::class.java, SpannedTypeAdapter())
        .create()

    fun hasSimilarContent(): Boolean = !getSimilarContentList().isNullOrEmpty()

    fun getSimilarContentList(): List<SimilarContent>? {
        val savedJsonImages = sharedPreferences.getString(SIMILAR_CONTENT_LIST, null)
            ?: return null
        // Any parse failure, such as malformed JSON, returns null instead of throwing, so callers
        // treat it as no cache.
        return try {
            val type = object : TypeToken<ArrayList<SimilarContent>>() {}.type
            gson.fromJson(savedJsonImages, type)
        } catch (e: Exception) {
            null
        }
    }

    fun storeSimilarContentList(similarContentList: List<SimilarContent>) {
        sharedPreferences.edit().putString(SIMILAR_CONTENT_LIST, gson.toJson(similarContentList))
            .apply()
    }
}
