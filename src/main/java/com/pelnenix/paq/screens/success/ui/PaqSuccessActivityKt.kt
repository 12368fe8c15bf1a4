/*
 * Holds the intent extra key for the posted question's text.
 */
@file:JvmName("PaqSuccessActivityKt")

package com.pelnenix.paq.screens.success.ui

const val POSTED_QUESTION_CONTENT_KEY = "posted_question_content"
