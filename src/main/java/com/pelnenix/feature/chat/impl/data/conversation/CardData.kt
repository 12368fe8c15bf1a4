/*
 * Holds the front and back text of one flashcard; either may be null.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

@Keep
data class CardData(val front: String?, val back: String?)
