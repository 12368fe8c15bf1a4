package com.pelnenix.common

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import at.b0_2
import at.c0_2
import at.d_2
import at.g_2
import at.j_2
import at.l0_2
import at.p_2
import at.q_2
import at.v_2
import com.pelnenix.qna.R
import com.pelnenix.qna.api.QnaShareHelper
import com.pelnenix.qna.api.models.QnaFeatureConfig
import com.pelnenix.qna.api.models.ShareQna
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONException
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
        var branchResponse: l0_2? = null

        var webUrl: String? = null
        // The web URL exists only when sourceApp is given; otherwise $desktop_url is put as null.
        if (sourceApp != null) {
            webUrl = qnaFeatureConfig.webSite + sourceApp
        }
        val branchUrl = BranchUniversalObject().apply {
            this.d = "brightlearn.example"
            f = qnaFeatureConfig.contentImageUrl
            this.h = BranchUniversalObject.b_2.PUBLIC
            this.k = BranchUniversalObject.b_2.PUBLIC
            if (webUrl != null) {
                b = webUrl
            }
        }

        val branchLinkProperties = LinkProperties().apply {
            c = qnaFeatureConfig.feature
            i = qnaFeatureConfig.campaign
        }

        // %20 keeps the space in "Share QnA" valid inside the query string.
        val deepLinkPath = "qna?qid=$questionUuid&source=Share%20QnA"

        branchLinkProperties.g.apply {
            put(
                "\$android_deeplink_path",
                deepLinkPath
            )
            put(
                "\$ios_deeplink_path",
                "//qna/question/$questionUuid?&source=Share%20QnA&sourceApp=BrightlearnApp&isModal=false"
            )
            put("\$desktop_url", webUrl)
        }

        // Errors are only logged. A non-null URL is still forwarded, and a null URL means the
        // share callback is never invoked.
        val linkCreationCallback = { url: String?, branchError: g_2? ->
            if (branchError == null) {
                Timber.i("Branch link to share: $url")
            } else {
                Timber.e(
                    "Branch link error: " +
                        "url [" + url + "], " +
                        "e: [" + branchError.b.toString() + "-" + branchError.a + "]"
                )
            }
            url?.let(callback)
        }

        val branchCallback = d_2.a_2(linkCreationCallback)

        val linkBuilder: q_2 = p_2(context)

        //Copy the link properties
        branchLinkProperties.b?.let {
            if (linkBuilder.h == null) {
                linkBuilder.h = ArrayList()
            }
            linkBuilder.h.addAll(it)
        }

        branchLinkProperties.c?.let { linkBuilder.c = it }
        branchLinkProperties.d?.let { linkBuilder.f = it }
        branchLinkProperties.h?.let { linkBuilder.b = it }
        branchLinkProperties.e?.let { linkBuilder.d = it }
        branchLinkProperties.i?.let { linkBuilder.e = it }

        // Zero or negative values are not copied, leaving the builder's own value.
        if (branchLinkProperties.f > 0) {
            linkBuilder.g = branchLinkProperties.f
        }

        //Copy all content metadata
        if (!TextUtils.isEmpty(branchUrl.d)) {
            linkBuilder.a(branchUrl.d, v_2.ContentTitle.key)
        }

        if (!TextUtils.isEmpty(branchUrl.b)) {
            linkBuilder.a(branchUrl.b, v_2.CanonicalIdentifier.key)
        }

        if (!TextUtils.isEmpty(branchUrl.c)) {
            linkBuilder.a(branchUrl.c, v_2.CanonicalUrl.key)
        }

        val keywords = JSONArray()
        for (keyword in branchUrl.i) {
            keywords.put(keyword)
        }

        if (keywords.length() > 0) {
            linkBuilder.a(keywords, v_2.ContentKeyWords.key)
        }

        if (!TextUtils.isEmpty(branchUrl.e)) {
            linkBuilder.a(branchUrl.e, v_2.ContentDesc.key)
        }

        if (!TextUtils.isEmpty(branchUrl.f)) {
            linkBuilder.a(branchUrl.f, v_2.ContentImgUrl.key)
        }

        // An expiry is sent only when positive, as a string.
        if (branchUrl.j > 0) {
            linkBuilder.a(
                branchUrl.j.toString() + "",
                v_2.ContentExpiryTime.key
            )
        }

        // The indexable flag is sent as the string "true" or "false".
        linkBuilder.a(
            (branchUrl.h == BranchUniversalObject.b_2.PUBLIC).toString() + "",
            v_2.PublicallyIndexable.key
        )

        // A malformed metadata entry stops the copy at that key; keys copied earlier stay on the
        // builder.
        val metadata = branchUrl.g.a()
        try {
            val i = metadata.keys()
            while (i.hasNext()) {
                val key = i.next()
                linkBuilder.a(metadata[key], key)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        //Copy all link properties
        val controlParams = branchLinkProperties.g
        // Control params, including the deep link paths, are added after the metadata, in the same
        // call as other content keys.
        for (key in controlParams.keys) {
            linkBuilder.a(controlParams[key], key)
        }

        linkBuilder.j = true
        val branch = linkBuilder.i
        if (branch != null) {
            val postRequest = c0_2(
                linkBuilder.k,
                linkBuilder.f,
                linkBuilder.g,
                linkBuilder.h,
                linkBuilder.b,
                linkBuilder.c,
                linkBuilder.d,
                linkBuilder.e,
                linkBuilder.a,
                branchCallback,
                linkBuilder.j
            )

            // Requests with f set are skipped entirely by this branch.
            if (!postRequest.f) {
                var isRequestHandled = false
                // When this check fails, the callback gets error -102 and no link is requested.
                if (!b0_2.b(branch.d)) {
                    isRequestHandled = true
                    val callback: d_2.a_2? = postRequest.k
                    if (callback != null) {
                        val error = g_2(
                            "Trouble creating a URL.",
                            -102
                        )
                        callback.a(null, error)
                    }
                }
                if (!isRequestHandled) {
                    // A URL already cached for this request key is returned at once, with no
                    // network call.
                    if (branch.f.containsKey(postRequest.i)) {
                        val url: String? = branch.f[postRequest.i]
                        val callback: d_2.a_2? = postRequest.k
                        if (callback != null) {
                            callback.a(url, null)
                        }
                    } else {
                        if (postRequest.j) {
                            branch.e.e(postRequest)
                        } else {
                            // The stored "bnc_timeout" value (5500 ms if unset) gets 2000 ms
                            // added, so the default wait here is 7500 ms.
                            var timeout = branch.b.e(5500, "bnc_timeout")

                            timeout += 2000
                            try {
                                branchResponse = AsyncTaskInstrumentation.execute(branch.c_2(), postRequest)
                                    .get(timeout.toLong(), TimeUnit.MILLISECONDS)
                            } catch (ignore: InterruptedException) {
                                ignore.message
                                j_2.a
                            } catch (ignore: ExecutionException) {
                                ignore.message
                                j_2.a
                            } catch (ignore: TimeoutException) {
                                ignore.message
                                j_2.a
                            }

                            if (postRequest.l) {
                                postRequest.r()
                            }
                            // Only a status 200 response has its URL cached under the request key,
                            // so a later share of the same link hits the cache above.
                            if (branchResponse != null && branchResponse.a == 200) {
                                try {
                                    val url: String? =
                                        branchResponse.a().getString("url")
                                    if (postRequest.i != null) {
                                        branch.f.put(
                                            postRequest.i,
                                            url
                                        )
                                    }
                                } catch (ignored: JSONException) {
                                    ignored.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Without an instance, the callback receives error -101 and a null URL, so no share
            // intent follows.
            val error = g_2(
                "session has not been initialized",
                -101
            )
            branchCallback.a(null, error)
            j_2.a
        }
    }

    override fun getShareQnaIntent(
        context: Context,
        questionUuid: String,
        sourceApp: String?,
        callback: (Intent) -> Unit
    ) {
        val shareTitle = context.getString(R.string.qna_share_native_title)

        val callbackUrl = { url: String ->
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    // The text layout is title, newline, URL, newline.
                    putExtra(Intent.EXTRA_TEXT, shareTitle +"\n"+url+"\n")
                }

                callback.invoke(Intent.createChooser(shareIntent, ""))
        }


        // The intent arrives asynchronously through the callback, and only if a URL was produced.
        getUrl(context, questionUuid, sourceApp, qnaFeatureConfig.shareQna, callbackUrl)
    }
}
