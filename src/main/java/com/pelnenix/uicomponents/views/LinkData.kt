/*
 * Bundles a title, a link string and an integer range into one immutable value with value
 * equality.
 */
package com.pelnenix.uicomponents.views

public data class LinkData(
    val title: String,
    val link: String,
    val range: IntRange
)
