package com.pelnenix.paq.screens.addmoreinfo.ui

/**
 * Top-level and public, so other files in the package can share these key strings.
 */
const val QUESTION_ID = "Question_ID"
const val HTML_CONTENT = "HTML_Content"
private const val PAQ_ADD_MORE_INFO_FRAGMENT_IMAGE_PICKER_EVENT_LISTENER_NAME =
    "PaqAddMoreInfoFragmentImagePickerEventListener"
