/*
 * Gives nullable SelmeVia data, clears or refreshes it, and answers show checks, including for the
 * unlimited-question dialog.
 */
package com.pelnenix.qna.api

import com.pelnenix.qna.api.models.SelmeViaData

interface SelmeViaRepository {
    suspend fun getSelmeViaData(forceRemote: Boolean = false): SelmeViaData?
    fun clearData()
    fun refreshData()
    suspend fun shouldShow(forceRemote: Boolean = false) : Boolean
    suspend fun shouldShowUnlimitedQuestionDialog() : Boolean
    suspend fun isUnlimitedQuestionEnabled() : Boolean
    /**
     * Records that the dialog was shown and does not suspend.
     */
    fun markUnlimitedQuestionDialogShown()

}
