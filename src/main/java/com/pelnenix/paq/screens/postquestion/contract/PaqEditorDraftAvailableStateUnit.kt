/*
 * Holds a mutable draft text and subject for the editor, plus an onRendered callback.
 */
package com.pelnenix.paq.screens.postquestion.contract

import android.text.Spannable
import com.pelnenix.qna.api.models.Subject

class PaqEditorDraftAvailableStateUnit(
    var draft: Spannable?,
    var subject: Subject?,
    val onRendered: () -> Unit
)
