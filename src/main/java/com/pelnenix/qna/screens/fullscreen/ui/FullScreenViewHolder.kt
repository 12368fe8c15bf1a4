/*
 * Shows one full-screen page's HTML in a WebView inside a RecyclerView row. The WebView is
 * configured once, when the holder is created, and each bind only loads new content.
 */
package com.pelnenix.qna.screens.fullscreen.ui

import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.pelnenix.qna.databinding.QnaFullViewLayoutWebBinding
import com.pelnenix.qna.screens.fullscreen.model.FullScreenQnaData

class FullScreenViewHolder(private val binding: QnaFullViewLayoutWebBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        with(binding.qnaFullViewWebview) {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.javaScriptEnabled = true
            settings.defaultTextEncodingName = "UTF-8"
            settings.setSupportZoom(true)
            settings.displayZoomControls = false
            settings.builtInZoomControls = true
            // Algorithmic darkening is turned on only where the installed WebView reports support
            // for it; other WebViews skip it. The transparent background lets the row's own
            // background show behind the page.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(this.settings, true)
            }
            this.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun bind(fullScreenQnaData: FullScreenQnaData) {
        // A holder with no adapter position keeps its previous content. The non-null base URL
        // gives relative links in the HTML a base to resolve against.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            binding.qnaFullViewWebview.loadDataWithBaseURL(
                "http://localhost",
                fullScreenQnaData.htmlContent,
                "text/html", "UTF-8", null
            )
        }
    }
}
