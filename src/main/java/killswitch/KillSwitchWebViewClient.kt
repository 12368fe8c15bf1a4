package killswitch

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.pelnenix.killswitch.KillSwitchActivity
import logging.Logger2

class KillSwitchWebViewClient(
	val activity: KillSwitchActivity
) : WebViewClient() {

	override fun onPageFinished(view: WebView?, url: String?) {
		super.onPageFinished(view, url)
		Logger2.info("KillSwitchActivity onPageFinished url=$url")
		// Content stays hidden behind the progress indicator until the first page finishes.
		activity.binding.killSwitchContainer.visibility = View.VISIBLE
		activity.binding.progress.visibility = View.GONE
	}

	override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
		super.onReceivedError(view, request, error)
		Logger2.error("KillSwitchActivity onReceivedError error=$error.toString()")
		// Only the page itself failing counts; a failed image or script leaves the page shown.
		if (request?.isForMainFrame != true) return
		// A dismissable screen just closes on a load error; otherwise the error view replaces all
		// content, so the user cannot get past it.
		if (activity.killSwitchConfig.canDismiss) {
			activity.finish()
		} else {
			activity.binding.killSwitchContainer.removeAllViews()
			activity.binding.killSwitchContainer.addView(activity.errorView, RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
			))
			activity.errorView.visibility = View.VISIBLE
			// removeAllViews detached the WebView as well; it is added back but hidden.
			activity.binding.killSwitchContainer.addView(activity.binding.webView)
			activity.binding.webView.visibility = View.GONE
		}
	}

	/**
	 * Configure WebView redirection flow
	 */
	override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
		val url = request?.url.toString()
		// A URL that starts with any internal scheme prefix loads in the WebView. A null list
		// counts as no match, and a null request is checked as the string "null".
		val isInternalUrl = activity.killSwitchConfig.supportedInternalScheme?.any { url.startsWith(it) } ?: false
		if (isInternalUrl) {
			return false
		} else if (activity.killSwitchConfig.supportedExternalScheme?.any { url.startsWith(it) } == true) {
			val intent = Intent(Intent.ACTION_VIEW)
			intent.data = Uri.parse(url)
			view?.context?.startActivity(intent)
			return true
		}
		// Any other URL is not loaded.
		return true
	}
}
