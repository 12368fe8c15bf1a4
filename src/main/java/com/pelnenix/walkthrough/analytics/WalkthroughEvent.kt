/*
 * Defines the analytics events for a walkthrough sequence: its start and end, each item shown, and
 * each next, back or skip by the user. Every subtype fixes its own eventName and carries the
 * sequence key plus either a count or the current WalkthroughProgress. @Keep stops code shrinking
 * from removing or renaming these classes.
 */
package com.pelnenix.walkthrough.analytics

import androidx.annotation.Keep
import walkthrough.WalkthroughProgress

@Keep
sealed class WalkthroughEvent protected constructor(
    val eventName: String,
    open val key: String
) {
    /**
     * eventName is passed to the base class rather than declared in this constructor. As a result,
     * the data-class equals, hashCode, copy and toString cover only key and the payload.
     */
    @Keep
    data class SequenceStarted(
        override val key: String,
        val originalSequenceSize: Int
    ) :
        WalkthroughEvent(
            eventName = "walkthrough_sequence_started",
            key = key
        )

    @Keep
    data class SequenceEnded(
        override val key: String,
        val stepsShown: Int
    ) :
        WalkthroughEvent(
            eventName = "walkthrough_sequence_ended",
            key = key
        )

    /**
     * ItemShown, UserNext, UserBack and UserSkip share one shape, but a data class equals only
     * instances of its own class. Events of different types with the same key and progress are
     * therefore never equal.
     */
    @Keep
    data class ItemShown(
        override val key: String,
        val currentProgress: WalkthroughProgress
    ) :
        WalkthroughEvent(
            eventName = "walkthrough_item_shown",
            key = key,
        )

    @Keep
    data class UserNext(
        override val key: String,
        val currentProgress: WalkthroughProgress
    ) :
        WalkthroughEvent(
            eventName = "walkthrough_user_next",
            key = key,
        )

    @Keep
    data class UserBack(
        override val key: String,
        val currentProgress: WalkthroughProgress
    ) :
        WalkthroughEvent(
            eventName = "walkthrough_user_back",
            key = key,
        )

    @Keep
    data class UserSkip(
        override val key: String,
        val currentProgress: WalkthroughProgress
    ) :
        WalkthroughEvent(
            eventName = "walkthrough_user_skip",
            key = key,
        )
}
