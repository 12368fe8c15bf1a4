package com.pelnenix.paq.screens.subject.ui

/**
 * Key strings; senders and receivers must use these exact values.
 */
const val PAQ_SUBJECT_SELECTOR_EVENT_LISTENER_NAME = "PaqSubjectSelectorFragmentEventsListenerName"
const val PAQ_SUBJECT_SELECTOR_SUBJECT_RESULT = "PaqSubjectSelectorResult"
