/*
 * Intent keys and a helper that EditQuestionActivity uses to read and return its required extras.
 */
@file:JvmName("EditQuestionActivityKt")

package com.pelnenix.qna_old.wizard.editquestion

import android.content.Intent

/**
 * Turns a missing string extra into an IllegalArgumentException that names the key.
 */
internal fun Intent.getStringExtraOrThrow(key: String): String =
        getStringExtra(key) ?: throw IllegalArgumentException("The extra for key [$key] can not be null")

internal const val QUESTION_ID = "QUESTION_ID"
internal const val SUBJECT_ID = "SUBJECT_ID"
internal const val QUESTION_CONTENT = "QUESTION_CONTENT"
internal const val SCREEN_NAME_FOR_TRACKING = "edit question - add photo"
internal const val PHOTO_BUTTON_ANIM_DURATION = 300L
