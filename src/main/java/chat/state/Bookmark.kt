/*
 * Holds an optional bookmark uuid, which is null unless given.
 */
package chat.state

data class Bookmark(
    val uuid: String? = null
)
