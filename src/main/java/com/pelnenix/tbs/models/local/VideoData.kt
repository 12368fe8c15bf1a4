/*
 * Mutable video record whose defaults are empty strings and zeros.
 */
package com.pelnenix.tbs.models.local

data class VideoData(
    var uuid: String = "",
    var url: String = "",
    var length: Int = 0,
    var thumbnailUrl: String ="",
    var timestamp: Int = 0,
    var entryId: String = "",
    var ksTokenUrl: String = ""
) {
    /**
     * True only when thumbnail, entry id and token URL are non-empty and length is positive; uuid,
     * url and timestamp are not checked.
     */
    fun isVideoDataValid(): Boolean {
        return (thumbnailUrl.isNotEmpty() && length > 0 && entryId.isNotEmpty() && ksTokenUrl.isNotEmpty())
    }
}
