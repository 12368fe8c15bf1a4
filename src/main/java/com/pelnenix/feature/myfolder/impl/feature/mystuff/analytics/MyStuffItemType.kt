/*
 * Maps each kind of My Stuff item to the content ID label used for analytics; conversations have
 * no label, so they yield null.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.analytics

import androidx.annotation.Keep
import models.ContentIdLabel

/**
 * MyStuff Item Type
 */
@Keep
enum class MyStuffItemType {
    QUESTION,
    DECK,
    CONVERSATION,
    ;

    /**
     * Rio Content Label Name
     */
    fun getRioContentLabelName(): ContentIdLabel? {
        return when (this) {
            QUESTION -> ContentIdLabel.QUESTION_ID
            DECK -> ContentIdLabel.DECK_ID
            CONVERSATION -> null
        }
    }
}
