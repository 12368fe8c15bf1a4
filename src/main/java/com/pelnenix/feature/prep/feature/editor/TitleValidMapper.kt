/*
 * Reports whether a deck's title has a non-blank character; a null deck or title yields false.
 */
package com.pelnenix.feature.prep.feature.editor

import androidx.arch.core.util.Function
import com.pelnenix.feature.prep.data.model.Deck

object TitleValidMapper : Function<Deck?, Boolean> {
    override fun apply(deck: Deck?): Boolean {
        return deck?.title?.isNotBlank() ?: false
    }
}
