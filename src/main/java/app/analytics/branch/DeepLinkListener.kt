package app.analytics.branch

import android.app.Activity
import android.net.Uri

/**
 * Single-method callback that receives a deep link as a Uri; null when the deep link session
 * ended without one.
 */
interface DeepLinkListener {
    fun onDeepLink(uri: Uri?)
}

/** Hands [uri] to [activity] when it is a DeepLinkListener; false = not handled. */
fun deliverDeepLink(activity: Activity, uri: Uri?): Boolean {
    if (activity !is DeepLinkListener) return false
    activity.onDeepLink(uri)
    return true
}
