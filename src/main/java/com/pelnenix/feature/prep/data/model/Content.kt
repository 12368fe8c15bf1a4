/*
 * Parcelable card content with optional front and back sides.
 */
package com.pelnenix.feature.prep.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Content(
    val front: CardSide?,
    val back: CardSide?
) : Parcelable {
    /**
     * Null arguments keep the existing side from content, so this constructor cannot clear a side
     * back to null.
     */
    constructor(
        content: Content,
        front: CardSide? = null,
        back: CardSide? = null
    ) : this(
        front = front ?: content.front,
        back = back ?: content.back
    )
}
