/*
 * Lists the search tabs, each paired with the lowercase string held in deepLinkValue.
 */
package com.pelnenix.feature.search.api

import androidx.annotation.Keep

@Keep
enum class BESearchTab(val deepLinkValue: String) {
    SOLUTIONS("solutions"),
    ALL("all"),
    BOOKS("books"),
    FLASHCARDS("flashcards"),
    NONE("none"),
    ;

    companion object
}
