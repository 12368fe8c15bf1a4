/*
 * Fetches similar content for a query through StudyAssistantApi and turns it into one paged
 * AlsaLorItem, wrapped in SimilarQuestionsResult. get chooses the request by whether a match
 * threshold is given. It maps all returned content with SimilarContentsMapper, slices out the
 * requested page, and derives the title, load-more flag and badge flags from config and experiment
 * values. hasSimilar uses fetchHistory only to check that the content is non-empty. Both methods
 * rethrow coroutine cancellation and turn other failures into Error or false.
 */
package chat.similar

import android.content.Context
import app.search.remote.StudyAssistantApi
import chat.config.BadgeDisplayExperiment
import chat.config.BadgeDisplayVariant
import chat.items.SimilarQueryData
import chat.items.AlsaLorItem
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.utils.getQuantityOrZeroString
import logging.Logger2 as Logger
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.min

class SimilarQuestionsUseCase @Inject constructor(
    private val params: ChatParams,
    val alsaLorMapper: SimilarContentsMapper,
    private val similarContentRepo: StudyAssistantApi,
    private val chatFeatureConfig: ChatFeatureConfig,
    private val similarQuestionsBadgesFeatureConfiguration: BadgeDisplayExperiment,
    val context: Context
) {

    init {
        // Runs once per instance, so the history is cleared before any get or hasSimilar call on
        // that instance.
        similarContentRepo.clearHistory()
    }

    suspend fun get(
        query: String,
        type: SimilarType,
        page: Int = 1,
        matchThreshold: Double? = null,
        maxSimilarQuestions: Int? = null,
    ): SimilarQuestionsResult {
        return try {
            // A non-null threshold is passed to sendMessage; when it is null, fetchHistory is
            // called without one.
            val response = matchThreshold?.let { similarContentRepo.sendMessage(query, params.questionUuid, it) }
                ?: similarContentRepo.fetchHistory(query, params.questionUuid)
            val max = maxSimilarQuestions ?: chatFeatureConfig.maxSimilarQuestions
            val end = page * max
            // Paging stops at 12 results. With max 4 and 10 results, page 2 gives end 8, which is
            // below 10, so hasNext is true. Page 3 gives end 12, which is not below 10, so hasNext
            // is false.
            val hasNext = end < min(12, response.content.size)
            SimilarQuestionsResult.Success(
                alsaLorItem = AlsaLorItem(
                    // Maps every result, then keeps only the current page's range
                    similarContent = alsaLorMapper.toCardItems(
                        similarContents = response.content
                    ).slice((page - 1) * max..min(end - 1, response.content.size - 1)),
                    title = context.getQuantityOrZeroString(
                        type.pluralString,
                        type.zeroString,
                        response.content.size,
                        response.content.size
                    ) ?: "",
                    maxLines = chatFeatureConfig.maxSimilarQuestionsCardLines,
                    queryData = SimilarQueryData(
                        query = query,
                        page = page
                    ),
                    canLoadMore = page < 3 && hasNext,
                    type = type,
                    shouldShowMatchBadge = type == SimilarType.MTC,
                    shouldShowBadges = similarQuestionsBadgesFeatureConfiguration.featureToggle.isEnabled() ||
                        similarQuestionsBadgesFeatureConfiguration.variantKey().let {
                            // Badges also show for variant key C or A when the toggle is off.
                            it == BadgeDisplayVariant.VARIANT_C.key || it == BadgeDisplayVariant.VARIANT_A.key
                        }
                )
            )
        } catch (ex: CancellationException) {
            // Rethrown so that a cancelled coroutine is not reported as Error.
            throw ex
        } catch (ex: Exception) {
            // Any other exception, including from the slice or the mapper, ends as Error.
            Logger.tag("chat")
            Logger.e(ex, "SimilarQuestionsUseCase get failed.")
            SimilarQuestionsResult.Error
        }
    }

    /**
     * Returns false if the fetch throws (cancellation is rethrown), or if content is null or empty.
     */
    suspend fun hasSimilar(query: String): Boolean {
        return try {
            similarContentRepo.fetchHistory(query, params.questionUuid)
        } catch (t: Throwable) {
            // Cancellation passes through; every other Throwable becomes null, so the result is
            // false.
            if (t is CancellationException) throw t
            null
        }?.content?.isNotEmpty() == true
    }
}
