/*
 * One backend subject result, whose child subject list may be absent.
 */
package com.pelnenix.qna.search.models

data class QnaSubjectsResult(
    val childSubjects: List<ChildSubject>?
)
