package app.analytics.branch

import android.net.Uri

/**
 * Single-method callback that receives a deep link as a Uri.
 */
interface DeepLinkListener {
    fun onDeepLink(uri: Uri)
}
