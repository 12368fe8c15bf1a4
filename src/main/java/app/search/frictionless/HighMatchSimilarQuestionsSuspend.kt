/*
 * Fetches up to five remote results for a question, drops the excluded question and keeps only
 * mid-range scores. It then caches the contents under the question text and returns them as a
 * page. The no-op start, result and error hooks run around the remote call.
 */
package app.search.frictionless

import app.search.remote.searchStudyWithHtml

import com.pelnenix.feature.search.api.data.models.SimilarContent

import search.result.BaseSearchResult
import search.result.toSimilarContents
import search.result.SimilarContentPage

// Loads similar questions whose score lies between the threshold and 0.9, excluding the given question id
internal suspend fun highMatchSimilarQuestionsSuspend(
    similarContent: List<SimilarContent>?,
    shouldRefresh: Boolean?,
    question: String?,
    repositoryHolder: SimilarContentRepositoryImpl,
    questionIdToExclude: String?,
    highMatchThreshold : Double
): SimilarContentPage {
    // Passed-in content is reused unless shouldRefresh is exactly true, so a null flag counts as
    // no refresh.
    if (!similarContent.isNullOrEmpty() && shouldRefresh != true)  {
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

    val onResult: (SimilarContentPage) -> Unit = HighMatchResultConsumer
    val onError: (Throwable) -> Unit = HighMatchErrorConsumer
    val onStart: () -> Unit = HighMatchEmptyAction

    return try {
        onStart()
        val result = repositoryHolder.searchRemoteApi.searchStudyWithHtml(
            question,
            5,
            "question editor",
            null
        )
        // Results that are not QnaResult yield null here. They are dropped when
        // questionIdToExclude is null and kept otherwise.
        val filteredResults = result.results
            .filterNot { (it as? BaseSearchResult.QnaResult)?.uuid == questionIdToExclude }
            .filter { result ->
                val searchScore = result.searchScore ?: 0.0
                // A missing score counts as 0.0. With a threshold of 0.7, a score of 0.75 passes,
                // while 0.65 and 0.9 are dropped.
                searchScore >=  highMatchThreshold && searchScore < 0.9
            }
        val contentPage = filteredResults.toSimilarContents()
        repositoryHolder.similarContentCacheRepo.store(question, ArrayList(contentPage))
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
