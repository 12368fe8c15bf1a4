/*
 * Groups an id, username, handle, timestamp and content, all as plain strings.
 */
package com.pelnenix.uicomponents.views

public data class SocialDataItem(
    val id: String,
    val username: String,
    val handle: String,
    val timestamp: String,
    val content: String
)
