/*
 * Fetches up to twelve remote results for a question, removes the excluded question, caches the
 * converted contents under the question text and returns them as a page. Any non-empty passed-in
 * content is returned directly, and a blank question yields an empty last page.
 */
package app.search.frictionless

import app.search.remote.searchStudyWithHtml

import com.pelnenix.feature.search.api.data.models.SimilarContent

import search.result.BaseSearchResult
import search.result.toSimilarContents
import search.result.SimilarContentPage

// Loads similar questions, excluding the given question id
internal suspend fun similarQuestionsSuspend(
    similarContent: List<SimilarContent>?,
    question: String?,
    repositoryHolder: SimilarContentRepositoryImpl,
    questionIdToExclude: String?,
): SimilarContentPage {
    if (!similarContent.isNullOrEmpty()) {
        return SimilarContentPage(
            content = similarContent,
            hasNextPage = true
        )
    }
    if (question.isNullOrBlank()) {
        return SimilarContentPage(
            content = emptyList(),
            hasNextPage = false)
    }
    val onResult: (SimilarContentPage) -> Unit = SimilarResultConsumer
    val onError: (Throwable) -> Unit = SimilarErrorConsumer
    val onStart: () -> Unit = SimilarEmptyAction

    return try {
        onStart()
        val result = repositoryHolder.searchRemoteApi.searchStudyWithHtml(
            question,
            12,
            "question editor",
            null
        )
        val filteredResults = result.results
            .filterNot { (it as? BaseSearchResult.QnaResult)?.uuid == questionIdToExclude }
        val contentPage = filteredResults.toSimilarContents()
        repositoryHolder.similarContentCacheRepo.store(question, ArrayList(contentPage))
        // hasNextPage follows the response's next-page marker, whereas reused content above always
        // reports true.
        val page = SimilarContentPage(
            content = contentPage,
            hasNextPage = result.nextPage  != null
        )
        onResult(page)
        page
    } catch (t: Throwable) {
        onError(t)
        throw t
    }
}
