package web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.pelnenix.data.ConfigData

/** Opens one of the app's web pages in the browser: a link without a scheme is a path on the configured web site. */
object WebLinks {
    @JvmStatic
    fun openUrl(activity: Activity, configData: ConfigData, url: String?) {
        if (url.isNullOrEmpty()) return
        val address = if (Uri.parse(url).scheme == null) configData.webSite.trimEnd('/') + "/" + url.trimStart('/') else url
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
        } catch (e: ActivityNotFoundException) {
            timber.log.Timber.w(e, "no browser for %s", address)
        }
    }
}
