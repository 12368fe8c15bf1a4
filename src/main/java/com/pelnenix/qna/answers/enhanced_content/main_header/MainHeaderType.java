/*
 * Lists the three kinds of main header a section can have.
 */
package com.pelnenix.qna.answers.enhanced_content.main_header;

public enum MainHeaderType {
    GENERAL_GUIDANCE,
    STEP_BY_STEP,
    ANSWERS_ONLY
}
