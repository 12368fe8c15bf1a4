/*
 * Holds the bookmark state of one uuid, plus an optional SDK error.
 */
package app.chat.items

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager

internal data class BookmarkAction(
    val uuid: String,
    val isBookmarked: Boolean,
    val error: ErrorManager.SdkError?
) : SearchAction()
