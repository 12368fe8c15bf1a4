/*
 * Groups general guidance sections; the list itself may be absent.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models

data class ECGeneralGuidance(
    val sections: List<ECGeneralGuidanceSection>? = null,
)
