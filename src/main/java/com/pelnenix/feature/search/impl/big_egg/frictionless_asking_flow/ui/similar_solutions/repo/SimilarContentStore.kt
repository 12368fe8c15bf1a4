package com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions.repo

import android.text.Spanned
import com.pelnenix.feature.search.api.data.models.SimilarContent
import com.google.gson.GsonBuilder
import app.search.remote.SimilarContentStore as SimilarContentCache
import javax.inject.Inject

// Key under which the most recently stored list is also kept
private const val SIMILAR_CONTENT_LIST = "SIMILAR_CONTENT_LIST"

class SimilarContentStore @Inject constructor(): SimilarContentCache {

    private val gson = GsonBuilder().apply {
        registerTypeAdapter(Spanned::class.java, SpannedTypeAdapter())
    }.create()

    /**
     * Kept only in memory for the life of this instance. clear drops every query and the shared
     * entry.
     */
    private val cache: MutableMap<String, ArrayList<SimilarContent>?> = mutableMapOf()

    override fun getSimilarContent(query: String?): List<SimilarContent> {
        // A null query reads back whatever list was stored most recently, under the shared key;
        // nothing stored reads as an empty list.
        val key = query ?: SIMILAR_CONTENT_LIST
        return cache[key].orEmpty()
    }

    override fun store(query: String, similarContentList: ArrayList<SimilarContent>) {
        // Every store also overwrites the shared entry, so it always mirrors the latest store
        // call.
        cache[query] = similarContentList
        cache[SIMILAR_CONTENT_LIST] = similarContentList
    }

    override fun clear() {
        cache.clear()
    }
}
