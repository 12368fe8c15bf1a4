/*
 * Shows one problem's HTML full screen in a WebView, titled by chapter and problem name. onCreate
 * inflates the views and registers a JavaScript bridge. Every onStart reads the intent, fills the
 * HTML template and loads it while a progress animation shows. The page then calls finishLoading
 * through the bridge, which moves to the main thread and, if the activity is still started, hides
 * the progress view, reports the view and fades the content in.
 */
package com.pelnenix.tbs.screens.problemFullView

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.pelnenix.qna.R
import com.pelnenix.sdk.ui.PelnenixToolbar
import com.pelnenix.tbs.reporting.TbsReporter
import com.pelnenix.tbs.screens.solutions.customViews.solutionssteps.StepWebView
import com.pelnenix.utils.Utils
import com.pelnenix.utils.ui.AlphaUtil
import databinding.ActivityProblemFullScreenBinding
import javax.inject.Inject

/**
 * Name the page's script uses to reach ProblemFullScreenJavaScriptInterface, for example
 * AndroidBridge.finishLoading().
 */
private const val JAVASCRIPT_BRIDGE = "AndroidBridge"
private const val CHAPTER_NAME = "CHAPTER_NAME"
private const val PROBLEM_NAME = "PROBLEM_NAME"
private const val PROBLEM_CONTENT = "PROBLEM_CONTENT"
/**
 * Filled with the chapter name and then the problem name, so "3" and "12" give "Chapter 3 Problem
 * 12".
 */
private const val PROBLEM_TITLE_FORMAT = "Chapter %s Problem %s"
private const val LOCALHOST = "http://localhost"
private const val RELEASE = "release"

class ProblemFullScreenActivity : Hilt_ProblemFullScreenActivity() {
    /**
     * Inflated on first access without synchronization; the lifecycle callbacks and the posted
     * bridge callback that touch it all run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_problem_full_screen, null, false)
        // Tracks which required view is looked up, for the error message below
        var missingId = com.userleap.R.id.container
        // Each required view is looked up in turn, with missingId set before its lookup, so the
        // exception below names the first view not found and later ones are never checked.
        if (ViewBindings.findChildViewById<FrameLayout>(view, com.userleap.R.id.container) != null) {
            missingId = 2131362985
            val toolbar = ViewBindings.findChildViewById<PelnenixToolbar>(view, 2131362985)
            if (toolbar != null) {
                missingId = 2131363568
                val webView = ViewBindings.findChildViewById<StepWebView>(view, 2131363568)
                if (webView != null) {
                    missingId = R.id.progressView
                    val progressView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.progressView)
                    if (progressView != null) {
                        // The root is cast to CoordinatorLayout, so a layout with a different root
                        // type fails here with a ClassCastException.
                        return@lazy ActivityProblemFullScreenBinding(view as CoordinatorLayout, toolbar, webView, progressView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @Inject
    lateinit var tbsReporter: TbsReporter

    companion object {
        fun getIntent(
            context: Context,
            problemContent: String,
            chapterName: String,
            problemName: String
        ): Intent {
            return Intent(context, ProblemFullScreenActivity::class.java).apply {
                putExtra(PROBLEM_CONTENT, problemContent)
                putExtra(CHAPTER_NAME, chapterName)
                putExtra(PROBLEM_NAME, problemName)
            }
        }
    }

    /**
     * WebView debugging is a process-wide switch, so constructing this activity turns it off for
     * every WebView in the app.
     */
    init {
        WebView.setWebContentsDebuggingEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initWebView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reloads the content and shows the
        // progress view and fade-in again.
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        intent.getStringExtra(PROBLEM_CONTENT)
            ?.let { problemContent ->
                loadContent(problemContent)
            }

        // Without both names the title stays at the generic one set in initUI.
        if (intent.getStringExtra(CHAPTER_NAME) == null ||
            intent.getStringExtra(PROBLEM_NAME) == null
        ) return

        binding.toolbar.setTitleWithGenericDesign(
            String.format(
                PROBLEM_TITLE_FORMAT,
                intent.getStringExtra(CHAPTER_NAME),
                intent.getStringExtra(PROBLEM_NAME)
            )
        )
    }

    private fun hideProgressView() {
        binding.progressView.visibility = View.GONE
    }

    private fun showProgressView() {
        binding.progressView.visibility = View.VISIBLE
    }

    private fun initUI() {
        setContentView(binding.rootView)
        binding.toolbar.toolbar?.setNavigationIcon(R.drawable.vector_drawable_close_icon)
        binding.toolbar.setTitleWithGenericDesign(resources.getString(R.string.problem))
    }

    private fun initWebView() {
        binding.webView.apply {
            // Removing first leaves only the object added here registered under the bridge name.
            removeJavascriptInterface(JAVASCRIPT_BRIDGE)
            addJavascriptInterface(
                ProblemFullScreenJavaScriptInterface(),
                JAVASCRIPT_BRIDGE
            )
            settings.apply {
                // JavaScript is needed for the page to call the bridge; zoom works by pinch only,
                // because built-in controls are on but their on-screen buttons are hidden.
                javaScriptEnabled = true
                displayZoomControls = false
                builtInZoomControls = true
                setSupportZoom(true)
            }
        }
    }

    private fun loadContent(content: String) {
        showProgressView()
        // The template's format specifier receives the raw problem HTML.
        val formattedHtml = String.format(Utils.getProblemFullViewHtmlTemplate(), content)
        // A localhost base URL gives the page an origin against which its relative references are
        // resolved.
        binding.webView.loadDataWithBaseURL(LOCALHOST, formattedHtml, "text/html", "UTF-8", null)
    }

    private fun showContent() {
        hideProgressView()
        val wv = binding.webView
        // Reported once for each finished load that arrives while the screen is started.
        tbsReporter.trackProblemFullScreen()
        AlphaUtil.showViewAnimated(wv)
        wv.visibility = View.VISIBLE
    }

    inner class ProblemFullScreenJavaScriptInterface {

        @JavascriptInterface
        fun finishLoading() {
            val activity = this@ProblemFullScreenActivity
            Handler(Looper.getMainLooper()).post {
                // A signal that arrives after onStop or while finishing is dropped; the next
                // onStart reloads the page, which sends a new signal.
                if (activity.isFinishing ||
                    !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                ) return@post
                activity.showContent()
            }
        }
    }
}
