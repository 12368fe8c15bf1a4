/*
 * Wraps a string resource id used as the transcription section header's title.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.question_actions

data class HeaderSectionTitleModel(val title: Int)
