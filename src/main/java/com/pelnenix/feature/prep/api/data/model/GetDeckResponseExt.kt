/*
 * Emptiness checks built in layers, from media to card sides to cards, each treating null as
 * empty.
 */
package com.pelnenix.feature.prep.api.data.model

fun Media?.isNullOrEmpty(): Boolean = (this == null || fullUrl.isNullOrBlank())

fun CardSide?.isNullOrEmpty(): Boolean = this == null ||
        (text.isNullOrBlank()
                && image.isNullOrEmpty()
                && audio.isNullOrEmpty()
                && video.isNullOrEmpty())

/**
 * A card is empty when its content is null or both of its sides are empty.
 */
fun Card.isEmpty() = content.run {
    this == null ||
            (front.isNullOrEmpty() && back.isNullOrEmpty())
}
