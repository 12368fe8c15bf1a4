/*
 * Merges recent Tbs and Qna items into one Doc list, Tbs first, with each type capped at the
 * configured count.
 */
package com.pelnenix.search.common.repository

import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.oldQnaObjectToGraphQl
import com.pelnenix.common.models.oldRecentTbsObjectToGraphQL
import com.pelnenix.config.ConfigData
import recenttbs.RecentTbsRepository
import recentqna.RecentQnaRepository

class RecentTbsAndQnaRepository(
    private val configData: ConfigData,
    private val recentTbsRepo: RecentTbsRepository,
    private val recentQnaRepo: RecentQnaRepository
) {

    fun getRecentTbsAndQna(): List<Doc> {

        // A null repository result gives an empty list, and entries lacking bookData map to null.
        val recentTbsDocs = recentTbsRepo.getRecentItems()?.map {
            it.bookData?.let { book -> oldRecentTbsObjectToGraphQL(book) }
        } ?: emptyList()

        val recentQnaDocs = recentQnaRepo.getRecentItems()?.map {
            it?.let { qna -> oldQnaObjectToGraphQl(qna) }
        } ?: emptyList()

        val numberOfItems = configData.searchConfig.numberOfRecentItemsByType

        // Nulls are filtered before take, so 5 entries with 2 nulls and a limit of 3 still yield 3
        // docs.
        return recentTbsDocs.filterNotNull().take(numberOfItems) + recentQnaDocs.filterNotNull().take(numberOfItems)
    }
}
