/*
 * Keeps the question being composed and sends it. Its state is the editor Spannable plus a
 * PaqDraft holding the subject, the HTML body, and per-image maps of upload URL and OCR text, each
 * NOT_PROCESSED until done. addImage runs upload then OCR on the app scope, with every step
 * registered on a Phaser. searchSimilarContent and postQuestion first wait on that Phaser; posting
 * also retries failed uploads and puts remote URLs into image spans. The draft is persisted after
 * each stored result and on saveDraft, restored with retries on editor init, and cleared once a
 * post returns a uuid.
 */
package com.pelnenix.paq.repo

import androidx.datastore.preferences.core.booleanPreferencesKey
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.datastore.preferences.core.edit
import com.pelnenix.camera.media.MediaApiInteractor
import com.pelnenix.camera.text_recognition.TextRecognitionApi
import com.pelnenix.camera.text_recognition.getOrThrow
import com.pelnenix.di.QNACoroutine
import com.pelnenix.feature.search.api.data.models.SimilarContent
import com.pelnenix.paq.analytics.PaqAnalytics
import com.pelnenix.paq.network.PaqAPI
import com.pelnenix.paq.screens.success.repo.PaqSuccessRepository
import com.pelnenix.utils.PelnenixImageSpan
import com.pelnenix.qna.api.SelmeViaRepository
import com.pelnenix.qna.api.models.QnaFeatureConfig
import com.pelnenix.qna.api.models.Subject
import com.pelnenix.qna.network.model.PostQuestionResponse
import java.util.concurrent.Phaser
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger2 as Logger
import performance.PerformanceService
import search.result.ContentType
import search.result.toSimilarContents as toSimilarContent
import app.search.remote.SearchRemoteApi
import app.search.remote.searchStudyWithHtml as getSimilarContent

private const val NOT_PROCESSED = "NOT_PROCESSED"
private const val SIMILAR_CONTENT_LIMIT: Int = 8
private const val PAQ_IMAGE_UPLOAD_RETRY_COUNT = 3
private const val SUFFICIENT_BALANCE_ERROR_TEXT = "sufficient balance"

/**
 * Written only by setPaqWasUsed and read by isPaqWasUsed; it reads as false until the first write.
 */
val IS_POST_QUESTION_WAS_USED = booleanPreferencesKey("IS_POST_QUESTION_WAS_USED")

