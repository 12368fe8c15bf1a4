/*
 * Intent extra keys and the tracking page name that the edit question screen reads and sends.
 */
@file:JvmName("EditQuestionActivityKt")

package com.pelnenix.qna.wizard.editquestion

const val QUESTION_ID: String = "QUESTION_ID"
const val SUBJECT_ID: String = "SUBJECT_ID"
const val QUESTION_CONTENT: String = "QUESTION_CONTENT"
const val PHOTO_BUTTON_ANIM_DURATION: Long =
        300L

const val SCREEN_NAME_FOR_TRACKING = "edit question - add photo"
