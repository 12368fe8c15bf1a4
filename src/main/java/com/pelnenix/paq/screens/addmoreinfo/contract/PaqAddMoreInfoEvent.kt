/*
 * Events the add-more-info screen emits, each carrying its own payload.
 */
package com.pelnenix.paq.screens.addmoreinfo.contract

import android.net.Uri
import android.text.Editable

sealed class PaqAddMoreInfoEvent {

    /**
     * Carries the edited question text.
     */
    class PaqQuestionContentChangedEvent(
        val editable: Editable
    ) : PaqAddMoreInfoEvent()

    /**
     * Carries the URI of an image to attach.
     */
    class PaqAddImageEvent(
        var imageUri: Uri
    ) : PaqAddMoreInfoEvent()
}
