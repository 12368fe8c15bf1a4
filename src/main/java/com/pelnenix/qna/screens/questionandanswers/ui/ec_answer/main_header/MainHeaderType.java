/*
 * The three header kinds, each mapped to its own analytics event by MainHeaderTypeConverter.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.main_header;

public enum MainHeaderType {
    GENERAL_GUIDANCE, STEP_BY_STEP, ANSWERS_ONLY
}
