/*
 * Builds one list of recent items by turning stored recent books and sorted recent questions into
 * Doc results, capping each group at a configured count. Books become TbsBooksResultGQL and
 * questions become StudyResultGQL, and all books come before all questions.
 */
package com.pelnenix.searchv2.common.repository

import com.pelnenix.config.ConfigData
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.StudyResultGQL
import com.pelnenix.searchv2.common.network.TbsBooksResultGQL
import com.pelnenix.services.RecentBooksService.RecentTbsRepo
import com.pelnenix.services.RecentQuestionsService.RecentQuestion
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService
import com.pelnenix.tbs.models.local.BookData

class RecentTbsAndQnaRepository(
    private val configData: ConfigData,
    private val recentTbsRepo: RecentTbsRepo,
    private val recentQnaRepo: RecentQuestionsService
) {
    fun getRecentTbsAndQna(): List<Doc?> {
        // A null local list gives an empty list, and an entry whose toBookData() returns null
        // stays in the list as a null Doc.
        val recentTbs: List<Doc?> = recentTbsRepo.getLocalData()?.map { it.toBookData()?.let { data -> oldRecentTbsObjectToGraphQL(data) } } ?: emptyList()
        val recentQna: List<Doc?> = recentQnaRepo.getSortedQuestions()?.map { it?.let { question -> oldQnaObjectToGraphQl(question) } } ?: emptyList()
        val numberOfRecentItems = configData.searchConfig.numberOfRecentItemsByType

        // Each group is capped on its own, so with a limit of 3, five books and two questions give
        // three books followed by two questions.
        return recentTbs.toList().take(numberOfRecentItems) + recentQna.toList().take(numberOfRecentItems)
    }

    fun oldQnaObjectToGraphQl(item: RecentQuestion) = StudyResultGQL(
        null, null, null, null, null, null, null, item.id, null, null, item.content, null, null, null
    )

    /**
     * The low and high resolution covers both take img360px.
     */
    fun oldRecentTbsObjectToGraphQL(item: BookData) = TbsBooksResultGQL(
        id = item.id,
        title = item.title,
        subtitle = item.fullTitle,
        isbn13 = item.isbn13,
        authors = item.authors?.toList(),
        url = item.url,
        edition = item.edition,
        coverLowResolution = item.img360px,
        coverHighResolution = item.img360px,
        lastTbsChapter = item.lastTbsChapter,
        lastTbsProblem = item.lastTbsProblem
    )
}
