/*
 * Shows a web page inside the app under a titled toolbar, with the address and title taken from
 * the launching Intent's extras. onCreate reads the extras and passes them to BrowserScreen, which
 * places BrowserScreenToolbar above WebViewContent. WebViewContent keeps link navigation inside
 * one WebView and tracks whether that view has history. While it does, the system back button
 * steps back through pages before it closes the screen.
 */
package com.pelnenix.uicomponents.browsing

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import dagger.hilt.android.AndroidEntryPoint

/**
 * An Activity for an in-app browser. It implements HTML5 WebView default behaviours.
 */
@AndroidEntryPoint
class BrowserActivity : Hilt_BrowserActivity() {

    /**
     * Builds the screen layout; the toolbar uses the same neutral_050 background, so the two read
     * as one surface.
     */
    @Composable
    private fun BrowserScreen(url: String, title: String) {
        Scaffold(
            topBar = {
                BrowserScreenToolbar(title)
            },
            backgroundColor = HorizonTheme.colors.neutral_050
        ) {
            WebViewContent(url)
        }
    }

    @Composable
    private fun BrowserScreenToolbar(title: String) {
        TopAppBar(
            title = {
                Text(
                    modifier = Modifier.testTagAsId("title"),
                    text = title,
                    textAlign = TextAlign.Start,
                    style = HorizonTheme.typography.subtitleBold,
                )
            },
            navigationIcon = {
                Image(
                    painter = painterResource(id = R.drawable.horizon_arrow_left),
                    contentDescription = "Back",
                    modifier = Modifier
                        .clickable {
                            // The toolbar arrow closes the whole screen at once, even when the
                            // page has history; only the system back button walks back through
                            // pages.
                            finish()
                        }
                        .padding(
                            start = 16.dp,
                        ),
                    colorFilter = ColorFilter.tint(HorizonTheme.colors.neutral_950)
                )
            },
            backgroundColor = HorizonTheme.colors.neutral_050,
            elevation = 0.dp
        )
    }

    @Composable
    private fun WebViewContent(url: String) {
        // Held as Compose state, so setting it in onPageStarted recomposes and toggles the
        // BackHandler below. It starts false, so on the first page back goes straight to the
        // activity.
        var canGoBack by remember {
            mutableStateOf(false)
        }
        // A plain local that is reset to null on every recomposition. The update block runs after
        // factory and on each recomposition, and stores the view again so the BackHandler lambda
        // can reach it.
        var webView: WebView? = null
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    // make sure links keep opening in webview
                    webViewClient = WebViewClient()

                    // JavaScript and DOM storage are switched on so pages that rely on scripts or
                    // web storage work.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView, url: String?, facicon: Bitmap?) {
                            // Read at each page start. After moving from the first page to a
                            // second, this becomes true; on the first page it stays false.
                            canGoBack = view.canGoBack()
                        }

                        @SuppressLint("Deprecated")
                        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                            // Loads each followed link in this same view and returns true, so the
                            // navigation is not handed to another app.
                            view?.loadUrl(url)
                            return true
                        }
                    }

                    loadUrl(url)

                    webView = this
                }
            },
            update = {
                webView = it
            }
        )

        // Intercepts back only while history exists. When disabled, back reaches the activity,
        // which then finishes.
        BackHandler(enabled = canGoBack) {
            webView?.goBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // take url param and load in webview
        val url = intent.getStringExtra(EXTRA_URL) ?: "https://support.example/contactus"
        val title = intent.getStringExtra(EXTRA_TITLE) ?: "Help"

        setContent {
            HorizonTheme {
                BrowserScreen(url, title)
            }
        }
    }

    companion object {
        /**
         * Keys that callers put on the Intent for the page address and the toolbar title.
         */
        const val EXTRA_URL: String = "extra_url"
        const val EXTRA_TITLE: String = "extra_title"
    }
}
