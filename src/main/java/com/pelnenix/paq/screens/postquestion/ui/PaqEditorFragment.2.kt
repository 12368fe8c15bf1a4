package com.pelnenix.paq.screens.postquestion.ui

/**
 * Private to this file, so only this file uses these names.
 */
private const val PAQ_EXTRA_PARAMS = "paq_params"
private const val PAQ_EDITOR_FRAGMENT_SELECT_SUBJECT_EVENT_LISTENER_NAME =
    "PaqEditorFragmentSelectSubjectEventListener"
private const val PAQ_EDITOR_FRAGMENT_IMAGE_PICKER_EVENT_LISTENER_NAME =
    "PaqEditorFragmentImagePickerEventListener"
