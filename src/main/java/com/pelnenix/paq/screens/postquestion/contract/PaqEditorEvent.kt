/*
 * Editor actions as a sealed hierarchy. Actions without data are singleton objects, and the others
 * are classes that carry a subject, an image Uri or the edited text.
 */
package com.pelnenix.paq.screens.postquestion.contract

import android.net.Uri
import android.text.Editable
import com.pelnenix.qna.api.models.Subject

sealed class PaqEditorEvent {
    object PaqSaveDraftEvent : PaqEditorEvent()
    object PaqResetDraftEvent : PaqEditorEvent()

    class PaqSetSubjectEvent(var subject: Subject) : PaqEditorEvent()

    class PaqAddImageEvent(var imageUri: Uri) : PaqEditorEvent()
    class PaqQuestionContentChangedEvent(val editable: Editable) : PaqEditorEvent()
}
