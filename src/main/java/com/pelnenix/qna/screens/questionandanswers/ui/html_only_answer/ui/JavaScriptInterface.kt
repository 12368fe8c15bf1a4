/*
 * Exposed to page JavaScript under the name "Bridge"; when the page calls rendered, the row's
 * shimmer is hidden and its web view shown.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import com.pelnenix.qna.TouchableWebView
import com.pelnenix.uicomponents.loaders.PelnenixShimmer

internal class JavaScriptInterface(private val webView: TouchableWebView, answerLoading: PelnenixShimmer) {

    private val answerLoading: PelnenixShimmer = answerLoading

    @JavascriptInterface
    fun rendered(nil: Int) {
        // WebView calls interface methods off the main thread, so the view changes are posted to
        // the main looper.
        Handler(Looper.getMainLooper())
            .post {
                answerLoading.hide()
                webView.isFocusable = false
                webView.visibility = View.VISIBLE
            }
    }
}
