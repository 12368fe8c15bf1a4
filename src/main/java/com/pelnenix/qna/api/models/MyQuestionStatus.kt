/*
 * Lists the question states; each constant carries a rawValue string identical to its own name, so
 * name and rawValue always match.
 */
package com.pelnenix.qna.api.models

enum class MyQuestionStatus(val rawValue: String) {
    Abusive("Abusive"),
    Answered("Answered"),
    NeedMoreInfo("NeedMoreInfo"),
    NewlyPosted("NewlyPosted"),
    TooManyQuestions("TooManyQuestions"),
    UnansweredAndClosed("UnansweredAndClosed"),
    Undefined("Undefined"),
    AnsweredAndUnrated("AnsweredAndUnrated"),
    UNKNOWN__("UNKNOWN__")
}
