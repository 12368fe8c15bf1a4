/*
 * Emptiness checks for cards, media and card sides, where blank text or a blank URL counts as
 * empty. Because && binds tighter than ||, both card sides must be empty.
 */
package com.pelnenix.feature.prep.data.model

fun Card.isEmpty(): Boolean =
    content == null || content?.front.isNullOrEmpty() && content?.back.isNullOrEmpty()

fun Media?.isNullOrEmpty(): Boolean = this == null || fullUrl.isNullOrBlank()

fun CardSide?.isNullOrEmpty(): Boolean =
    this == null || text.isNullOrBlank() && image.isNullOrEmpty() && audio.isNullOrEmpty() && video.isNullOrEmpty()
