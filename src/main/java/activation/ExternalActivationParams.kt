package activation

import android.net.Uri

/**
 * What started an activity from outside: BasePelnenixActivity.readActivationParams fills it from
 * the launching intent's deep link and its animation extras. -1 marks an absent animation extra.
 */
class ExternalActivationParams {
    @JvmField var uri: Uri? = null
    @JvmField var host: String? = null
    @JvmField var firstPathSegment: String? = null
    @JvmField var fromExternalLink: Boolean = false
    @JvmField var enterAnimation: Int = -1
    @JvmField var exitAnimation: Int = -1
}
