/*
 * App-wide singleton map from question UUID to search query, held only in memory.
 */
package com.pelnenix.paq.screens.success.repo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaqSuccessRepository @Inject constructor() {
    private val questionSuccessMap = LinkedHashMap<String, String>()

    fun getQuestionSearchQueryByUUID(uuid: String): String {
        // Unknown UUIDs yield an empty string, never null.
        return questionSuccessMap[uuid].orEmpty()
    }

    fun setQuestionSearchQueryByUUID(uuid: String, query: String) {
        questionSuccessMap[uuid] = query
    }

}
