/*
 * Builds a Branch short link to a question and hands the caller a share-chooser intent holding it.
 * getShareQnaIntent reads the share title and passes getUrl a lambda that turns the finished URL
 * into ACTION_SEND text. getUrl fills the Branch object and link properties from the ShareQna
 * config, then asks Branch for the short URL asynchronously. The caller's callback runs only if
 * Branch returns a non-null URL.
 */
package com.pelnenix.common

import android.content.Context
import android.content.Intent
import com.pelnenix.qna.R
import com.pelnenix.qna.api.QnaShareHelper
import com.pelnenix.qna.api.models.QnaFeatureConfig
import com.pelnenix.qna.api.models.ShareQna
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class QnaShareHelperImpl @Inject constructor(
    val qnaFeatureConfig: QnaFeatureConfig
) : QnaShareHelper {

    private fun getUrl(
        context: Context,
        questionUuid: String,
        sourceApp: String?,
        qnaFeatureConfig: ShareQna,
        callback: (String) -> Unit
    ) {
        // webSite and sourceApp are joined with no separator. With no sourceApp, webUrl stays
        // null, so no canonical identifier is set and $desktop_url gets null.
        var webUrl: String? = null
        if (sourceApp != null) {
            webUrl = qnaFeatureConfig.webSite + sourceApp
        }
        val branchUrl = BranchUniversalObject().apply {
            setTitle("brightlearn.example")
            setContentImageUrl(qnaFeatureConfig.contentImageUrl)
            setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            if (webUrl != null) {
                setCanonicalIdentifier(webUrl)
            }
        }

        val branchLinkProperties = LinkProperties().apply {
            setFeature(qnaFeatureConfig.feature)
            setCampaign(qnaFeatureConfig.campaign)
        }

        // questionUuid goes into the path as is, while the source value carries its space already
        // encoded as %20.
        val deepLinkPath = "qna?qid=$questionUuid&source=Share%20QnA"

        branchLinkProperties.apply {
            addControlParameter(
                "\$android_deeplink_path",
                deepLinkPath
            )
            addControlParameter(
                "\$ios_deeplink_path",
                "//qna/question/$questionUuid?&source=Share%20QnA&sourceApp=BrightlearnApp&isModal=false"
            )
            addControlParameter("\$desktop_url", webUrl)
        }

        // Both outcomes are logged. The callback runs whenever url is non-null, even if an error
        // came with it, and is skipped whenever url is null.
        val linkCreationCallback = { url: String?, branchError: BranchError? ->
            if (branchError == null) {
                Timber.i("Branch link to share: $url")
            } else {
                Timber.e(
                    "Branch link error: " +
                        "url [" + url + "], " +
                        "e: [" + branchError.errorCode.toString() + "-" + branchError.message + "]"
                )
            }
            url?.let(callback)
        }

        // Branch answers -101 when its session has not been initialized, and caches the URL of a
        // request it has already made.
        branchUrl.generateShortUrl(context, branchLinkProperties) { url, error -> linkCreationCallback(url, error) }
    }

    override fun getShareQnaIntent(
        context: Context,
        questionUuid: String,
        sourceApp: String?,
        callback: (Intent) -> Unit
    ) {
        val shareTitle = context.getString(R.string.qna_share_native_title)

        // The intent is built only after the link exists, so callback reaches the caller
        // asynchronously, or never if no URL comes back.
        val callbackUrl = { url: String ->
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareTitle +"\n"+url+"\n")
                }

                callback.invoke(Intent.createChooser(shareIntent, ""))
        }


        getUrl(context, questionUuid, sourceApp, qnaFeatureConfig.shareQna, callbackUrl)
    }
}
