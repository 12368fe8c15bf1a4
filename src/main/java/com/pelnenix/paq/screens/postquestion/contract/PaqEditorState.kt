/*
 * Editor state. The draft unit defaults to null when none is set.
 */
package com.pelnenix.paq.screens.postquestion.contract

data class PaqEditorState(
    val draftAvailableStateUnit: PaqEditorDraftAvailableStateUnit? = null
)
