/*
 * Lists the search tabs, each with a string value. Each tab also gives an analytics label and a
 * rule for edit mode.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs

import androidx.annotation.Keep

@Keep
enum class MyStuffSearchTabType(val value: String) {
    RECENTS("recents"),
    MYQUESTIONS("sent"),
    SAVED("saved"),
    NONE("none");

    /**
     * NONE falls to the else branch and yields null.
     */
    fun getAnalyticsElementValue(): String? {
        return when (this) {
            RECENTS -> "Recents"
            MYQUESTIONS -> "Sent"
            SAVED -> "Saved"
            else -> null
        }
    }

    /**
     * SAVED always allows editing, RECENTS only when the flag is true, and the other tabs never
     * do.
     */
    fun isEditModeEnabled(isMTCEnabled: Boolean): Boolean = this == SAVED || (this == RECENTS && isMTCEnabled)

    companion object
}
