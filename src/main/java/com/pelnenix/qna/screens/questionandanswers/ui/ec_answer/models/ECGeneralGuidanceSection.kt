/*
 * One guidance section; each field is optional and defaults to null.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models

data class ECGeneralGuidanceSection(
    val sectionId: String? = null,
    val title: String? = null,
    val text: String? = null,
)
