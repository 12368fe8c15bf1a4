/*
 * Injectable mutable holder pairing a stream item with a timestamp, both initially unset.
 */
package app.chat.scroll

import app.chat.ui.StreamItem
import javax.inject.Inject

internal class TrackedItem @Inject constructor() {
    var item: StreamItem? = null
    var timestamp: Long = 0L
}
