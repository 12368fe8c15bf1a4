package navigation

import android.app.Activity
import android.net.Uri
import app.analytics.branch.deliverDeepLink
import javax.inject.Inject

/** Hands a deep link (null: none) to the screen when it listens for one (a DeepLinkListener). */
class DeepLinkHandler @Inject constructor() {

    fun onDeepLink(activity: Activity, uri: Uri?): Boolean = deliverDeepLink(activity, uri)
}
