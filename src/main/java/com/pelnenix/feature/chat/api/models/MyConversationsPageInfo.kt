/*
 * Holds cursor-based paging state for conversation lists; either cursor may be null.
 */
package com.pelnenix.feature.chat.api.models

import androidx.annotation.Keep

@Keep
data class MyConversationsPageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
)
