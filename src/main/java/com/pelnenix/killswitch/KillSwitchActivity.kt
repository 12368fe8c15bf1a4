/*
 * Shows a full-screen web page taken from the injected config's contentUrl. The lazily built
 * binding inflates the layout and checks that the dismiss button, progress bar and web view are
 * present. onCreate shows the dismiss button only when canDismiss is set and gives the web view a
 * client that holds this activity. It then turns JavaScript on, turns caching off and starts the
 * load.
 */
package com.pelnenix.killswitch

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBindings
import com.pelnenix.uicomponents.utils.getNetworkErrorView
import com.pelnenix.utils.isDebuggable
import databinding.KillSwitchBinding
import javax.inject.Inject
import killswitch.KillSwitchConfiguration
import killswitch.KillSwitchWebViewClient

class KillSwitchActivity : Hilt_KillSwitchActivity() {
    lateinit var errorView: View

    /**
     * Built on first access, which happens at setContentView in onCreate; NONE skips locking, so
     * read it only on the main thread.
     */
    val binding: KillSwitchBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.kill_switch, null, false)
        // Tracks the id of the view being looked up, reported if it is missing
        var id = R.id.dismissImageView
        val dismissImageView = ViewBindings.findChildViewById<ImageView>(view, id)
        if (dismissImageView != null) {
            val rootLayout = view as RelativeLayout
            id = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, id)
            if (progress != null) {
                id = R.id.webViewContainer
                val webView = ViewBindings.findChildViewById<WebView>(view, id)
                if (webView != null) {
                    return@lazy KillSwitchBinding(rootLayout, dismissImageView, rootLayout, progress, webView)
                }
            }
        }
        // id still holds the last lookup tried, so the error names the first missing view; for
        // example, a missing progress bar reports progress.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @Inject
    lateinit var killSwitchDependency: KillSwitchConfiguration

    @Inject
    lateinit var killSwitchConfig: KillSwitchConfig

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A process-wide switch, turned on only when the app is marked debuggable.
        WebView.setWebContentsDebuggingEnabled(applicationInfo.isDebuggable)
        setContentView(binding.root)
        // Assigned before loadUrl below, so this lateinit field is set before the page starts
        // loading.
        errorView = getNetworkErrorView(this, null, R.string.error_lost_connection_row1, R.string.error_lost_connection_row2)
        errorView.setBackgroundColor(Color.WHITE)
        errorView.setVisibility(View.GONE)
        if (killSwitchConfig.canDismiss) {
            binding.dismissImageView.visibility = View.VISIBLE
            binding.dismissImageView.setOnClickListener {
                finish()
            }
        } else {
            binding.dismissImageView.visibility = View.GONE
        }
        binding.progress.visibility = View.VISIBLE
        binding.webView.webViewClient = KillSwitchWebViewClient(this)

        binding.webView.settings.apply {
            javaScriptEnabled = true
            // Every load goes to the network, so the page shows the server's current content.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        binding.webView.loadUrl(killSwitchConfig.contentUrl)
        // Enabled from the start, so it handles every back press; when canDismiss is true, back
        // does nothing and only the dismiss button closes the screen.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When the kill switch cannot be dismissed, leaving it ends the app
                    if (!killSwitchConfig.canDismiss) {
                        Process.killProcess(Process.myPid())
                    }
                }
            }
        )
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
