/*
 * Builds a share-sheet intent for a question. A Branch short link is generated asynchronously with
 * Android and iOS deep-link paths and a desktop fallback. The link is then appended to a localized
 * title inside an ACTION_SEND chooser, which is handed to the caller's callback.
 */
package com.pelnenix.common

import android.content.Context
import android.content.Intent
import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.ShareQna
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import timber.log.Timber

/**
 * Method to generate an intent that will prompt the system share sheet to appear.
 * This will allow the users to share the URL and accompanying text.
 */
fun getShareQnaIntent(
    context: Context,
    questionUuid: String,
    organicUrl: String,
    shareQnaConfig: ShareQna,
    callback: (Intent) -> Unit
) {
    val shareText = context.getString(R.string.qna_share_native_title)

    // The callback only fires if Branch returns a non-null URL, so the caller may never receive an
    // intent.
    getUrl(context, questionUuid, organicUrl, shareQnaConfig) { url ->
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // Body is the title, a newline, the link and a trailing newline.
            putExtra(Intent.EXTRA_TEXT, "$shareText\n$url\n")
        }
        callback(Intent.createChooser(intent, ""))
    }
}

private fun getUrl(
    context: Context,
    questionUriOrUserId: String,
    organicSeoUrl: String,
    shareQnaConfig: ShareQna,
    callback: (String) -> Unit
) {
    // Site address plus the organic path, used both as the content description and as the desktop
    // redirect.
    val fallBackUrlOnFailure = shareQnaConfig.webSite + organicSeoUrl
    val branchUniversalObject = BranchUniversalObject().apply {
        setCanonicalIdentifier("homework.example")
        setContentImageUrl(shareQnaConfig.contentImageUrl)
        setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
        setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
        setContentDescription(fallBackUrlOnFailure)
    }
    val linkProperties = LinkProperties().apply {
        setFeature(shareQnaConfig.feature)
        setCampaign(shareQnaConfig.campaign)
    }
    // The question id is inserted as given, with no URL encoding.
    val deepLinkPath = "qna?qid=$questionUriOrUserId&source=Share%20QnA"
    linkProperties.addControlParameter("\$android_deeplink_path", deepLinkPath)
    linkProperties.addControlParameter(
        "\$ios_deeplink_path",
        "//qna/question/$questionUriOrUserId?&source=Share%20QnA&sourceApp=HomeworkApp&isModal=false"
    )
    linkProperties.addControlParameter("\$desktop_url", fallBackUrlOnFailure)

    // Logs at info level on success and debug level on error, but forwards the URL whenever one
    // exists, even if an error was reported.
    val linkCreationCallback = { url: String?, error: BranchError? ->
        if (error == null) {
            Timber.i("Branch link to share: $url")
        } else {
            Timber.d("Branch link error: url [$url], e: [${error.errorCode}-${error.message}]")
        }
        if (url != null) {
            callback(url)
        }
    }

    // Completes asynchronously, so getShareQnaIntent returns before the intent exists.
    branchUniversalObject.generateShortUrl(context, linkProperties) { url, error ->
        linkCreationCallback(url, error)
    }
}
