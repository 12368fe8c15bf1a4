/*
 * Collects extra content for an already posted question and sends it as an update. The caller
 * stores the question's id and HTML, then reports editor content and each added image. Every image
 * is marked NOT_PROCESSED and uploaded in the background while a Phaser counts running uploads.
 * addMoreInfo waits on that Phaser, retries pending images, writes remote URLs into image spans,
 * appends the new HTML to the original and calls the update API. It throws UpdateQuestionException
 * on missing content, unfinished uploads or an uneditable question.
 */
package com.pelnenix.paq.repo

import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.pelnenix.camera.media.MediaApiInteractor
import com.pelnenix.di.QNACoroutine
import com.pelnenix.paq.network.PaqAPI
import com.pelnenix.utils.PelnenixImageSpan
import com.pelnenix.qna.network.model.UpdateQuestionResponse
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Phaser
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.Logger2 as LogHolder

private const val PAQ_IMAGE_UPLOAD_RETRY_COUNT = 3
private const val NOT_PROCESSED = "NOT_PROCESSED"

@Singleton
class PaqAddMoreInfoRepository @Inject constructor(
    qnaCoroutine: QNACoroutine,
    private val context: Context,
    private val paqAPI: PaqAPI,
    private val mediaApiInteractor: MediaApiInteractor
) {
    companion object {
        private const val NOT_PROCESSED = "NOT_PROCESSED"
    }

    private val appScope = qnaCoroutine.appScope
    private val dispatcherIO = qnaCoroutine.dispatchersIO

    /**
     * Starts with one party for the caller of addMoreInfo; each upload adds a party while it runs.
     */
    private val phaser = Phaser(1)
    private val imageUploaderMutex = Mutex()

    //    addMoreInfo Post data
    private var addMoreInfoContent: Spannable? = null
    /**
     * Maps each image Uri to its remote URL, or to NOT_PROCESSED until its upload succeeds.
     * clearRepo swaps in a new map, so uploads that finish later find their Uri absent and store
     * nothing.
     */
    private var addMoreInfoUriToUrlMap: MutableMap<Uri, String> = ConcurrentHashMap()

    //    Question data
    private var postedQuestionUuid = ""
    /**
     * The original question HTML; getAddMoreInfoContent places the new content after it.
     */
    private var postedQuestionContent = ""

    private fun extractRemoteUrl(): Map<String?, String> {
//        uri.encodedPath is used as the unique identifier in the PelnenixImageSpan
        return addMoreInfoUriToUrlMap.mapKeys {
            // Keyed by encodedPath to match PelnenixImageSpan.localUriEncodedPath.
            it.key.encodedPath
        }
    }

    private suspend fun initUrlMaps(uri: Uri) {
        imageUploaderMutex.withLock {
            addMoreInfoUriToUrlMap[uri] = NOT_PROCESSED
        }
    }

    private suspend fun updateQuestion(processedContent: String): UpdateQuestionResponse {
        return paqAPI.updateQuestion(postedQuestionUuid, processedContent)
    }

    private fun updateRemoteUrl(spannable: Spannable, urlsMap: Map<String?, String>) {
        val imageSpans = PelnenixImageSpan.getImageSpansInSpannable(spannable)
        imageSpans.forEach {
            // Spans whose path has no entry keep their current remote URL. Entries still
            // NOT_PROCESSED are written too, and addMoreInfo then rejects that case through
            // hasNonUploadedImages.
            urlsMap[it.localUriEncodedPath]?.let { newUrl -> it.setRemoteUrl(newUrl) }
        }
    }

    private suspend fun uploadImage(uri: Uri) {
        runCatching {
            // Registered before the upload call and deregistered on both outcomes, so the phase
            // can advance whether the upload succeeds or fails.
            phaser.register()
            mediaApiInteractor.uploadImageFile(context.applicationContext, uri, retryCount = 3)
        }.onSuccess { url: String ->
            imageUploaderMutex.withLock {
                // Writes only if the Uri is still in the current map, under the same mutex as
                // initUrlMaps.
                if (addMoreInfoUriToUrlMap.containsKey(uri)) {
                    addMoreInfoUriToUrlMap.replace(uri, url)
                }
            }
            phaser.arriveAndDeregister()
        }.onFailure {
            LogHolder.error("Failed upload image", it)
            phaser.arriveAndDeregister()
        }
    }


    fun clearRepo() {
        addMoreInfoContent = null
        postedQuestionUuid = ""
        postedQuestionContent = ""
        addMoreInfoUriToUrlMap = ConcurrentHashMap()
    }

    fun initQuestionData(questionUuid: String, htmlContent: String) {
        postedQuestionUuid = questionUuid
        postedQuestionContent = htmlContent
    }

    fun applyRemoteUrl(): Spannable? {
        return addMoreInfoContent?.let {
            val newSpannable: Spannable = SpannableStringBuilder(it)
            updateRemoteUrl(newSpannable, extractRemoteUrl())
            newSpannable
        }
    }

    fun updateContent(content: Spannable) {
        addMoreInfoContent = content
    }

    fun getAddMoreInfoContent(spannable: Spannable?): String? {
        return spannable?.let {
            StringBuilder(postedQuestionContent)
                .append(Html.toHtml(it, Html.FROM_HTML_MODE_LEGACY)).toString()
        }
    }

    /**
     * Removes every run of two spaces followed by two newlines before counting: "ab  \n\ncd"
     * counts 4.
     */
    fun getCharacterCount(): Int {
        return addMoreInfoContent?.toString()?.replace("  \n\n", "")?.length ?: 0
    }

    fun getImageCount(): Int {
        return addMoreInfoContent?.let { PelnenixImageSpan.getImageCount(it) } ?: 0
    }

    fun hasNonUploadedImages(): Boolean {
        return addMoreInfoUriToUrlMap.any { it.value == NOT_PROCESSED }
    }

    suspend fun retrySyncImageUpload() {
        withContext(dispatcherIO) {
            // Each pending Uri uploads in its own child. withContext returns only after all of
            // them finish, so the map is final when this returns.
            addMoreInfoUriToUrlMap.filter { it.value == NOT_PROCESSED }.map {
                launch { uploadImage(it.key) }
            }
        }
    }

    suspend fun addImage(uri: Uri): Job {
        // Runs on the app scope, so the upload outlives the caller; the returned Job completes
        // only after its child upload does.
        return appScope.launch(dispatcherIO) {
            initUrlMaps(uri)
            launch { uploadImage(uri) }
        }

    }

    @Throws(UpdateQuestionException::class)
    suspend fun addMoreInfo(): String {
        return withContext(dispatcherIO) {
            // The caller's party arrives and blocks until every upload registered so far has
            // arrived or deregistered.
            phaser.arriveAndAwaitAdvance()
            if (hasNonUploadedImages()){
                retrySyncImageUpload()
            }
            val processedContent = getAddMoreInfoContent(applyRemoteUrl())
                ?: throw UpdateQuestionException("Add More Info content is null")

            // Still unprocessed after the retry: fail, carrying the question id and the built
            // content in the exception.
            if (hasNonUploadedImages()) {
                throw UpdateQuestionException(
                    "Update question failure",
                    postedQuestionUuid,
                    processedContent,
                    true,
                )
            }
            val response = updateQuestion(processedContent)
            // An uneditable response becomes an exception flagged isUneditableQuestion; otherwise
            // the posted question id is returned.
            return@withContext if (response.isQuestionUneditable) {
                null
            } else {
                postedQuestionUuid
            } ?: throw UpdateQuestionException(
                "Update question failure",
                postedQuestionUuid,
                processedContent,
                isUneditableQuestion = true
            )
        }
    }
}
