/*
 * Builds a share chooser intent for a textbook solution. getShareTbsIntent formats the share text
 * and asks getUrl for a Branch short link, then builds an ACTION_SEND text intent wrapped in a
 * chooser, but only inside that asynchronous callback. The canonical web URL is the configured
 * website plus chapter, problem and ISBN-13, and it doubles as the desktop fallback. If Branch
 * returns no URL, neither callback runs, so the caller receives no intent.
 */
package com.pelnenix.tbs.screens.solutions.utils

import android.content.Context
import android.content.Intent
import com.pelnenix.R
import com.pelnenix.tbs.screens.TbsFeatureConfig
import com.pelnenix.tbs.screens.solutions.entities.TbsShareData
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import timber.log.Timber

fun getShareTbsIntent(
    context: Context,
    tbsShareData: TbsShareData,
    tbsFeatureConfig: TbsFeatureConfig,
    callback: (Intent) -> Unit
) {
    val shareText = context.getString(R.string.tbs_share_text, tbsShareData.title)
    getUrl(context, tbsFeatureConfig, tbsShareData) { url ->
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        // The extra text is the formatted share line, then the link, then a trailing newline, each
        // on its own line.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "$shareText\n$url\n")
        callback(Intent.createChooser(sharingIntent, ""))
    }
}

private fun getUrl(
    context: Context,
    config: TbsFeatureConfig,
    tbsShareData: TbsShareData,
    callback: (String) -> Unit
) {
    // config.webSite is concatenated directly, so it must end with a slash for the path to be well
    // formed.
    val actualURL: String = "${config.webSite}homework-help/chapter-${tbsShareData.chapterId}-problem-${tbsShareData.problemId}-solution-${tbsShareData.isbn13}"
    val branchUniversalObject = BranchUniversalObject()
    branchUniversalObject.setTitle("Pelnenix.com")
    branchUniversalObject.setContentImageUrl(config.contentImageUrl)
    branchUniversalObject.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
    branchUniversalObject.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
    branchUniversalObject.setCanonicalUrl(actualURL)
    val linkProperties = LinkProperties()
    linkProperties.setFeature(config.feature)
    linkProperties.setCampaign(config.campaign)
    // Link control parameters
    linkProperties.addControlParameter("\$android_deeplink_path",
        "tbs?isbn13=${tbsShareData.isbn13}&chapter=${tbsShareData.chapterId}&problem=${tbsShareData.problemId}")
    linkProperties.addControlParameter("\$ios_deeplink_path",
        "//tbs/player/${tbsShareData.isbn13}/${tbsShareData.chapterId}/${tbsShareData.problemId}?sourceApp=PelnenixStudy&analyticsSource=Share%20TBS")
    linkProperties.addControlParameter("\$desktop_url", actualURL)
    branchUniversalObject.generateShortUrl(
        context,
        linkProperties
    ) { url, e ->
        if (e == null) {
            Timber.i("Branch link to share: $url")
        } else {
            Timber.e("Branch link error: url [$url], e: [${e.errorCode}-${e.message}]")
        }
        // An error is only logged. The callback still runs whenever a URL comes back, even
        // alongside an error.
        if (url != null) {
            callback(url)
        }
    }
}
