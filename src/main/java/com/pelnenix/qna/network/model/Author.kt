/*
 * The answer author's display name and profile picture, both possibly null.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class Author(
    val displayName: String?,
    val profilePicture: ProfilePicture?
)