@Singleton
class PaqEditorRepository @Inject constructor(
    qnaCoroutine: QNACoroutine,
    private val context: Context,
    private val paqAPI: PaqAPI,
    private val mediaApiInteractor: MediaApiInteractor,
    private val textRecognitionApi: TextRecognitionApi,
    private val draftRepository: PostQuestionDraftRepository,
    private val searchRemoteApi: SearchRemoteApi,
    val paqAnalytics: PaqAnalytics,
    private val qnaConfig: QnaFeatureConfig,
    private val paqSuccessRepository: PaqSuccessRepository,
    val performanceService: PerformanceService,
    private val selmeViaRepository: SelmeViaRepository,
) {

    private val appScope = qnaCoroutine.appScope
    private val dispatcherIO = qnaCoroutine.dispatchersIO

    // Tracks pending image uploads and OCR jobs so posting and searching can wait for them.
    private val phaser = Phaser(1)

    // Set only by checkDraftAvailableOnEditorInit and never reset within this class, not even by
    // clearDraft.
    var draftWasAvailableOnEditorInit = false
        private set

    private var questionContent: Spannable? = null

    // Replaced whole by applyPersistentDraft and clearInMemoryDraft. Background jobs read this
    // field at each access, so work that finishes after a clear sees the new, empty maps.
    private var questionDraft = PaqDraft()

    private val imageUploaderMutex = Mutex()

    val subject: Subject?
        get() = questionDraft.subject

    fun updateSubject(subject: Subject) {
        questionDraft.subject = subject
    }

    // Checks uploads only; pending OCR does not count.
    fun hasNonUploadedImages(): Boolean =
        questionDraft.uploadedUriToUrlMap.containsValue(NOT_PROCESSED)

    val isPaqWasUsed: Boolean
        get() = runBlocking {
            context.applicationContext.dataStore.data
                .map { preferences ->
                    preferences[IS_POST_QUESTION_WAS_USED] ?: false
                }.first()
        }

    fun setPaqWasUsed(scope: CoroutineScope) {
        // Launched in the caller's scope, so cancelling that scope before the edit runs drops the
        // write.
        scope.launch {
            context.applicationContext.dataStore.edit { settings ->
                settings[IS_POST_QUESTION_WAS_USED] = true
            }
        }
    }

    fun getContent(content: Spannable?): String? {
        // Each newline-separated line becomes its own paragraph in the HTML.
        return if (content == null) null else Html.toHtml(content, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
    }

    private fun generateHtmlBody(): Spannable? {
        return questionDraft.htmlBody?.let { convertHtmlToSpannable(it) }
    }

    /**
     * Keys by encoded path to match PelnenixImageSpan.localUriEncodedPath. If two URIs share a path,
     * the later entry wins.
     */
    private fun extractRemoteUrl(): Map<String, String> {
        val uriToUrlMap = questionDraft.uploadedUriToUrlMap
        val extractedUriToUrlMap: MutableMap<String, String> = mutableMapOf()
        // Sentinel values are copied too, so spans of unuploaded images receive NOT_PROCESSED.
        // postQuestion checks hasNonUploadedImages afterwards and fails in that case.
        uriToUrlMap
            .map { map ->
                extractedUriToUrlMap[map.key.encodedPath] = map.value
            }
        return extractedUriToUrlMap
    }

    private fun updateRemoteUrl(
        content: Spannable,
        extractedUriToUrlMap: Map<String, String>,
    ) {
        // Spans whose path has no entry keep their current remote URL.
        PelnenixImageSpan.getImageSpansInSpannable(content).map { imageSpan ->
            extractedUriToUrlMap[imageSpan.localUriEncodedPath]?.let { imageSpan.remoteUrl = it }
        }
    }

    private fun convertHtmlToSpannable(html: String): Spannable? {
        // &nbsp; is replaced before the blank check, so a body of only non-breaking spaces gives
        // null.
        val htmlWithoutNbsp = html.replace("&nbsp;", " ")
        return htmlWithoutNbsp.takeIf { it.isNotBlank() }
            ?.let {
                // Image src values are loaded as local file paths; a result that is not a
                // Spannable yields null.
                Html.fromHtml(
                    it,
                    Html.FROM_HTML_MODE_LEGACY,
                    Html.ImageGetter { source -> Drawable.createFromPath(source) },
                    null,
                ) as? Spannable
            }
    }

    private suspend fun initUrlMaps(uri: Uri) {
        // Both maps are marked before the upload starts, so hasNonUploadedImages sees the image at
        // once.
        imageUploaderMutex.withLock {
            questionDraft.uploadedUriToUrlMap[uri] = NOT_PROCESSED
            questionDraft.localUriToOcrMap[uri] = NOT_PROCESSED
        }
    }

    suspend fun addImage(uri: Uri) {
        // Registered before launching, so a post or search made right after addImage waits for
        // this whole job. Together with the owner party that makes two, and uploadImage and
        // performOcr each add one more while they run. The finally block deregisters even on
        // failure or cancellation.
        phaser.register()
        appScope.launch(dispatcherIO) {
            try {
                performanceService.startTrace(PerformanceService.Trace.OCR.value)
                initUrlMaps(uri)
                val remoteUrl = uploadImage(uri)
                // remoteUrl is null when the upload failed, and OCR then runs without it.
                performOcr(uri, remoteUrl)
            } finally {
                phaser.arriveAndDeregister()
            }
        }
    }

    private suspend fun restoreDraft() {
        // The order matters: the retry reads the maps of the draft that was just restored.
        applyPersistentDraft()
        retryAsyncProcessingOfFailedImages()
    }

    private suspend fun applyPersistentDraft() {
        // If nothing is stored, the in-memory draft stays as it is.
        draftRepository.storedDraft
            .first()
            ?.let { persistentDraft ->
                questionDraft = persistentDraft
            }
    }

    private fun retryAsyncProcessingOfFailedImages() {
        appScope.launch(dispatcherIO) {
            // Each entry retries in its own child. It uploads if the URL is still the sentinel,
            // then runs OCR if the text is too, passing whatever the URL map holds after that
            // upload attempt.
            questionDraft.uploadedUriToUrlMap.forEach { map ->
                launch {
                    if (map.value == NOT_PROCESSED) {
                        uploadImage(map.key)
                    }
                    if (questionDraft.localUriToOcrMap[map.key] == NOT_PROCESSED) {
                        performanceService.startTrace(PerformanceService.Trace.OCR.value)
                        performOcr(map.key, questionDraft.uploadedUriToUrlMap[map.key])
                    }
                }
            }
        }
    }

    private fun updatePersistentDraft(): Job {
        return appScope.launch(dispatcherIO) {
            // The write is fire-and-forget: no caller in this class waits on the returned Job.
            draftRepository.setDraft(questionDraft)
        }
    }

    fun saveDraft() {
        // Copies the editor content into the draft as HTML before persisting, so the stored body
        // matches the screen.
        updateInMemoryDraft()
        updatePersistentDraft()
    }

    fun clearDraft() {
        clearInMemoryDraft()
        clearPersistentDraft()
    }

    private fun clearInMemoryDraft() {
        questionContent = null
        questionDraft = PaqDraft()
    }

    private fun clearPersistentDraft(): Job {
        return appScope.launch(dispatcherIO) {
            draftRepository.clear()
        }
    }

    private fun updateInMemoryDraft() {
        // With no editor content, the previous htmlBody is kept.
        questionContent?.let { content ->
            questionDraft.htmlBody = Html.toHtml(content, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
        }
    }

    fun updateContent(content: Spannable) {
        questionContent = content
    }

    suspend fun checkDraftAvailableOnEditorInit(): Pair<Subject?, Spannable?> {
        // getDraftHtmlBody restores the draft first, so subject is read afterwards from the
        // restored draft. A draft counts as available when it has a body or a subject.
        val htmlBody = getDraftHtmlBody()
        val subject = subject
        return if ((htmlBody == null && subject == null)) {
            Pair(null, null)
        } else {
            draftWasAvailableOnEditorInit = true
            Pair(subject, htmlBody)
        }
    }

    suspend fun getDraftHtmlBody(): Spannable? {
        restoreDraft()
        return generateHtmlBody()
    }

    val content: String
        get() = questionContent?.toString() ?: ""

    // Removes each run of two spaces followed by two newlines before counting: "Hi  \n\nyou"
    // counts 5.
    val characterCount: Int
        get() =
            questionContent
                ?.toString()
                ?.replace("  \n\n", "")
                ?.length ?: 0

    // Prefers the first non-blank OCR text in map order, then the editor text, then an empty
    // string.
    val similarQuestionsQuery: String
        get() = questionDraft.localUriToOcrMap.values.firstOrNull { it.isNotBlank() }
            ?: questionContent?.toString() ?: ""

    val imageCount: Int
        get() = questionContent?.let { PelnenixImageSpan.getImageCount(it) } ?: 0

    suspend fun searchSimilarContent(matchScoreMin: Int? = null): Pair<String, List<SimilarContent>> {
        return withContext(dispatcherIO) {
            // Waits until every registered upload and OCR job has arrived or deregistered. A blank
            // query returns right away without a request.
            phaser.arriveAndAwaitAdvance()
            val query = similarQuestionsQuery
            if (query.isBlank()) return@withContext Pair(query, emptyList())
            try {
                paqAnalytics.trackSearchSimilarQuestion()
                val response = searchRemoteApi.getSimilarContent(
                    query,
                    SEARCH_CONTENT_SIZE,
                    SEARCH_CONTENT_IGNORE_SOURCE,
                    null,
                )
                // Scores are scaled to whole percent by truncation: 0.857 becomes 85, which is
                // kept for a minimum of 85 but not 86. A null score counts as 0, and so does a
                // null minimum.
                val similarContent = response.results.filter { (it.searchScore?.times(100)?.toInt() ?: 0) >= (matchScoreMin ?: 0) }.toSimilarContent()
                trackSimilarQuestionsFound(similarContent)
                return@withContext Pair(query, similarContent)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                throw SimilarContentException(
                    "Get similar content failure",
                    query,
                )
            }
        }
    }

    internal fun trackSimilarQuestionsFound(similarContent: List<SimilarContent>) {
        val tbsFound = similarContent.any { it.contentType == ContentType.TBS }
        val qnaFound = similarContent.any { it.contentType == ContentType.QNA }
        // "QnA" is also the value when neither type was found, including for an empty list.
        val eventValue = if (qnaFound && tbsFound) "Both" else if (tbsFound) "TBS" else "QnA"
        paqAnalytics.trackSimilarQuestionsFound(eventValue)
    }

    // Returns 0 when no subject was chosen.
    private fun getSubjectId(): Int = questionDraft.subject?.id ?: 0

    private suspend fun postQuestion(content: String): PostQuestionResponse {
        // The config flag selects V2, which sends no subject, or V3 with the subject id.
        return if (qnaConfig.paqConfig.uaeEnabled) {
            paqAPI.postQuestionV2(content)
        } else {
            paqAPI.postQuestionV3(content, getSubjectId(), true)
        }
    }

    suspend fun postQuestion(): String {
        return withContext(dispatcherIO) {
            performanceService.startTrace(PerformanceService.Trace.PAQ.value)
            // The order is: wait for background work, retry failed uploads, apply remote URLs,
            // reject if any upload is still missing, then post. The PAQ trace is stopped only
            // after the API call returns.
            phaser.arriveAndAwaitAdvance()

            if (hasNonUploadedImages()) {
                retrySyncImageUpload()
            }

            val remoteUrlApplied = applyRemoteUrl()
            val contentHtml = getContent(remoteUrlApplied)
                ?: throw PostQuestionException("Question content is null")

            if (hasNonUploadedImages()) {
                throw PostQuestionException(
                    "Paq request failure",
                    contentHtml,
                    getSubjectId(),
                    true,
                )
            }

            val response = postQuestion(contentHtml)
            performanceService.stopTrace(PerformanceService.Trace.PAQ.value)
            parsePaqResponse(response)
                ?: throw PostQuestionException(
                    "Paq request failure",
                    contentHtml,
                    getSubjectId(),
                )
        }
    }

    private fun parsePaqResponse(response: PostQuestionResponse): String? {
        val uuid = response.uuid
        if (uuid != null) {
            // The query is read before clearDraft wipes the OCR text and editor content it comes
            // from.
            paqSuccessRepository.setQuestionSearchQueryByUUID(response.uuid, similarQuestionsQuery)
            refreshSelmeViaData()
            clearDraft()
        }
        // A null uuid leaves the draft intact, and postQuestion then throws.
        return uuid
    }

    private fun refreshSelmeViaData() {
        appScope.launch(dispatcherIO) {
            selmeViaRepository.getSelmeViaData(true)
        }
    }

    suspend fun retrySyncImageUpload() {
        withContext(dispatcherIO) {
            val unprocessedUrlMap = questionDraft.uploadedUriToUrlMap
                .filter { uriToUrlMapEntry -> uriToUrlMapEntry.value == NOT_PROCESSED }
            // Each upload runs in its own child; withContext returns only when all of them finish.
            unprocessedUrlMap.forEach { urlMap ->
                launch { uploadImage(urlMap.key) }
            }
        }
    }

    internal suspend fun uploadImage(uri: Uri): String? {
        // On failure this logs, deregisters and returns null, leaving the sentinel in place for a
        // later retry.
        val remoteUrlResult = runCatching {
            phaser.register()
            mediaApiInteractor.uploadImageFile(context.applicationContext, uri, retryCount = 3)
        }.getOrElse { throwable ->
            Logger.error("Failed upload image", throwable)
            phaser.arriveAndDeregister()
            return null
        }

        try {
            imageUploaderMutex.withLock {
                // Stores and persists the URL only if the Uri is still in the current draft; the
                // URL is returned either way.
                if (questionDraft.uploadedUriToUrlMap.containsKey(uri)) {
                    questionDraft.uploadedUriToUrlMap.replace(uri, remoteUrlResult)
                    draftRepository.setDraft(questionDraft)
                }
            }
        } finally {
            phaser.arriveAndDeregister()
        }
        return remoteUrlResult
    }

    internal suspend fun performOcr(uri: Uri, remoteUrl: String? = null) {
        // Like uploadImage, it registers for its duration and deregisters on both paths; the OCR
        // trace is stopped on both paths too.
        runCatching {
            phaser.register()
            paqAnalytics.trackOcrStart()
            textRecognitionApi.recognize(context.applicationContext, uri, remoteUrl).getOrThrow()
        }.onSuccess { ocrResult ->
            try {
                performanceService.stopTrace(PerformanceService.Trace.OCR.value)
                paqAnalytics.trackOcrSuccess(ocrResult.text.length)
                imageUploaderMutex.withLock {
                    if (questionDraft.localUriToOcrMap.containsKey(uri)) {
                        // Empty OCR text is stored as it is; similarQuestionsQuery skips blank
                        // values.
                        questionDraft.localUriToOcrMap.replace(uri, ocrResult.text)
                        draftRepository.setDraft(questionDraft)
                    }
                }
            } finally {
                phaser.arriveAndDeregister()
            }
        }.onFailure { exception ->
            performanceService.stopTrace(PerformanceService.Trace.OCR.value)
            paqAnalytics.trackOcrFailure()
            Logger.error("Failed perform OCR", exception)
            phaser.arriveAndDeregister()
        }
    }

    fun applyRemoteUrl(): Spannable? {
        val content = questionContent ?: return null
        // Wraps the editor content in a new builder and sets remote URLs on its image spans;
        // returns null without content.
        val updated = SpannableStringBuilder(content)
        val updatedUriToUrl = extractRemoteUrl()
        updateRemoteUrl(updated, updatedUriToUrl)
        return updated
    }

    private companion object {
        /**
         * NOT_PROCESSED here shadows the file-level constant of the same name, which has the same
         * value.
         */
        private const val NOT_PROCESSED = "NOT_PROCESSED"
        private const val SEARCH_CONTENT_SIZE = 8
        private const val SEARCH_CONTENT_IGNORE_SOURCE = "paq"
    }
}
