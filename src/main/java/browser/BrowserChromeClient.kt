package browser

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.pelnenix.sdk.foundations.BrowserActivity

/** Moves the browser's progress bar as the page loads; the page's end is animated by onPageFinished. */
class BrowserChromeClient(private val activity: BrowserActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress < 100) {
            activity.animateProgress(newProgress)
        }
    }
}
